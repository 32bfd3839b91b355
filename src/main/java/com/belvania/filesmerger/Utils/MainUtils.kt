package com.belvania.filesmerger.Utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.google.android.gms.ads.AdSize
import com.belvania.filesmerger.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object MainUtils {

    fun getAdSize(context: Context): AdSize {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics

        //get device window width (should match screen width)
        val windowWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and newer the context must be an Activity, or this cast throws
            // ClassCastException.
            val windowMetrics = (context as Activity).windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            displayMetrics.widthPixels
        }

        val density = displayMetrics.density
        // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp.
        val adWidth = (windowWidth / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Used to animate the wait cursor
     */
    fun rotate(context: Context, viewToRotate: View) {
        val rotate = AnimationUtils.loadAnimation(context, R.anim.anim_rotation)
        rotate.fillAfter = true
        viewToRotate.startAnimation(rotate)
    }

    /**
     * Function to un-clickable views such as Button and ImageView
     */
    fun toggleViews(isClickable: Boolean, vg: ViewGroup) {
        // Walks the whole tree recursively but changes only isClickable on descendants, not on vg
        // itself.
        for (i in 0 until vg.childCount) {
            val child = vg.getChildAt(i)
            child.isClickable = isClickable

            if (child is ViewGroup) {
                toggleViews(isClickable, child)
            }
        }
    }

    /**
     * Show the dialog with given title, message, positive click and negative click
     */
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        onPositiveButtonClicked: () -> Unit,
        onNegativeButtonClicked: () -> Unit
    ) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.yes)) { _, _ ->
                onPositiveButtonClicked()
            }
            .setNegativeButton(context.getString(R.string.no)) { _, _ ->
                onNegativeButtonClicked()
            }
            .show()
    }

    /**
     * Check is the file is already exists or not
     */
    fun doesFileExist(context: Context, fileName: String): Boolean {
        // Looks in the same public Downloads folder that saveFileInDownloads writes to.
        val path = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).toString() + "/" + fileName
        return File(path).exists()
    }

    /**
     * Show the dialog with the given title and message
     */
    fun showDialog(context: Context, title: String, message: String) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .show()
    }

    /*Downloads*/
    fun getDownloadsDirectory(): File {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    }

    /*App Internal*/
    fun getAppInternalStoragePath(context: Context): String {
        return context.filesDir.path
    }

    fun getFilePathInAppInternalStorage(context: Context, fileName: String): String {
        return getAppInternalStoragePath(context) + "/" + fileName
    }

    /*Copy, save files*/
    fun copyFile(context: Context, newFileName: String, fileUri: Uri) {
        val contentResolver = context.contentResolver
        // Throws NullPointerException if the provider returns no stream or descriptor.
        val inputStream = contentResolver.openInputStream(fileUri)!!
        val fd = contentResolver.openAssetFileDescriptor(fileUri, "r")!!
        // The whole file is held in memory, sized from the descriptor's reported length; when the
        // provider doesn't know the length (-1), the stream is read to its end instead.
        val buff = if (fd.length < 0) inputStream.readBytes() else ByteArray(fd.length.toInt())
        fd.close()
        // a single read may return fewer bytes than requested
        var offset = 0
        while (offset < buff.size) {
            val read = inputStream.read(buff, offset, buff.size - offset)
            // On early end of stream the unread tail stays zero and is still written out below.
            if (read < 0) break
            offset += read
        }
        inputStream.close()

        // MODE_PRIVATE replaces any existing file of the same name.
        val outputStream = context.openFileOutput(newFileName, Context.MODE_PRIVATE)
        outputStream.write(buff)
        outputStream.close()
    }

    @Throws(IOException::class)
    fun saveFileInDownloads(fileName: String, fileContent: ByteArray) {
        val downloadsFolder = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        val file = File(downloadsFolder, fileName)
        // An existing file is overwritten, and use closes the stream even if the write throws.
        FileOutputStream(file).use {
            it.write(fileContent)
        }
    }

    /**
     * Check Current Android version is Android-13 or newer
     */
    fun isAndroid33OrMore(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

}
