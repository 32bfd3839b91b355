/*
 * Holds typed references to the views of the bottom_sheet_merged_file_details layout: a file name
 * field, a merge button, an error text, and three radio groups (extension, separator, space) with
 * six of their buttons. The concrete subclass supplies all twelve views through the protected
 * constructor, in its parameter order.
 */
package com.belvania.filesmerger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvania.filesmerger.R;

public abstract class BottomSheetMergedFileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMergeFiles;

  @NonNull
  public final EditText editTextFileName;

  @NonNull
  public final RadioButton radioButtonDoc;

  @NonNull
  public final RadioButton radioButtonDocx;

  @NonNull
  public final RadioButton radioButtonPdf;

  @NonNull
  public final RadioButton radioButtonSeparatorYes;

  @NonNull
  public final RadioButton radioButtonSpaceYes;

  @NonNull
  public final RadioButton radioButtonTxt;

  @NonNull
  public final RadioGroup radioGroupExtension;

  @NonNull
  public final RadioGroup radioGroupSeparator;

  @NonNull
  public final RadioGroup radioGroupSpace;

  @NonNull
  public final TextView textViewError;

  /**
   * The parameters follow the field order. BottomSheetMergedFileDetailsBindingImpl fills them by
   * slot number, and for the three groups that order differs.
   */
  protected BottomSheetMergedFileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMergeFiles,
      EditText editTextFileName,
      RadioButton radioButtonDoc,
      RadioButton radioButtonDocx,
      RadioButton radioButtonPdf,
      RadioButton radioButtonSeparatorYes,
      RadioButton radioButtonSpaceYes,
      RadioButton radioButtonTxt,
      RadioGroup radioGroupExtension,
      RadioGroup radioGroupSeparator,
      RadioGroup radioGroupSpace,
      TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMergeFiles = buttonMergeFiles;
    this.editTextFileName = editTextFileName;
    this.radioButtonDoc = radioButtonDoc;
    this.radioButtonDocx = radioButtonDocx;
    this.radioButtonPdf = radioButtonPdf;
    this.radioButtonSeparatorYes = radioButtonSeparatorYes;
    this.radioButtonSpaceYes = radioButtonSpaceYes;
    this.radioButtonTxt = radioButtonTxt;
    this.radioGroupExtension = radioGroupExtension;
    this.radioGroupSeparator = radioGroupSeparator;
    this.radioGroupSpace = radioGroupSpace;
    this.textViewError = textViewError;
  }

  @NonNull
  public static BottomSheetMergedFileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the activity, fragment and splash bindings, this inflate takes a parent and
    // attachToRoot. The caller therefore decides whether the sheet's view joins root and whether
    // it gets root's layout params.
    return ViewDataBinding.<BottomSheetMergedFileDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_merged_file_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
