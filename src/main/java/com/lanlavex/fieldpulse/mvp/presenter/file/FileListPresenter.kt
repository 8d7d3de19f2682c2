/*
 * Presenter for a FileListView that loads a parent's files. Progress is shown as a dialog unless
 * another ProgressMode is passed.
 */
package com.lanlavex.fieldpulse.mvp.presenter.file

import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.view.file.FileListView

interface FileListPresenter : Presenter<FileListView> {
    fun load(parentBundle: ParentBundle, mode: ProgressMode = ProgressMode.DIALOG)
}
