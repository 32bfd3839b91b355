/*
 * File name suffixes the merger recognises; NOT_SET means no output type was chosen.
 */
package com.belvania.filesmerger.enums

enum class ExtensionsEnum(val value: String) {
    TXT(".txt"),
    PDF(".pdf"),
    DOC(".doc"),
    DOCX(".docx"),
    NOT_SET(".fm_extension_not_set")
}
