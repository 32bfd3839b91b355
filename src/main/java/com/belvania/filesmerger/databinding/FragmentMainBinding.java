/*
 * Holds typed references to the fragment_main layout: an ad banner, add and merge buttons, the
 * file list, a clear-all text and the CoordinatorLayout root. It inflates that layout with no
 * parent, and FragmentMainBindingImpl supplies the views.
 */
package com.belvania.filesmerger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belvania.filesmerger.R;
import com.google.android.gms.ads.AdView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button buttonMergeFiles;

  @NonNull
  public final Button imageButtonAddFile;

  /**
   * As FragmentMainBindingImpl fills it, this field is slot 0, the layout's root itself, so it is
   * the same view as getRoot().
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  @NonNull
  public final TextView textViewClearAll;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView,
      Button buttonMergeFiles,
      Button imageButtonAddFile,
      CoordinatorLayout parent,
      RecyclerView recyclerViewFiles,
      TextView textViewClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.buttonMergeFiles = buttonMergeFiles;
    this.imageButtonAddFile = imageButtonAddFile;
    this.parent = parent;
    this.recyclerViewFiles = recyclerViewFiles;
    this.textViewClearAll = textViewClearAll;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is not attached to any parent, so the root gets no parent layout params here.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
