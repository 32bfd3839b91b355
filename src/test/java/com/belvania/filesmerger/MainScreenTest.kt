/*
 * Tests the main screen's file list under Robolectric on a 1000dp-tall screen: the storage
 * permission asked before the chooser, adding, closing, replacing and clearing cards, the handling
 * of picks whose names can't be read, and how MainViewModel.getFileName finds a name. Each list
 * check goes through assertListShown, which also ties the merge button and the clear-all text to
 * whether any card is shown. NamesProvider answers display-name queries for the last test.
 */
package com.belvania.filesmerger

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.belvania.filesmerger.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MainScreenTest : AppTest() {

    /**
     * For an empty list, as in assertListShown(), the merge button must be disabled and clear-all
     * GONE. Any card means the button is enabled and clear-all VISIBLE.
     */
    private fun assertListShown(vararg cards: String) {
        assertEquals(cards.toList(), cardTexts())
        assertEquals(cards.isNotEmpty(), view<Button>(R.id.button_merge_files).isEnabled)
        assertEquals(if (cards.isEmpty()) View.GONE else View.VISIBLE, view<View>(R.id.textView_clear_all).visibility)
    }

    @Test
    fun addAsksForTheStoragePermissionBeforeTheChooser() {
        startOnMainScreen(grantStorage = false)
        view<View>(R.id.imageButton_add_file).performClick()
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Robolectric records the permission request as a started activity. Taking it here and
        // then finding nothing left shows the chooser was not started alongside the request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        view<View>(R.id.imageButton_add_file).performClick()
        val chooser = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.action)
        assertEquals(4, chooser.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.size)
        assertTrue(chooser.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
    }

    @Test
    fun addedFilesShowAsNumberedCards() {
        startOnMainScreen()
        add(file("a.txt"), file("b.pdf"), file("c.docx"))
        add(file("d.doc"))
        assertListShown("1st file to merge: a.txt", "2nd file to merge: b.pdf", "3rd file to merge: c.docx", "4th file to merge: d.doc")
    }

    @Test
    fun closeRemovesTheFileAndTheOthersRenumber() {
        startOnMainScreen()
        add(file("a.txt"), file("b.txt"))
        cards()[0].findViewById<View>(R.id.imageView_close).performClick()
        // idle lets the list update posted after the click reach the RecyclerView before the cards
        // are read again.
        idle()
        assertListShown("1st file to merge: b.txt")
        cards()[0].findViewById<View>(R.id.imageView_close).performClick()
        idle()
        assertListShown()
    }

    @Test
    fun replaceTakesTheReplacedCardsPlaceAndTheNextPickAdds() {
        startOnMainScreen()
        add(file("a.txt"), file("b.txt"))
        cards()[0].findViewById<View>(R.id.textView_replace).performClick()
        // The default of true means this passes only if the replace chooser sets
        // EXTRA_ALLOW_MULTIPLE to false explicitly.
        assertFalse(shadowOf(activity).peekNextStartedActivityForResult().intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true))
        answerChooser(file("c.txt"))
        assertListShown("1st file to merge: c.txt", "2nd file to merge: b.txt")
        add(file("d.txt"))
        assertListShown("1st file to merge: c.txt", "2nd file to merge: b.txt", "3rd file to merge: d.txt")

        // A cancelled replace leaves the next pick adding too.
        cards()[0].findViewById<View>(R.id.textView_replace).performClick()
        // The following add must still append as the 4th card, so a cancelled result has to end
        // the pending replace of card 1.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        add(file("e.txt"))
        assertEquals("4th file to merge: e.txt", cardTexts().last())
    }

    @Test
    fun clearAllEmptiesTheList() {
        startOnMainScreen()
        add(file("a.txt"), file("b.txt"))
        view<View>(R.id.textView_clear_all).performClick()
        idle()
        assertListShown()
    }

    @Test
    fun unreadableNamesAskWhetherToKeepTheRest() {
        startOnMainScreen()
        val unnamed = Uri.parse("file:///sdcard/Download/")
        // One readable and one unreadable pick open an AlertDialog. Its positive button keeps only
        // the readable file.
        add(file("a.txt"), unnamed)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertListShown("1st file to merge: a.txt")

        add(unnamed, file("b.txt"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertListShown()

        add(unnamed, unnamed)
        // When no name in the pick can be read, the files_error text appears among the activity's
        // own views (shownTexts skips dialogs) and nothing is added.
        assertTrue(shownTexts().contains(activity.getString(R.string.files_error)))
        assertListShown()

        // One picked file whose name can't be found at all is left out.
        add(Uri.fromParts("file", "notes.txt", null))
        assertListShown()
    }

    @Test
    fun namesComeFromTheProvidersDisplayNameOrElseTheUriPath() {
        Robolectric.setupContentProvider(NamesProvider::class.java, "names")
        val context = Robolectric.buildActivity(Activity::class.java).get()
        val viewModel = MainViewModel()
        // The provider's display name is Documents/report.pdf, so only the part after the last
        // slash is expected.
        assertEquals("report.pdf", viewModel.getFileName(context, Uri.parse("content://names/named/1")))
        // The unnamed path gets a cursor with no rows, so the name falls back to the URI's last
        // path segment, 7.
        assertEquals("7", viewModel.getFileName(context, Uri.parse("content://names/unnamed/7")))
        assertEquals("notes.txt", viewModel.getFileName(context, Uri.parse("file:///sdcard/Download/notes.txt")))
    }

    /** Knows a display name for the path "named" only. */
    class NamesProvider : ContentProvider() {
        /**
         * Every query gets a cursor with the single DISPLAY_NAME column. Only a first path segment
         * of named adds a row, so other URIs see zero rows rather than null.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { if (uri.pathSegments[0] == "named") addRow(arrayOf("Documents/report.pdf")) }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
