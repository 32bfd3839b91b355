/*
 * One selected file: its URI, display name and numeric id, which defaults to -1 when unset.
 */
package com.belvania.filesmerger.models

import android.net.Uri

class FMFile(var uri: Uri? = null, var name: String =  "", var id: Int = -1)
