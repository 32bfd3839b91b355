/*
 * Builds the bottom-sheet binding. The static table gives the twelve view ids slots 1 to 12,
 * mapBindings walks the inflated tree into a 13-slot array with the root at 0, and the private
 * constructor casts the slots into the parent's fields. There are no variables or observed fields,
 * so setVariable and onFieldChange return false for every call, and mDirtyFlags only tracks the
 * one pending empty bind.
 */
package com.belvania.filesmerger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvania.filesmerger.R;

public class BottomSheetMergedFileDetailsBindingImpl extends BottomSheetMergedFileDetailsBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_merge_files, 1);
    sViewsWithIds.put(R.id.edit_text_file_name, 2);
    sViewsWithIds.put(R.id.radioButton_doc, 3);
    sViewsWithIds.put(R.id.radioButton_docx, 4);
    sViewsWithIds.put(R.id.radioButton_pdf, 5);
    sViewsWithIds.put(R.id.radioButton_separator_yes, 6);
    sViewsWithIds.put(R.id.radioButton_space_yes, 7);
    sViewsWithIds.put(R.id.radioButton_txt, 8);
    sViewsWithIds.put(R.id.radioGroup_separator, 9);
    sViewsWithIds.put(R.id.radioGroup_space, 10);
    // radio_group_extension takes slot 11, after the separator and space groups, although its
    // field comes before theirs in the parent.
    sViewsWithIds.put(R.id.radio_group_extension, 11);
    sViewsWithIds.put(R.id.textView_error, 12);
  }

  private long mDirtyFlags = -1;

  public BottomSheetMergedFileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private BottomSheetMergedFileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are handed over in the parent constructor's parameter order, so the groups go as 11,
    // 9, 10 (extension, separator, space). Two RadioGroup slots swapped here would not fail a
    // cast; the fields would silently point at the wrong groups.
    super(bindingComponent, root, 0,
        (Button) bindings[1],
        (EditText) bindings[2],
        (RadioButton) bindings[3],
        (RadioButton) bindings[4],
        (RadioButton) bindings[5],
        (RadioButton) bindings[6],
        (RadioButton) bindings[7],
        (RadioButton) bindings[8],
        (RadioGroup) bindings[11],
        (RadioGroup) bindings[9],
        (RadioGroup) bindings[10],
        (TextView) bindings[12]);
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
