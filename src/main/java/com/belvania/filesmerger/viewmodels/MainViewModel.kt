/*
 * Keeps the user's chosen files and merges their text into one output file in the Downloads
 * directory. Entries arrive through getAllFilesNames plus addFiles, or through addFile, and can be
 * removed or replaced by list position. getFilesContent reads each file on a background thread by
 * its name's extension (plain text, PDF via iText, Word via Apache POI) and posts either the
 * joined text to liveMergedFilesContent or false to liveMergedFileResult. The caller then hands
 * that text to createMergedFile, which writes the format chosen by mergedFileExtension under
 * mergedFileName and posts true or false to liveMergedFileResult. Word output is rebuilt from the
 * per-file text list filled during the read, not from the joined string.
 */
package com.belvania.filesmerger.viewmodels

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.belvania.filesmerger.Utils.MainUtils
import com.belvania.filesmerger.enums.ExtensionsEnum
import com.belvania.filesmerger.models.FMFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.apache.poi.extractor.ExtractorFactory
import org.apache.poi.xwpf.usermodel.ParagraphAlignment
import org.apache.poi.xwpf.usermodel.XWPFDocument

class MainViewModel: ViewModel() {

    /**
     * Selected files in merge order; removeFile and fileToBeReplacedId index by list position,
     * while the id field only numbers entries from 1.
     */
    private val mFilesSelectedArrayList = ArrayList<FMFile>()
    private var mFileToBeReplacedId: String = ""                            // index of the file that is to be replaced with another file
    private val mLiveMergedFilesContent by lazy { MutableLiveData<String>(null) }
    private val mLiveMergedFileResult by lazy { MutableLiveData<Boolean>(null) }
    /**
     * Raw text of each file read by getFilesContent, in the same order as the selected list;
     * createWordDocumentFile pairs its indexes with that list, and it is cleared after each read
     * result and after each createMergedFile call.
     */
    private var mFilesToMergeContentArrayList = ArrayList<String>()

    // output file parameters
    var mergedFileName: String = ""
    /**
     * With NOT_SET, createMergedFile writes nothing and posts no result.
     */
    var mergedFileExtension: ExtensionsEnum = ExtensionsEnum.NOT_SET
    var shouldIncludeSeparator: Boolean = true
    var shouldIncludeSpace: Boolean = true

    /**
     * Returns the list itself, so a caller that changes it changes this view model's selection.
     */
    val files: ArrayList<FMFile> get() = mFilesSelectedArrayList

    fun liveMergedFilesContent(): MutableLiveData<String> = mLiveMergedFilesContent

    fun liveMergedFileResult(): MutableLiveData<Boolean> = mLiveMergedFileResult

    /**
     * Builds FMFile entries for every picked item whose name resolves, but does not add them; the
     * caller passes the result to addFiles. Ids continue after the current selection and skip
     * unnamed items: with 2 files selected and 3 picked, where the second has no name, the ids
     * become 3 and 4.
     */
    fun getAllFilesNames(context: Context, clipData: ClipData): ArrayList<FMFile> {
        val filesArrayList = ArrayList<FMFile>()
        var wrongFilesCount = 0

        for (i in 0  until clipData.itemCount) {
            var uri = clipData.getItemAt(i).uri
            var fileName = getFileName(context, uri)

            if(!fileName.isNullOrEmpty()) {
                val newFileId = if(mFilesSelectedArrayList.isNullOrEmpty()) (i + 1) - wrongFilesCount
                else ((mFilesSelectedArrayList.size + (i + 1)) - wrongFilesCount)
                filesArrayList.add(FMFile(uri, fileName, newFileId))
            } else
                wrongFilesCount ++
        }

        return filesArrayList
    }

    @SuppressLint("Range")
    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null

        // Content URIs carry the name in the provider's DISPLAY_NAME column; only the part after
        // its last '/' is kept.
        if (uri.scheme.equals("content")) {
            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)

