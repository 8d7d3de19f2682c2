/*
 * Lets the user draw brush strokes and place text over an image, then saves the result as a PNG
 * and uploads it as a file. onCreate loads the image through Glide from the url in the
 * ImageBundle, and the PhotoEditor is built only once that drawable is ready. Until then every
 * control's `mPhotoEditor?.` call does nothing. onResume attaches the presenter and asks it to
 * load the file by the bundle's id; onFileReady stores the result in sourceFile, which supplies
 * the title prefill and the parent, notes, MIME type and extension for the upload. A successful
 * upload returns RESULT_OK to the launching activity and finishes.
 */
package com.lanlavex.fieldpulse.ui.activities.file

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.model.ImageBundle
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.utils.photoeditor.PhotoEditor
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_edit_image.*

import org.apache.commons.io.FileUtils

class EditImageActivity : BaseFieldpulseActivity(), FileContract.FileView {

    /**
     * Ignores string messages; AppError failures go through the other showError overload further
     * down.
     */
    override fun showError(message: String?) {}

    @Inject
    lateinit var filePresenter: FileContract.FilePresenter

    private var fileName: String? = null
    private var mPhotoEditor: PhotoEditor? = null
    /**
     * Read lazily from the launch intent on first access; without the extra a placeholder bundle
     * built from empty strings and nulls is used instead of throwing.
     */
    private val image: ImageBundle by lazy {
        intent?.getParcelableExtra(IMAGE_EXTRA) ?: ImageBundle("", "", "", null, null, null)
    }
    /**
     * Stays null until the presenter calls onFileReady; while it is null, confirming the title
     * dialog uploads nothing.
     */
    private var sourceFile: File? = null
    /**
     * Records the path that saveAsFile reports on success.
     */
    private var currentImagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_image)

        // Listeners are wired before mPhotoEditor exists; each reads the field at click time, so
        // they pick up the editor once Glide has built it.
        settingDrawUtils()

        chooseColor()
        val itemUtils: LinearLayout = findViewById(R.id.drawUtilsLayout)
        val transition = itemUtils.layoutTransition
        // CHANGING animates drawUtilsLayout when a child's visibility change resizes it;
        // enableTransitionType exists only from API level 16.
        if (Build.VERSION.SDK_INT >= 16) {
            transition.enableTransitionType(LayoutTransition.CHANGING)
        }

        // Injection must run before onResume, which is the first place filePresenter is used.
        fieldpulseComponent().filePreviewScreenComponentBuilder().build().inject(this)

        Glide.with(this)
                .load(Uri.parse(image.url))
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure itself; the editor is then
                    // never built, so the drawing controls stay inert.
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

                    // Returning true tells Glide not to set the resource on the target, so the
                    // drawable is set here on the same view by hand before the editor is created
                    // around it.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                        photoEditorView.source.setImageDrawable(resource)
                        val typeface = Typeface.createFromAsset(assets,
                                "fonts/Roboto-Regular.ttf")

                        val emojiTypeFace = Typeface.createFromAsset(assets,
                                "emojione-android.ttf")

                        mPhotoEditor = PhotoEditor.Builder(this@EditImageActivity, photoEditorView)
                                .setPinchTextScalable(true)
                                .setDefaultTextTypeface(typeface)
                                .setDefaultEmojiTypeface(emojiTypeFace)
                                .build()
                        mPhotoEditor?.setBrushDrawingMode(true)
                        mPhotoEditor?.setBrushSize(10.0f)
                        // Mirrors the starting brush size on the seek bar; setting progress fires
                        // onProgressChanged, which applies the same size again.
                        sizeBar.progress = 10
                        mPhotoEditor?.setBrushColor(Color.BLACK)
                        mPhotoEditor?.setOpacity(100)
                        // Same for opacity: bar and editor both start at 100.
                        opacityBar.progress = 100
                        return true
                    }
                }).into(photoEditorView.source)
        // Save and cancel act only after the ripple animation completes.
        rippleSave.setOnRippleCompleteListener {
            saveImage()
        }
        rippleCancel.setOnRippleCompleteListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // The presenter is detached only in onDestroy, so this guard stops a second attach on each
        // later resume.
        if (!filePresenter.isAttached) {
            filePresenter.attach(this)
        }

        // Runs on every resume, so sourceFile may be replaced each time the activity comes back to
        // the foreground.
        image.id?.let {
            filePresenter.loadFile(it)
        }
    }

    override fun onDestroy() {
        filePresenter.detach()
        super.onDestroy()
    }

    private fun settingDrawUtils() {
        // Three-way toggle. If the panel is hidden, it opens showing the seek bars. If it is open
        // on text, it switches to the seek bars. If it is open on the seek bars, it closes. Brush
        // drawing mode is switched on in every case.
        brash.setOnClickListener {
            if (settingBrash.visibility == View.VISIBLE) {
                if (textLayout.visibility == View.VISIBLE) {
                    textLayout.visibility = View.GONE
                    seekBarLayout.visibility = View.VISIBLE
                } else {
                    settingBrash.visibility = View.GONE
                }
            } else {
                settingBrash.visibility = View.VISIBLE
                seekBarLayout.visibility = View.VISIBLE
                textLayout.visibility = View.GONE
            }
            mPhotoEditor?.setBrushDrawingMode(true)
        }
        // Mirror of the brush toggle with the text section; drawing mode is switched off so
        // touches no longer paint strokes.
        text.setOnClickListener {
            if (settingBrash.visibility == View.VISIBLE) {
                if (seekBarLayout.visibility == View.VISIBLE) {
                    textLayout.visibility = View.VISIBLE
                    seekBarLayout.visibility = View.GONE
                } else {
                    settingBrash.visibility = View.GONE
                }
            } else {
                settingBrash.visibility = View.VISIBLE
                seekBarLayout.visibility = View.GONE
                textLayout.visibility = View.VISIBLE
            }
            mPhotoEditor?.setBrushDrawingMode(false)
        }

        undo.setOnClickListener {
            mPhotoEditor?.undo()
        }

        redo.setOnClickListener {
            mPhotoEditor?.redo()
        }

        // Closes the panel, adds the typed text in the current brush colour, then clears the field
        // for the next entry.
        doneText.setOnClickListener {
            settingBrash.visibility = View.GONE
            mPhotoEditor?.addText(txtText.text.toString(), mPhotoEditor?.brushColor ?: Color.BLACK)
            txtText.setText("")
        }

        closeBrushSetting.setOnClickListener {
            settingBrash.visibility = View.GONE
        }

        closeTextSetting.setOnClickListener {
            settingBrash.visibility = View.GONE
        }

        sizeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Clamps the brush to at least 5: progress 3 gives size 5, progress 12 gives size
                // 12.
                if (progress < 5)
                    mPhotoEditor?.setBrushSize(5.0f)
                else
                    mPhotoEditor?.setBrushSize(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

        opacityBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Passes the raw progress as the opacity; the bar starts at 100 after the image
                // loads.
                mPhotoEditor?.setOpacity(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

    }

    /**
     * Back first closes an open tool panel and leaves the activity only when none is open. The
     * cancel ripple calls this too, so cancel behaves the same way.
     */
    override fun onBackPressed() {
        if (settingBrash.visibility == View.VISIBLE) {
            settingBrash.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each swatch shrinks all seven swatches to the normal size, then enlarges the tapped one and
     * sets its colour as the brush colour.
     */
    private fun chooseColor() {
        layoutBlack.setOnClickListener {
            resetColor()
            chooseColor(colorBlack, "#000000")
        }
        layoutRed.setOnClickListener {
            resetColor()
            chooseColor(colorRed, "#fb5558")
        }
        layoutYellow.setOnClickListener {
            resetColor()
            chooseColor(colorYellow, "#fdc32d")
        }
        layoutGreen.setOnClickListener {
            resetColor()
            chooseColor(colorGreen, "#25e37a")
        }
        layoutBlue.setOnClickListener {
            resetColor()
            chooseColor(colorBlue, "#1eb0fb")
        }
        layoutPink.setOnClickListener {
            resetColor()
            chooseColor(colorPink, "#d226f7")
        }
        layoutWhite.setOnClickListener {
            resetColor()
            chooseColor(colorWhite, "#ffffff")
        }
    }

    /**
     * Enlarges the chosen swatch to size_color_choose and parses the hex string into a brush
     * colour. The colour also applies to text added later through doneText.
     */
    private fun chooseColor(view: View, color: String) {
        val layoutParams = view.layoutParams
        layoutParams.height = resources.getDimension(R.dimen.size_color_choose).toInt()
        layoutParams.width = resources.getDimension(R.dimen.size_color_choose).toInt()
        view.layoutParams = layoutParams
        mPhotoEditor?.brushColor = Color.parseColor(color)
    }

    /**
     * Returns every swatch to size_color so only the next chosen one appears enlarged.
     */
    private fun resetColor() {
        var layoutParams = colorBlack.layoutParams
        layoutParams.height = resources.getDimension(R.dimen.size_color).toInt()
        layoutParams.width = resources.getDimension(R.dimen.size_color).toInt()
        colorBlack.layoutParams = layoutParams

        layoutParams = colorRed.layoutParams
        layoutParams.height = resources.getDimension(R.dimen.size_color).toInt()
        layoutParams.width = resources.getDimension(R.dimen.size_color).toInt()
        colorRed.layoutParams = layoutParams

        layoutParams = colorYellow.layoutParams
        layoutParams.height = resources.getDimension(R.dimen.size_color).toInt()
        layoutParams.width = resources.getDimension(R.dimen.size_color).toInt()
        colorYellow.layoutParams = layoutParams

        layoutParams = colorGreen.layoutParams
        layoutParams.height = resources.getDimension(R.dimen.size_color).toInt()
        layoutParams.width = resources.getDimension(R.dimen.size_color).toInt()
        colorGreen.layoutParams = layoutParams

        layoutParams = colorBlue.layoutParams
        layoutParams.height = resources.getDimension(R.dimen.size_color).toInt()
        layoutParams.width = resources.getDimension(R.dimen.size_color).toInt()
        colorBlue.layoutParams = layoutParams

        layoutParams = colorPink.layoutParams
        layoutParams.height = resources.getDimension(R.dimen.size_color).toInt()
        layoutParams.width = resources.getDimension(R.dimen.size_color).toInt()
        colorPink.layoutParams = layoutParams

        layoutParams = colorWhite.layoutParams
        layoutParams.height = resources.getDimension(R.dimen.size_color).toInt()
        layoutParams.width = resources.getDimension(R.dimen.size_color).toInt()
        colorWhite.layoutParams = layoutParams
    }

    private fun saveImage() {
        // Asks for both storage permissions before saving. onSameThread delivers the result on the
        // calling thread, and if either permission is denied nothing happens.
        Dexter.withActivity(getActivity())
                .withPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : BaseMultiplePermissionsListener() {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report != null && report.areAllPermissionsGranted()) {
                            // Names the PNG after the current time in milliseconds inside the
                            // app's internal files directory, so each save gets a new file.
                            val file = java.io.File(applicationContext.filesDir.absolutePath + java.io.File.separator + System.currentTimeMillis() + ".png")
                            file.createNewFile()

                            mPhotoEditor?.saveAsFile(file.absolutePath, object : PhotoEditor.OnSaveListener {
                                override fun onSuccess(imagePath: String) {
                                    currentImagePath = imagePath
                                    // The bytes are captured once here, and the upload sends this
                                    // array, not the file on disk.
                                    val data = FileUtils.readFileToByteArray(file)

                                    // Prefills the title with the source file's title. The false
                                    // argument disallows empty input, so the positive button is
                                    // disabled while the field is blank.
                                    MaterialDialog.Builder(getActivity())
                                            .title("File Title")
                                            .input(getString(R.string.title),
                                                    sourceFile?.title, false
                                            ) { _, input ->
                                                fileName = input.toString()
                                            }
                                            .positiveColor(resources.getColor(R.color.astral))
                                            .positiveText(R.string.save)
                                            .onPositive { dialog, _ ->
                                                sourceFile?.let {
                                                    // The parent is resolved from parentType (an empty
                                                    // string when null) plus the parent value; any other
                                                    // null field is sent as an empty string. The title
                                                    // is read straight from the dialog's edit text.
                                                    filePresenter.uploadFile(FileInfoBundle(
                                                            data = data,
                                                            parent = ParentBundle(Parent.fromParentType(it.parentType ?: ""), it.parent),
                                                            title = dialog.inputEditText?.text?.toString() ?: "",
                                                            notes = it.notes ?: "",
                                                            mimeType = it.mimeType ?: "",
                                                            extension = it.extension ?: ""
                                                    ))
                                                }
                                            }
                                            .show()
                                }

                                // Shows a short message in the container view; the drawing is
                                // kept, so the user can press save again.
                                override fun onFailure(exception: Exception) {
                                    Snackbar.make(findViewById(R.id.container), "Can't save file. Please, try again", Snackbar.LENGTH_SHORT).show()
                                }
                            })

                        }
                    }

                }).onSameThread().check()
    }

    override fun showDialogLoading() {
        // dialogLoading comes from the base activity and may be null, in which case nothing is
        // shown.
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        if (dialogLoading?.isShowing != null)
            dialogLoading?.dismiss()
    }

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    /**
     * Delegates to the FileView interface's own showError implementation.
     */
    override fun showError(e: AppError) = super<FileContract.FileView>.showError(e)

    override fun onFileDeleted(f: File) {}

    /**
     * RESULT_OK tells the activity that launched this one with REQUEST_CODE that a new file was
     * uploaded.
     */
    override fun onFileUploaded(f: File) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onFileReady(f: File) {
        // Called after loadFile in onResume; the upload and the title prefill both depend on this
        // value.
        sourceFile = f
    }

    companion object {
        const val IMAGE_EXTRA = "image_extra"

        /**
         * The launching activity matches this code in its onActivityResult to receive the upload
         * result.
         */
        const val REQUEST_CODE = 9120

        @JvmStatic
        fun launch(context: Activity, image: ImageBundle) {
            var intent = Intent(context, EditImageActivity::class.java)
            intent.putExtra(IMAGE_EXTRA, image)
            context.startActivityForResult(intent, REQUEST_CODE)
        }

    }
}
