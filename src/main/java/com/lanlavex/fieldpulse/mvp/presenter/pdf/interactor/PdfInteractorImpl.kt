/*
 * Implements PdfInteractor: it asks PdfApi for a generated PDF and draws signature bitmaps into a
 * local PdfFile, subscribing on the IO scheduler and observing on the Android main thread.
 */
package com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor

import android.graphics.Bitmap

import com.lanlavex.fieldpulse.io.file.pdf.PdfFile
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.network.api.PdfApi

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import okhttp3.ResponseBody

class PdfInteractorImpl(private val pdfApi: PdfApi) : PdfInteractor {

    override fun generatePdf(bundle: ParentBundle): Single<ResponseBody> {
        // A NONE bundle fails at once with an error Single and makes no API call.
        return if (bundle != ParentBundle.NONE) {
            // Locale.ROOT keeps the lowercased parent name independent of the device locale; a
            // null id is sent as an empty string.
            pdfApi
                .generate(bundle.parent.name.lowercase(Locale.ROOT), bundle.id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            Single.error(Throwable("Parent Bundle shouldn't be NONE"))
        }
    }

    override fun addSignatureToPdf(
        pdfFile: PdfFile,
        signatureBitmapPath: Bitmap,
        x: Float,
        y: Float,
        scale: Float,
        page: Int
    ): Completable {
        // fromCallable turns any exception from addBitmap into onError.
        return Completable.fromCallable {
            pdfFile.addBitmap(signatureBitmapPath, x, y, scale, page)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
