/*
 * Builds the card binding. Five view ids take slots 1 to 5, mapBindings fills a 6-slot array with
 * the card's root at 0, and the private constructor casts the slots into the parent's fields.
 * There are no variables or observed fields, so setVariable answers false for every id and
 * executeBindings only clears the dirty flag.
 */
package com.belvania.filesmerger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.belvania.filesmerger.R;

public class ViewAddFileCardViewBindingImpl extends ViewAddFileCardViewBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout_file_details, 1);
    sViewsWithIds.put(R.id.imageView_close, 2);
    sViewsWithIds.put(R.id.textView_file_name, 3);
    sViewsWithIds.put(R.id.textView_replace, 4);
    sViewsWithIds.put(R.id.textView_title, 5);
  }

  private long mDirtyFlags = -1;

  public ViewAddFileCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ViewAddFileCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Runs after the root's plain tag is cleared. It records this binding on the root under the
    // library's own key, which DataBindingUtil.getBinding reads back from the view.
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
