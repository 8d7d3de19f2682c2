/*
 * Interactor that loads the FileList of one parent bundle, emitted once as a Single.
 */
package com.lanlavex.fieldpulse.mvp.presenter.file.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.model.ParentBundle
import io.reactivex.Single

interface FileListInteractor : Interactor {
    fun load(parentBundle: ParentBundle): Single<FileList>
}
