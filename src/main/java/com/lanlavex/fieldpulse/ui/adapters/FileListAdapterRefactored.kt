/*
 * Binds a record's files to item_file rows in a RecyclerView. The adapter keeps the FileList it is
 * given, not a copy. So clear and addAll change the caller's list as well, getFiles returns that
 * same list, and both redraw the whole list. For the icon, image files get a loaded thumbnail, a
 * PDF MIME type gets the PDF icon, and anything else gets the generic icon.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.io.util.FileHelper
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileList

/** A record's files: a thumbnail for images, a type icon for the rest, with title and size. */
class FileListAdapterRefactored(context: Context?, company: Company, private val files: FileList) :
    RecyclerView.Adapter<FileListAdapterRefactored.FileHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getFile(position: Int): File? = files.getOrNull(position)

    fun getFiles(): List<File> = files

    fun clear() {
        files.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: FileList) {
        files.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FileHolder(inflater.inflate(R.layout.item_file, parent, false))

    override fun onBindViewHolder(holder: FileHolder, position: Int) = holder.bind(files[position])

    class FileHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.fileIcon)
        private val title: TextView = view.findViewById(R.id.fileTitle)
        private val info: TextView = view.findViewById(R.id.fileInfo)

        fun bind(file: File) {
            title.text = file.title
            // Joins the uppercased extension and the size with a middle dot. An empty extension is
            // dropped, so a file without one shows only its size, and a null size is dropped the
            // same way.
            info.text = listOfNotNull(file.extension.uppercase().ifEmpty { null }, file.size).joinToString(" · ")
            // Rows are recycled, so any image load left over from an earlier file is cancelled
            // first; otherwise it could finish later and land on this row.
            Glide.with(icon).clear(icon)
            when {
                FileHelper.isImage(file) -> Glide.with(icon).load(file.url).into(icon)
                file.mimeType == "application/pdf" -> icon.setImageResource(R.drawable.ic_file_pdf_duotone)
                else -> icon.setImageResource(R.drawable.ic_file_alt_duotone)
            }
        }
    }
}
