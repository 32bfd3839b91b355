/*
 * Builds the fragment_main binding. Five view ids get slots 1 to 5 in a static table, mapBindings
 * fills a 6-slot array from the inflated tree with the root at slot 0, and the private constructor
 * casts those slots into the parent's fields. Nothing is bound, so the dirty flag only marks the
 * initial empty bind that invalidateAll requests.
 */
package com.belvania.filesmerger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.belvania.filesmerger.R;
import com.google.android.gms.ads.AdView;

public class FragmentMainBindingImpl extends FragmentMainBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The root's own id is not listed, because mapBindings puts the root in slot 0. The size 6 is
    // that slot plus these five.
    sViewsWithIds.put(R.id.adView, 1);
    sViewsWithIds.put(R.id.button_merge_files, 2);
    sViewsWithIds.put(R.id.imageButton_add_file, 3);
    sViewsWithIds.put(R.id.recyclerView_files, 4);
    sViewsWithIds.put(R.id.textView_clear_all, 5);
  }

  private long mDirtyFlags = -1;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, also fills the parent field. The CoordinatorLayout cast fails at
    // construction if the layout's root element has another type.
    super(bindingComponent, root, 0,
        (AdView) bindings[1],
        (Button) bindings[2],
        (Button) bindings[3],
        (CoordinatorLayout) bindings[0],
        (RecyclerView) bindings[4],
        (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
