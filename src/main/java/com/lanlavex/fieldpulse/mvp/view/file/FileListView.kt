/*
 * Combines View with FileContract.FileView for a screen rendering a FileList and exposing its
 * files.
 */
package com.lanlavex.fieldpulse.mvp.view.file

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.mvp.contract.FileContract

interface FileListView : View, FileContract.FileView {
    fun renderFileList(files: FileList)

    fun showNoFilesMessage()

    fun hideNoFilesMassage()

    fun files(): List<File>

    fun clear()

    fun refresh()

    /**
     * Default derives the count from files(); an empty list gives 0.
     */
    fun filesCount(): Int = files().size
}
