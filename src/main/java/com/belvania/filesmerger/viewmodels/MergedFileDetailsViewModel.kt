/*
 * Holds the merged-file output options in a ViewModel: the TXT extension, with separator and space
 * on by default.
 */
package com.belvania.filesmerger.viewmodels

import androidx.lifecycle.ViewModel
import com.belvania.filesmerger.enums.ExtensionsEnum

class MergedFileDetailsViewModel : ViewModel() {

    var selectedExtension = ExtensionsEnum.TXT
    var shouldIncludeSeparator = true
    var shouldIncludeSpace = true

}
