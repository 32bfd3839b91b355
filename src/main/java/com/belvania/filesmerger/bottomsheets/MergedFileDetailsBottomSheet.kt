/*
 * A bottom sheet collects the merged file's name, its extension and whether to include a separator
 * and a space. Radio group listeners write each choice into MergedFileDetailsViewModel as it
 * changes, and a text watcher enables the merge button only while the name is non-empty. On click,
 * the name plus the extension value is checked with MainUtils.doesFileExist. If that file exists,
 * an error is shown; otherwise the name without the extension and the stored choices go to the
 * interface. setInterface must be called before the button is clicked.
 */
package com.belvania.filesmerger.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belvania.filesmerger.R
import com.belvania.filesmerger.Utils.MainUtils
import com.belvania.filesmerger.databinding.BottomSheetMergedFileDetailsBinding
import com.belvania.filesmerger.enums.ExtensionsEnum
import com.belvania.filesmerger.viewmodels.MergedFileDetailsViewModel

class MergedFileDetailsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var mBinding: BottomSheetMergedFileDetailsBinding
    /**
     * The view model is scoped to this fragment, so the radio choices are held there rather than
     * in local fields.
     */
    private val mViewModel: MergedFileDetailsViewModel by viewModels()
    private lateinit var mInterface: MergedFileDetailsBottomSheetInterface

    interface MergedFileDetailsBottomSheetInterface {
        fun onMergeFilesButtonClicked(
            mergedFileName: String,
            selectedExtension: ExtensionsEnum,
            shouldIncludeSeparator: Boolean,
            shouldIncludeSpace: Boolean
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomSheetMergedFileDetailsBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    private fun init() {
        setListeners()
    }

    private fun setListeners() {
        mBinding.editTextFileName.addTextChangedListener(object : TextWatcher {
            // Any edit hides the error from an earlier name clash, and clearing the field disables
            // the merge button.
            override fun afterTextChanged(p0: Editable?) {
                mBinding.textViewError.visibility = View.GONE
                mBinding.buttonMergeFiles.isEnabled = !p0.isNullOrEmpty()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        // The extension is read from which button is checked, not from the checked id, and falls
        // back to NOT_SET when none is checked.
        mBinding.radioGroupExtension.setOnCheckedChangeListener { _, _ ->
            mViewModel.selectedExtension = when {
                mBinding.radioButtonTxt.isChecked -> ExtensionsEnum.TXT
                mBinding.radioButtonPdf.isChecked -> ExtensionsEnum.PDF
                mBinding.radioButtonDoc.isChecked -> ExtensionsEnum.DOC
                mBinding.radioButtonDocx.isChecked -> ExtensionsEnum.DOCX
                else -> ExtensionsEnum.NOT_SET
            }
        }
        // Any state other than the "yes" button being checked stores false.
        mBinding.radioGroupSeparator.setOnCheckedChangeListener { _, _ ->
            mViewModel.shouldIncludeSeparator = mBinding.radioButtonSeparatorYes.isChecked
        }
        mBinding.radioGroupSpace.setOnCheckedChangeListener { _, _ ->
            mViewModel.shouldIncludeSpace = mBinding.radioButtonSpaceYes.isChecked
        }
        mBinding.buttonMergeFiles.setOnClickListener {
            checkIfFileNameExists()
        }
    }

    /**
     * The existence check uses the name with the extension, but the interface gets the bare text,
     * leaving the extension to be passed separately.
     */
    private fun checkIfFileNameExists() {
        val doesFileExist = MainUtils.doesFileExist(requireContext(), getMergedFileName())
        if (doesFileExist) {
            mBinding.textViewError.visibility = View.VISIBLE
        } else {
            mInterface.onMergeFilesButtonClicked(
                mBinding.editTextFileName.text.toString(),
                mViewModel.selectedExtension,
                mViewModel.shouldIncludeSeparator,
                mViewModel.shouldIncludeSpace
            )
        }
    }

    private fun getMergedFileName(): String {
        // Joins the typed name and selectedExtension.value with nothing inserted between them.
        return "${mBinding.editTextFileName.text}${mViewModel.selectedExtension.value}"
    }

    /**
     * Must run before the merge button is clicked, or the lateinit mInterface throws.
     */
    fun setInterface(inter: MergedFileDetailsBottomSheetInterface) {
        mInterface = inter
    }
}