            // use closes the cursor whether or not a row was found.
            cursor.use { cursor ->
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))?.substringAfterLast('/')
                    }
                }
            }
        }

        // Falls back to the URI path's last segment, so "/storage/docs/a.txt" gives "a.txt"; a
        // path without '/' is kept whole, and a null path leaves the result null.
        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/')

            if (cut != -1) {
                result = result?.substring(cut!! + 1)
            }
        }

        return result
    }

    /**
     * The id is the new list size, so adding to two selected files gives id 3.
     */
    fun addFile(fileName: String, uri: Uri) {
        mFilesSelectedArrayList.add(FMFile(uri, fileName, (mFilesSelectedArrayList.size + 1)))
    }

    fun addFiles(filesArrayList: ArrayList<FMFile>) {
        mFilesSelectedArrayList.addAll(filesArrayList)
    }

    fun clearAllFiles() {
        mFilesSelectedArrayList.clear()
    }

    /**
     * Removes by list position parsed from the string, not by matching the id field; a non-numeric
     * string throws NumberFormatException.
     */
    fun removeFile(fileId: String) {
        mFilesSelectedArrayList.removeAt(fileId.toInt())
    }

    var fileToBeReplacedId: String
        get() = mFileToBeReplacedId
        set(fileId) {
            mFileToBeReplacedId = fileId
        }

    fun replaceFileById(fileName: String, uri: Uri) {
        // Keeps the old entry's id so the numbering is unchanged; fileToBeReplacedId must have
        // stored a valid index first.
        mFilesSelectedArrayList[mFileToBeReplacedId.toInt()] = FMFile(uri, fileName, mFilesSelectedArrayList[mFileToBeReplacedId.toInt()].id)
    }

    /**
     * Reads every selected file on a new thread and stops at the first one whose name has no known
     * extension or whose read fails; in that case nothing already read is posted. An empty
     * selection posts an empty string. Results return through runOnUiThread, so context must be an
     * Activity.
     */
    fun getFilesContent(context: Context) {
        var mergedFilesContentString: String = ""
        var errorOccurred: Boolean = false

        Thread {
            for (file in mFilesSelectedArrayList) {
                if(isExtensionAvailable(file.name)) {
                    val fileResult = getText(context, file)
                    val fileContent = fileResult.second
                    if(fileResult.first) {
                        // Each file adds separator + content + space. For example, with both
                        // options on, a.txt holding "hi" adds the banner line
                        // "=============== a.txt ===============\n", then "hi", then "\n\n".
                        mergedFilesContentString += getSeparator(file) + fileContent + getSpace()
                        mFilesToMergeContentArrayList.add(fileContent)
                    } else {
                        errorOccurred = true
                        break
                    }
                }
                else {
                    errorOccurred = true
                    break
                }
            }

            if(!errorOccurred) {
                (context as Activity).runOnUiThread {
                    mLiveMergedFilesContent.value = mergedFilesContentString
                    mFilesToMergeContentArrayList.clear()
                }
            } else {
                (context as Activity).runOnUiThread {
                    mLiveMergedFileResult.value = false
                    mFilesToMergeContentArrayList.clear()
                }
            }

        }.start()
    }

    /**
     * Banner line naming the file, used both in the joined text and in the Word runs.
     */
    private fun getSeparator(fmFile: FMFile) : String {
        return if(shouldIncludeSeparator) "=============== ${fmFile.name} ===============\n"
        else ""
    }

    private fun getSpace() : String {
        return if(shouldIncludeSpace) "\n\n"
        else ""
    }

    /**
     * Matches by name suffix only; a name ending in NOT_SET's suffix also passes here, and getText
     * then returns (false, "") for it.
     */
    private fun isExtensionAvailable(fileName: String): Boolean {
        for (extension in ExtensionsEnum.values()) {
            if(fileName.endsWith(extension.value)) return true
        }
        return false
    }

    /**
     * Returns (success, text); the reader is chosen by the file name's suffix, not by the content
     * type.
     */
    private fun getText(context: Context, fmFile: FMFile) : Pair<Boolean, String> {
        if(fmFile.name.endsWith(ExtensionsEnum.TXT.value))
            return getTXTFileContent(context, fmFile)

        else if (fmFile.name.endsWith(ExtensionsEnum.PDF.value))
            return getPDFFileContent(context, fmFile)

        else if (fmFile.name.endsWith(ExtensionsEnum.DOCX.value) || fmFile.name.endsWith(ExtensionsEnum.DOC.value))
            // .docx and .doc names both go to the same Word reader.
            return getWordDocumentFileContent(context, fmFile)

        return Pair(false, "")
    }

    /**
     * A null stream from the resolver counts as success with empty text; a null uri or a read
     * error gives (false, "").
     */
    private fun getTXTFileContent(context: Context, fmFile: FMFile) : Pair<Boolean, String> {
        try {
            val inputStream = context.contentResolver.openInputStream(fmFile.uri!!)
            return Pair(true, inputStream?.bufferedReader().use { it?.readText() ?: "" })
        } catch (e: Exception) {
            return Pair(false, "")
        }
    }

    /**
     * iText reads from a file path, so the URI's content is first copied into internal storage
     * under the file's name.
     */
    private fun getPDFFileContent(context: Context, fmFile: FMFile) : Pair<Boolean, String> {
        try {
            // 1- get the PDF file to internal storage
            MainUtils.copyFile(context, fmFile.name, fmFile.uri!!)

            // 2- get the PDF Content
            val url = MainUtils.getFilePathInAppInternalStorage(context, fmFile.name)
            var pdfText = ""

            val reader = PdfReader(url)
            val pages = reader.numberOfPages

            // iText numbers pages from 1, hence i + 1; page texts are appended with nothing
            // between them.
            for (i in 0 until pages) {
                pdfText = "${pdfText}${PdfTextExtractor.getTextFromPage(reader, i + 1)}"
            }

            reader.close()

            return Pair(true, pdfText)
        } catch (e: Exception) {
            e.printStackTrace()
            return Pair(false, "")
        }
    }

    /**
     * Copies the document into internal storage and extracts its text with the extractor for its
     * format; any exception yields (false, "").
     */
    private fun getWordDocumentFileContent(context: Context, fmFile: FMFile) : Pair<Boolean, String> {
        try {
            // 1- get the file to the internal storage
            MainUtils.copyFile(context, fmFile.name, fmFile.uri!!)

            // 2- get the document content
            val url = MainUtils.getFilePathInAppInternalStorage(context, fmFile.name)
            val docInputStream = FileInputStream(File(url))
            // The extractor follows the content, so binary .doc and .docx files both read.
            val fileContent = docInputStream.use { ExtractorFactory.createExtractor(it).use { le -> le.text } }

            return Pair(true, fileContent)

        } catch (e: Exception) {
            e.printStackTrace()
            return Pair(false, "")
        }
    }

    /**
     * Must run on the main thread, since the writers set LiveData values directly.
     */
    fun createMergedFile(mergedFilesContent: String) {
        when(mergedFileExtension) {
            ExtensionsEnum.TXT -> { createTxtFile(mergedFilesContent) }

            ExtensionsEnum.PDF -> { createPDFFile(mergedFilesContent) }

            ExtensionsEnum.DOCX, ExtensionsEnum.DOC -> { createWordDocumentFile() }

            else -> {    }
        }

        mFilesToMergeContentArrayList.clear()
    }

    /**
     * Writes to the Downloads directory under mergedFileName; writeText replaces any earlier
     * content, so an existing file with that name is overwritten.
     */
    private fun createTxtFile(mergedFilesContent: String) {
        try {
            val downloadDir  = MainUtils.getDownloadsDirectory()
            val myFile = File(downloadDir, mergedFileName)
            myFile.createNewFile()
            myFile.writeText(mergedFilesContent)
            mLiveMergedFileResult.value = true
        } catch (e: Exception) {
            mLiveMergedFileResult.value = false
        }
    }

    /**
     * The whole merged string goes into a single paragraph of the PDF.
     */
    private fun createPDFFile(mergedFilesContent: String) {
        val downloadDir = MainUtils.getDownloadsDirectory()
        val document = Document()

         try {
            val myFile = File(downloadDir, mergedFileName)
            PdfWriter.getInstance(document, FileOutputStream(myFile))
            document.open()

             val paragraph = Paragraph(mergedFilesContent)

             document.add(paragraph)
             document.close()
             mLiveMergedFileResult.value = true
        } catch (e: Exception) {
             e.printStackTrace()
             mLiveMergedFileResult.value = false
        }
    }

    /**
     * Builds the document from mFilesToMergeContentArrayList instead of the joined string, one run
     * per separator and one per content inside a single left-aligned paragraph; the separator for
     * entry N uses the selected file at position N.
     */
    private fun createWordDocumentFile() {
        try {
            // 1- generate word document
            val fileUrl = "${MainUtils.getDownloadsDirectory()}/${mergedFileName}"
            File(fileUrl).createNewFile()

            val doc = XWPFDocument()
            val paragraph = doc.createParagraph()
            paragraph.alignment = ParagraphAlignment.LEFT

            for ((index, mergedFileContent) in mFilesToMergeContentArrayList.withIndex()) {
                if(shouldIncludeSeparator) {
                    val separator = paragraph.createRun()
                    separator.setText(getSeparator(mFilesSelectedArrayList[index]))
                    separator.addBreak()
                }

                val content = paragraph.createRun()
                content.setText(mergedFileContent)

                // Two line breaks stand in for the "\n\n" that getSpace adds to the text output.
                if(shouldIncludeSpace) {
                    content.addBreak()
                    content.addBreak()
                }
            }

            // Opening the stream truncates the file created above, and POI writes the whole
            // document into it.
            val fileOutputStream =  FileOutputStream( File(MainUtils.getDownloadsDirectory(), mergedFileName ))
            fileOutputStream.use { doc.write(it) }

            // 2- report the result
            mLiveMergedFileResult.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            mLiveMergedFileResult.value = false
        }
    }

}
