/*
 * Tests merging picked files through the bottom sheet under Robolectric. Each test adds files,
 * opens the sheet from the main screen's merge button, clicks radio button ids for its options,
 * and waits for the AlertDialog that ends the merge. Outputs are read back from the downloads
 * directory with iText for PDF and Apache POI for Word. The cases cover text, PDF and Word output,
 * failing inputs, and an output name already taken.
 */
package com.belvania.filesmerger

import android.app.Dialog
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belvania.filesmerger.Utils.MainUtils
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MergeTest : AppTest() {
    private lateinit var downloads: File

    @Before
    fun setUp() {
        // The failure test expects this directory to hold no files at all, so each test must start
        // with it empty.
        downloads = MainUtils.getDownloadsDirectory().apply { mkdirs() }
        startOnMainScreen()
    }

    private fun pdf(name: String, text: String): Uri = File(activity.cacheDir, name).let { file ->
        Document().apply { PdfWriter.getInstance(this, file.outputStream()); open(); add(Paragraph(text)); close() }
        Uri.fromFile(file)
    }

    private fun docx(name: String, text: String): Uri = File(activity.cacheDir, name).let { file ->
        XWPFDocument().use { document -> document.createParagraph().createRun().setText(text); file.outputStream().use { document.write(it) } }
        Uri.fromFile(file)
    }

    private fun openSheet(): Dialog {
        view<View>(R.id.button_merge_files).performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    /** Fills in the sheet, merges, and waits for the dialog that ends the merge; returns its message. */
    private fun merge(sheet: Dialog, name: String, vararg choices: Int): String {
        sheet.findViewById<EditText>(R.id.edit_text_file_name).setText(name)
        choices.forEach { sheet.findViewById<View>(it).performClick() }
        sheet.findViewById<View>(R.id.button_merge_files).performClick()
        // This is checked before any idle, so the loader must show at once on the click. The loop
        // then sleeps in real time and advances the looper in 20 ms steps, giving up after 30 s.
        assertEquals(View.VISIBLE, view<View>(R.id.loader).visibility)
        val deadline = System.currentTimeMillis() + 30_000
        // If the deadline passes, the latest dialog is still the sheet and the isShowing check
        // below fails.
        while (ShadowDialog.getLatestDialog() !is AlertDialog && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle(20)
        }
        assertFalse(sheet.isShowing)
        assertEquals(View.GONE, view<View>(R.id.loader).visibility)
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    private val success get() = activity.getString(R.string.file_created_success)
    private val failure get() = activity.getString(R.string.could_not_merge_files)

    @Test
    fun mergesIntoTextWithSeparatorsAndBlankLines() {
        add(file("a.txt", "alpha"), pdf("b.pdf", "bravo"), docx("c.docx", "charlie"))
        // No choices are clicked, so the sheet's defaults must give text output with separators
        // and blank lines.
        assertEquals(success, merge(openSheet(), "merged"))
        // Each file gives a header with 15 equals signs on each side of its name, then its text,
        // then a blank line. One more newline follows the last file.
        assertEquals(
            "=============== a.txt ===============\nalpha\n\n=============== b.pdf ===============\nbravo\n\n" +
                "=============== c.docx ===============\ncharlie\n\n\n",
            File(downloads, "merged.txt").readText()
        )
    }

    @Test
    fun mergesIntoPdfWithoutSeparatorsOrBlankLines() {
        add(file("a.txt", "alpha "), pdf("b.pdf", "bravo"))
        assertEquals(success, merge(openSheet(), "merged", R.id.radioButton_pdf, R.id.radioButton_separator_no, R.id.radioButton_space_no))
        val reader = PdfReader(File(downloads, "merged.pdf").path)
        // With neither separators nor blank lines the texts run together, so the trailing space in
        // "alpha " is what keeps the words apart on page 1.
        assertEquals("alpha bravo", PdfTextExtractor.getTextFromPage(reader, 1))
    }

    @Test
    fun mergesIntoWord() {
        val legacyDoc = File(activity.cacheDir, "d.doc").apply { writeBytes(MergeTest::class.java.getResource("/bravo.doc")!!.readBytes()) }
        add(file("a.txt", "alpha"), docx("c.docx", "charlie"), Uri.fromFile(legacyDoc))
        assertEquals(success, merge(openSheet(), "merged", R.id.radioButton_docx, R.id.radioButton_space_no))
        val text = File(downloads, "merged.docx").inputStream().use { XWPFWordExtractor(XWPFDocument(it)).text }
        // Only blank lines are off, so headers stay. As POI extracts the text, alpha runs straight
        // into the c.docx header, while charlie ends with a newline before the d.doc header.
        assertEquals("=============== a.txt ===============\n\nalpha=============== c.docx ===============\n\ncharlie\n" +
            "=============== d.doc ===============\n\nbravo\n\n\n", text)
    }

    @Test
    fun anUnsupportedOrUnreadableFileEndsInTheErrorDialog() {
        // A .md file fails the merge. The next two picks fail on content: text that is not a PDF,
        // and a PDF deleted after its URI was taken.
        add(file("a.txt"), file("notes.md"))
        assertEquals(failure, merge(openSheet(), "merged"))
        view<View>(R.id.textView_clear_all).performClick()
        add(file("a.txt"), file("broken.pdf", "not a PDF"))
        assertEquals(failure, merge(openSheet(), "merged"))
        view<View>(R.id.textView_clear_all).performClick()
        add(pdf("gone.pdf", "gone").also { File(it.path!!).delete() })
        assertEquals(failure, merge(openSheet(), "merged"))
        // Each of the three merges showed its own error dialog, and none left any file in
        // downloads.
        assertEquals(3, ShadowDialog.getShownDialogs().count { it is AlertDialog })
        assertEquals(0, downloads.list()!!.size)

        // Text read before a failure is not carried into the next merge.
        view<View>(R.id.textView_clear_all).performClick()
        add(file("c.txt", "charlie"))
        assertEquals(success, merge(openSheet(), "merged", R.id.radioButton_doc, R.id.radioButton_separator_no))
        // The .doc output opens with XWPFDocument, so it is written in the same OOXML format as
        // .docx.
        val text = File(downloads, "merged.doc").inputStream().use { XWPFWordExtractor(XWPFDocument(it)).text }
        // Only charlie appears, with no header, so nothing read during the failed merges reaches
        // this file.
        assertEquals("charlie\n\n\n", text)
    }

    @Test
    fun aNameTakenInDownloadsShowsTheErrorUntilChanged() {
        File(downloads, "merged.txt").writeText("kept")
        add(file("a.txt", "alpha"))
        val sheet = openSheet()
        sheet.findViewById<EditText>(R.id.edit_text_file_name).setText("merged")
        sheet.findViewById<View>(R.id.button_merge_files).performClick()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.textView_error).visibility)
        assertTrue(sheet.isShowing)
        // The second click uses a free name and succeeds, while the existing merged.txt keeps its
        // content.
        assertEquals(success, merge(sheet, "merged 2"))
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.textView_error).visibility)
        assertEquals("kept", File(downloads, "merged.txt").readText())
    }
}
