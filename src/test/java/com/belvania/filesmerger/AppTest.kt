/*
 * Drives MainActivity under Robolectric for the screen tests. startOnMainScreen builds and resumes
 * the activity, then advances the paused main looper 1.5 s. After that, add clicks the add button
 * and answers the chooser the app started, and idle lets posted UI work run. Every helper goes
 * through activity, so startOnMainScreen must run first.
 */
package com.belvania.filesmerger

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs the app as its launcher does, past the splash, and acts on its screens as a user would. */
abstract class AppTest {
    lateinit var activity: MainActivity

    fun startOnMainScreen(grantStorage: Boolean = true) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (grantStorage) shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        idle(1500)
    }

    fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * The content defaults to the name, so file("a.txt") holds the text a.txt.
     */
    fun file(name: String, content: String = name): Uri =
        Uri.fromFile(File(activity.cacheDir, name).apply { writeText(content) })

    /** Gives the chooser's answer as the system does: one file as data, several as clip data. */
    fun answerChooser(vararg uris: Uri) {
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val result = Intent()
        if (uris.size == 1) result.data = uris[0]
        else result.clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
        idle()
    }

    fun add(vararg uris: Uri) {
        view<View>(R.id.imageButton_add_file).performClick()
        answerChooser(*uris)
    }

    /**
     * Returns only the children the RecyclerView has laid out, so a card scrolled out of the
     * window is missing from the list.
     */
    fun cards(): List<View> = view<RecyclerView>(R.id.recyclerView_files).let { list -> List(list.childCount) { list.getChildAt(it) } }

    /** Each card as "title: file name". */
    fun cardTexts() = cards().map { "${it.findViewById<TextView>(R.id.textView_title).text}: ${it.findViewById<TextView>(R.id.textView_file_name).text}" }

    /**
     * Collects text from every TextView, Buttons and EditTexts included, whatever its visibility.
     * It searches only the activity's window; dialogs have windows of their own.
     */
    fun shownTexts(root: View = activity.window.decorView): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> List(root.childCount) { shownTexts(root.getChildAt(it)) }.flatten()
        else -> emptyList()
    }
}
