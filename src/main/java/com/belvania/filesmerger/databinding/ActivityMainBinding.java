/*
 * Holds typed references to the two views of the activity_main layout, a loader image and a
 * fragment container, and inflates that layout. ActivityMainBindingImpl finds the views and passes
 * them up through the protected constructor.
 */
package com.belvania.filesmerger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.belvania.filesmerger.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loader;

  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loader,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so its root has no parent layout
    // params until a container adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
