/*
 * Supplies the image preview screen's two presenters, a FilePresenter over FileService and a
 * SharableFilePresenter over FetchFileService. These providers are the same as
 * FilePreviewScreenModule's, so installing both modules in one component would bind each type
 * twice.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.presenter.file.FilePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.file.SharableFilePresenterImpl
import com.lanlavex.fieldpulse.network.api.FileService
import com.lanlavex.fieldpulse.utils.FetchFileService

import dagger.Module
import dagger.Provides

@Module
class ImagePreviewScreenModule {
    @ScreenScope
    @Provides
    fun provideFilePresenter(fileService: FileService): FileContract.FilePresenter =
        FilePresenterImpl(fileService)

    @ScreenScope
    @Provides
    fun provideSharableFilePresenter(
        fetchFileService: FetchFileService
    ): FileContract.SharableFilePresenter = SharableFilePresenterImpl(fetchFileService)
}
