/*
 * Holds typed references to one file card from the view_add_file_card_view layout: a title, the
 * file name, a replace text, a close image and the ConstraintLayout around the file details. Its
 * inflate takes a parent and attachToRoot. A caller can pass a container with attachToRoot false
 * to get that container's layout params without adding the card to it.
 */
package com.belvania.filesmerger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvania.filesmerger.R;

public abstract class ViewAddFileCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutFileDetails;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewFileName;

  @NonNull
  public final TextView textViewReplace;

  @NonNull
  public final TextView textViewTitle;

  protected ViewAddFileCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutFileDetails,
      ImageView imageViewClose,
      TextView textViewFileName,
      TextView textViewReplace,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutFileDetails = constraintLayoutFileDetails;
    this.imageViewClose = imageViewClose;
    this.textViewFileName = textViewFileName;
    this.textViewReplace = textViewReplace;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ViewAddFileCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewAddFileCardViewBinding>inflateInternal(inflater, R.layout.view_add_file_card_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
