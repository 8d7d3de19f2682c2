/*
 * Shows a full-screen, non-cancelable dialog where the user draws a signature. On accept, the
 * drawing is rotated, stamped with the current date and written as a PNG to the app cache on an IO
 * thread, then the file path goes to listener on the main thread. build must be called to show the
 * dialog. The shared CompositeDisposable holds the save work and is disposed on cancel.
 * dialogLoading is shown while the save runs and dismissed once it ends.
 */
package com.lanlavex.fieldpulse.ui.views

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.view.LightLoader
import com.lanlavex.fieldpulse.io.util.IOHelper
import com.lanlavex.fieldpulse.utils.SegmentUtils
import com.kyanogen.signatureview.SignatureView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.UUID

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class SignatureDialog(
	val context: Activity,
	val listener: (signatureBitmapPath: String) -> Unit,
	val dialogLoading: LightLoader
) {

	companion object {
		val SAVED_SIGNATURE_BITMAP_PATH = "SAVED_SIGNATURE_BITMAP_PATH"
		/**
		 * Shared by the date label in the dialog and the date stamped into the image: abbreviated
		 * month, unpadded day, four-digit year.
		 */
		private val CURRENT_DATE_PATTERN = DateTimeFormat.forPattern("MMM d, yyyy")
		private const val SAVED_BITMAP_EXTENSION = ".png"
		private const val SAVED_BITMAP_QUALITY = 100
		private const val DATE_SECTION_HEIGHT = 80
		private const val DATE_SECTION_Y_OFFSET = 0F
		private const val DATE_SECTION_X_OFFSET = 675F
		private const val DATE_SECTION_STROKE_WIDTH = 12F
		private const val DATE_SECTION_FONT_SIZE = 100F
	}

	/**
	 * Holds the save subscriptions so that cancel can dispose them.
	 */
	private val disposable = CompositeDisposable()

	fun build() {
		@SuppressLint("InflateParams")
		val screenHeight: Int
		val screenWidth: Int

		// The visible display frame leaves out areas taken by system decorations, so both the
		// layout and the dialog window are sized to the usable area.
		context.window.decorView.let {
			val rect = Rect()
			it.getWindowVisibleDisplayFrame(rect)
			screenWidth = rect.width()
			screenHeight = rect.height()
		}
		val dialogView: View = with(context.layoutInflater) {
			inflate(R.layout.signature_dialog, null, false).apply {
				layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight)
			}
		}

		with(dialogView) {
			findViewById<TextView>(R.id.current_date_view).text = DateTime.now()
				.toString(CURRENT_DATE_PATTERN)
		}
		val builder = AlertDialog.Builder(context)
		builder.setView(dialogView)
		val alertDialog = builder.create()
		alertDialog.setCancelable(false)
		alertDialog.show()

		with(dialogView) {
			findViewById<TextView>(R.id.cancelButton).setOnClickListener {
				disposable.dispose()
				alertDialog.dismiss()
			}
			findViewById<TextView>(R.id.clearButton).setOnClickListener {
				// The view is looked up again on each click rather than cached.
				val signatureView: SignatureView = findViewById(R.id.signature_view)
				signatureView.clearCanvas()
			}
			findViewById<TextView>(R.id.acceptButton).setOnClickListener {
				val signatureView: SignatureView = findViewById(R.id.signature_view)
				acceptClicked(signatureView)
				alertDialog.dismiss()
			}
		}
		// Applied after show(), once the dialog's window exists, so the dialog fills the measured
		// frame.
		alertDialog.window?.setLayout(screenWidth, screenHeight)
	}

	private fun acceptClicked(signatureView: SignatureView) {
		val signatureBitmapOriginal = signatureView.signatureBitmap
		val bitmap = createSignatureBitmapWithDate(signatureBitmapOriginal)
		// Only the composed copy is needed after this, so the original is recycled at once.
		signatureBitmapOriginal.recycle()
		disposable.add(
			Single.create<String> {
				// A random UUID name keeps each saved signature from overwriting another in
				// cacheDir.
				val bitmapName = UUID.randomUUID()
					.toString() + SAVED_BITMAP_EXTENSION
				val path = context.cacheDir.absolutePath + File.separator + bitmapName
				IOHelper.saveBitmapToPath(bitmap, Bitmap.CompressFormat.PNG, SAVED_BITMAP_QUALITY, path)
				it.onSuccess(path)
			}
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { dialogLoading?.show() }
				.doAfterTerminate {
					// Runs after either success or error, so the loader is closed and the composed
					// bitmap is recycled on both paths.
					if (dialogLoading.isShowing) dialogLoading.dismiss()
					bitmap.recycle()
				}
				.doOnSuccess { path -> listener(path) }
				.doOnError {
					// Failures are not shown to the user; only the error message is sent to
					// tracking.
					SegmentUtils.with(context)
						.trackPdfSigningError(it.message)
				}
				.subscribe({}, {})
		)
	}

	fun Bitmap.rotate(degrees: Float): Bitmap {
		val matrix = Matrix().apply { postRotate(degrees) }
		// Passing the full width and height with the rotation matrix swaps the sides for 90 or 270
		// degrees: a 1000x400 source becomes 400x1000. The true flag turns on bilinear filtering.
		return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
	}

	// Rotates the signature and adds a strip below it stamped with the current date
	private fun createSignatureBitmapWithDate(bitmapOrg: Bitmap): Bitmap {
		val rotatedBitmap = bitmapOrg.rotate(270F)
		val destBitmap = rotatedBitmap
			.run {
				// The destination is 80 px taller than the rotated image, which leaves a strip at
				// the bottom for the date.
				Bitmap.createBitmap(width, height + DATE_SECTION_HEIGHT, config)
			}
		val canvas = Canvas(destBitmap)
		canvas.drawBitmap(rotatedBitmap, 0F, 0F, null)
		val dateString = DateTime.now().toString(CURRENT_DATE_PATTERN)
		val paint = Paint().apply {
			textSize = DATE_SECTION_FONT_SIZE
			color = Color.BLACK
			strokeWidth = DATE_SECTION_STROKE_WIDTH
		}
		// The baseline sits on the bottom edge because the Y offset is 0. The text starts 675 px
		// left of the right edge, so a width of 1000 gives x = 325.
		canvas.drawText(
			dateString,
			destBitmap.width - DATE_SECTION_X_OFFSET,
			destBitmap.height - DATE_SECTION_Y_OFFSET,
			paint
		)
		return destBitmap
	}
}
