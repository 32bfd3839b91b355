/*
 * Shows a list of FMFile items in a RecyclerView, binding each row's AddFileCardView to an ordinal
 * title, the file's name and its position as an id. The adapter registers itself as each card's
 * callback, so close and replace clicks come back here and are passed on to the
 * FileAdapterInterface given through setInterface. setInterface must be called before any card is
 * clicked, since mInterface is lateinit.
 */
package com.belvania.filesmerger.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvania.filesmerger.R
import com.belvania.filesmerger.models.FMFile
import mobi.ixtevan.amb.views.AddFileCardView

class FilesAdapter : RecyclerView.Adapter<FilesAdapter.ViewHolder>(),
    AddFileCardView.AddFileCardViewInterface {

    private var mFilesArrayList: ArrayList<FMFile> = arrayListOf()
    private lateinit var mInterface: FileAdapterInterface

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val addFileCardView: AddFileCardView = itemView.findViewById(R.id.addFileCardView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.file_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = mFilesArrayList[position]
        // The title is built from position + 1, so the first row reads "1st".
        holder.addFileCardView.setTitle(
            holder.addFileCardView.context.getString(
                R.string.file_to_merge_numbered,
                getTitle(position + 1)
            )
        )
        holder.addFileCardView.setFileName(file.name)
        // The id is the row's position at bind time, so callers can look the file up in the list
        // they passed to setAdapterItems.
        holder.addFileCardView.setFileId(position.toString())
        holder.addFileCardView.setInterface(this)
    }

    override fun getItemCount(): Int {
        return mFilesArrayList.size
    }

    /**
     * Picks an ordinal suffix for a 1-based number: 1, 2 and 3 have fixed strings, and any other
     * value gets "th", e.g. 4 becomes "4th".
     */
    private fun getTitle(position: Int): String {
        return when (position) {
            1 -> "1st"
            2 -> "2nd"
            3 -> "3rd"
            else -> "${position}th"
        }
    }

    fun setAdapterItems(adapterItemsArrayList: ArrayList<FMFile>) {
        // Keeps the caller's list reference and rebinds every row, so positions and ids are
        // reassigned from the new list.
        mFilesArrayList = adapterItemsArrayList
        notifyDataSetChanged()
    }

    fun setInterface(inter: FileAdapterInterface) {
        mInterface = inter
    }

    interface FileAdapterInterface {
        fun onCloseClicked(fileId: String)
        fun onReplaceClicked(fileId: String)
    }

    /**
     * Throws UninitializedPropertyAccessException if setInterface was never called.
     */
    override fun onCloseClicked(fileId: String) {
        mInterface.onCloseClicked(fileId)
    }

    override fun onReplaceClicked(fileId: String) {
        mInterface.onReplaceClicked(fileId)
    }
}
