/*
 * Shows a full-screen, swipeable gallery of the images passed in the launch intent, with a "n of
 * total" counter, the image title and edit, share, info and back buttons. onCreate reads the list
 * and start index, injects the two presenters and binds the buttons to the starting image. The
 * page listener rebinds them whenever another page is selected. The presenters are attached in
 * onResume and detached in onDestroy, and they report back through the view callbacks:
 * onFileDataReady shares, onFileUploaded replaces an edited entry and onFileDeleted drops the
 * current page. Tapping an image, through the adapter callback, toggles between the normal and
 * full-screen layouts.
 */
package com.lanlavex.fieldpulse.ui.activities.file

import android.animation.LayoutTransition
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.io.file.ImageFile
import com.lanlavex.fieldpulse.io.util.IntentHelper
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.model.ImageBundle
import com.lanlavex.fieldpulse.mvp.model.events.FilesChangedEvent
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.ui.adapters.GalleryImageListAdapter
import com.lanlavex.fieldpulse.utils.EventBusProvider

import kotlinx.android.synthetic.main.activity_preview_image.*

import javax.inject.Inject

/**
 * Implements SharableFileView so both presenters can call back into it, and Runnable so it can
 * post itself to its own handler.
 */
class ImagePreviewActivityRefactored : BaseFieldpulseActivity(), FileContract.SharableFileView, Runnable {

    @Inject lateinit var filePresenter: FileContract.FilePresenter
    @Inject lateinit var sharableFilePresenter: FileContract.SharableFilePresenter
    private var imageList = ArrayList<ImageBundle>()
    /**
     * Read once, lazily, from the intent, and 0 when the extra is missing or not an Int. It is
     * only the starting page and is never updated on swipes. onCreate indexes imageList with it,
     * so launch has to pass a non-empty list and an index inside it.
     */
    private val currentImagePosition by lazy { (intent?.getSerializableExtra(CURRENT_IMAGE_EXTRA) as? Int) ?: 0 }

    private val handler: Handler by lazy { Handler() }
    /**
     * False while the toolbar and bars are shown; only the adapter's tap callback flips it.
     */
    private var goFullScreen = false
    /**
     * Set by the share button just before fetchFileData, so onFileDataReady shares the image that
     * was asked for even if the user swipes away while the bytes load.
     */
    private var sharedImageBundle: ImageBundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy.
        EventBusProvider.getInstance().register(this)
        setContentView(R.layout.activity_preview_image)
        setUpAndroidBar()
        // A null list extra leaves an empty list instead of null.
        intent?.let { imageList = it.getParcelableArrayListExtra(IMAGES_EXTRA) ?: ArrayList<ImageBundle>() }
        // Injection only creates the presenters; they are not attached to this view until
        // onResume.
        fieldpulseComponent().imagePreviewScreenComponentBuilder().build().inject(this)

        val isLollipopAvailable = Build.VERSION.SDK_INT >= 16

        // Lets the parent layout animate size changes, such as those made by toggleFullScreen when
        // it hides bars.
        if (isLollipopAvailable) {
            (parentLayout as FrameLayout).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
        registerSystemUiVisibility()

        if (Build.VERSION.SDK_INT >= 19) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Each tap on an image flips goFullScreen and applies it.
        viewPager.adapter = GalleryImageListAdapter(progressBar, this, imageList, {
            goFullScreen = !goFullScreen
            toggleFullScreen(goFullScreen)
        })
        viewPager                      .currentItem = currentImagePosition
        // A limit equal to the list size keeps every page alive, so swiping back never reloads an
        // image; with 5 images, 5 pages on each side are retained.
        viewPager                      .setOffscreenPageLimit(imageList.size)
        // The counter is 1-based: start index 2 of 5 images shows "3 of 5".
        txtCount                       .text        = (currentImagePosition + 1).toString() + " of " + imageList.size
        findViewById<TextView>(R.id.imgTitle).text  = imageList[currentImagePosition].title

        viewPager.apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // The listener is added after currentItem is set, so it does not fire for the
                // starting page. The info, edit and share listeners are replaced here because each
                // lambda captures the bundle of one page.
                override fun onPageSelected(position: Int) {
                    txtCount.text = (position + 1).toString() + " of " + imageList.size
                    val imageBundle = imageList[position]
                    imgTitle.text = imageBundle.title
                    changeInfoClickData(imageBundle)

                    edit.setOnClickListener {
                        EditImageActivity.launch(getActivity(), imageBundle)
                    }

                    buttonShare.setOnClickListener { sharedImageBundle = imageBundle; sharableFilePresenter.fetchFileData(imageBundle.url) }
                }
            })
        }

        // Binds the buttons for the starting page, which the page listener above never sees.
        val imageBundle = imageList[viewPager.currentItem]

        changeInfoClickData(imageBundle)

        edit.setOnClickListener {
            EditImageActivity.launch(this, imageBundle)
        }

        buttonShare.setOnClickListener { sharedImageBundle = imageBundle; sharableFilePresenter.fetchFileData(imageBundle.url) }

        back.setOnClickListener { onBackPressed() }


    }

    override fun onResume() {
        super.onResume()
        // Guarded so that repeated onResume calls do not attach a presenter twice.
        if (!filePresenter.isAttached) {
            filePresenter.attach(this)
        }
        if (!sharableFilePresenter.isAttached) {
            sharableFilePresenter.attach(this)
        }
    }

    /**
     * Writes the fetched bytes to an ImageFile, turns it into a content URI and offers it through
     * a chooser built on a mail intent with no recipients and an empty body.
     */
    override fun onFileDataReady(fileBytes: ByteArray) {
        progressBar.visibility = View.GONE

        // Shares the image whose share button was clicked, falling back to the page showing when
        // the data arrives.
        val bundle = sharedImageBundle ?: imageList[viewPager.currentItem]

        val file = ImageFile(fileBytes, bundle.title, bundle.extension ?: "", getActivity())

        // Returns without sharing or notice when no file could be written.
        if (file.file == null || !file.file!!.exists()) {
            return
        }

        val uri = file.generateContentUri(applicationContext, "com.lanlavex.fieldpulse")
        val intent = IntentHelper.makeMailSendTo(arrayOf(), file.title, "", uri)
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.send_image)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.no_application_can_perform_this_action), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Hides or shows the navigationBar spacer and the toolbar, then the system navigation, and
     * requests a layout so the parent resizes.
     */
    private fun toggleFullScreen(goFullScreen: Boolean) {
        navigationBar.visibility = if (goFullScreen) View.GONE else View.VISIBLE
        toolbar.visibility = if (goFullScreen) View.GONE else View.VISIBLE
        visibleNavigationButton(goFullScreen)
        parentLayout.requestLayout()
    }

    private fun setUpAndroidBar() {
        // Sizes the spacer view to the system navigation bar height so the layout can reserve that
        // space.
        navigationBar.layoutParams.height = getHeightNavigationBar()
    }

    private fun getHeightNavigationBar(): Int {
        // getIdentifier returns 0 when the platform dimension is not found, so the spacer
        // collapses to 0 px.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * On API 19 and later, hiding uses sticky immersive mode, so a swipe shows the bars only
     * briefly. On 12 to 18 a raw flag value is set, and below 12 nothing changes. Showing resets
     * the flags to visible on both ranges.
     */
    private fun visibleNavigationButton(goFullScreen: Boolean) {
        if (goFullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                window.decorView.systemUiVisibility = 8
            } else if (Build.VERSION.SDK_INT >= 19) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            } else if (Build.VERSION.SDK_INT >= 19) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    /**
     * Unregisters from the bus, detaches both presenters, removes the visibility listener and
     * restores the system bars before the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusProvider.getInstance().unregister(this)
        filePresenter.detach()
        sharableFilePresenter.detach()
        unregisterSystemUiVisibility()
        exitFullscreen()
    }

    /**
     * Each focus gain cancels any pending post of this Runnable and schedules a new one 300 ms
     * later; losing focus only cancels.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            handler.removeCallbacks(this)
            handler.postDelayed(this, 300)
        } else {
            handler.removeCallbacks(this)
        }
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // 24 and 25 are the volume up and down key codes. Pressing either restarts the delayed
        // post at 500 ms, and the event still goes to super so the volume still changes.
        if (keyCode == 24 || keyCode == 25) {
            handler.removeCallbacks(this)
            handler.postDelayed(this, 500)
        }
        return super.onKeyDown(keyCode, keyEvent)
    }

    override fun onStop() {
        // Drops pending posts so nothing runs after the activity is stopped.
        handler.removeCallbacks(this)
        super.onStop()
    }

    override fun run() {}

    /**
     * From Jelly Bean on, the decor view flags are used, with the immersive set when
     * isImmersiveAvailable allows it and plain layout-fullscreen otherwise. Older versions fall
     * back to the window's FLAG_FULLSCREEN.
     */
    private fun setFullscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val orientation: Int
            if (isImmersiveAvailable()) {
                orientation = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN

            } else {
                orientation = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_FULLSCREEN

            }
            getActivity().window.decorView.systemUiVisibility = orientation
        } else {
            getActivity().window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Above Jelly Bean it clears the decor view flags; otherwise it forces the window out of full
     * screen.
     */
    private fun exitFullscreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            getActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            getActivity().window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }

    private fun registerSystemUiVisibility() {
        getActivity().window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
        }

    }


    /**
     * Removes the listener installed by registerSystemUiVisibility.
     */
    private fun unregisterSystemUiVisibility() {
        getActivity().window.decorView.setOnSystemUiVisibilityChangeListener(null)
    }

    /**
     * Tells other screens through the bus that files changed, then swaps in a fresh ImageBundle at
     * the same index so the pager order is kept. indexOfFirst gives -1 when no entry has f's id,
     * so f is expected to come from this list. The title is refreshed from the page on screen,
     * whichever index was replaced.
     */
    override fun onFileUploaded(f: File) {
        EventBusProvider.getInstance().post(FilesChangedEvent())
        val index = imageList.indexOfFirst { it.id == f.id }
        imageList.removeAt(index)
        val imageBundle = ImageBundle(f.id, f.url, f.title, f.notes, f.size, f.extension)
        imageList.add(index, imageBundle)
        findViewById<TextView>(R.id.imgTitle).text = imageList[viewPager.currentItem].title

        changeInfoClickData(imageBundle)

    }

    override fun onFileReady(f: File) {
        progressBar.visibility = View.GONE

    }

    /**
     * Removes the page on screen, not an entry found by f's id, rebuilds the adapter and steps
     * back one page. For example, 4 images viewing index 2 becomes index 1 of 3, showing "2 of 3";
     * viewing index 0 stays at 0. Deleting the only image closes the screen.
     */
    override fun onFileDeleted(f: File) {
        EventBusProvider.getInstance().post(FilesChangedEvent())

        if (imageList.size > 1) {
            val currentItemNumber: Int = if (viewPager.currentItem >= 1) viewPager.currentItem else 0
            imageList.removeAt(currentItemNumber)
            viewPager.adapter = GalleryImageListAdapter(progressBar, this, imageList,{
                goFullScreen = !goFullScreen
                toggleFullScreen(goFullScreen)
            })
            viewPager.currentItem = if (currentItemNumber > 0) currentItemNumber - 1 else 0
            txtCount.text = (viewPager.currentItem + 1).toString() + " of " + imageList.size
            imgTitle.text = imageList[viewPager.currentItem].title

        } else {
            finish()
        }
    }

    /**
     * This view keeps no File list of its own; filesCount reports the gallery size instead.
     */
    override fun files(): List<File> {
        return emptyList()
    }

    override fun showError(message: String?) {

    }

    override fun showContentLoading() {

    }

    override fun hideContentLoading() {
        progressBar.visibility = View.GONE
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        // The let runs whenever dialogLoading is non-null, since isShowing is a non-null Boolean,
        // so dismiss is called even when the dialog is not showing.
        dialogLoading?.isShowing?.let {
            dialogLoading?.dismiss()
        }
    }

    override fun renderFileList(files: FileList) {

    }

    override fun showNoFilesMessage() {

    }

    override fun clear() {

    }

    override fun hideNoFilesMassage() {
        progressBar.visibility = View.GONE
    }

    override fun filesCount(): Int {
        return imageList.size
    }

    override fun refresh() {

    }

    /**
     * 19 is the KitKat API level, where sticky immersive mode is available.
     */
    private fun isImmersiveAvailable(): Boolean {
        return Build.VERSION.SDK_INT >= 19
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the image editor's RESULT_OK refreshes file lists and closes this screen.
        if (requestCode == EditImageActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            EventBusProvider.getInstance().post(FilesChangedEvent())
            finish()
        }
    }

    /**
     * Binds the info icon to a dialog for the given bundle. Delete calls the presenter only when
     * the bundle has an id. Save sends the new name and description with no parent and empty extra
     * fields. Both actions close the dialog right away, without waiting for the presenter.
     */
    private fun changeInfoClickData(imageBundle: ImageBundle) {
        val bundle = imageBundle
        findViewById<ImageView>(R.id.info).setOnClickListener {
            val imageId = imageBundle.id
            val infoImageFileDialog = InfoImageFileDialog(getActivity())
            infoImageFileDialog.with(imageBundle).onDeleteClick {
                imageId?.let { filePresenter.deleteFile(imageId) }
                infoImageFileDialog.dismiss()
            }.onSaveClick { name, description ->
                filePresenter.updateFileInfo(FileInfoBundle(bundle.id, null, ParentBundle(Parent.NONE, null), name, description, "", ""))
                infoImageFileDialog.dismiss()
            }.show()
        }
    }


    companion object {

        const val IMAGES_EXTRA = "images_extra"
        const val CURRENT_IMAGE_EXTRA = "current_image_extra"

        /**
         * Copies the images into an ArrayList, as the parcelable list extra requires; the position
         * comes back as currentImagePosition.
         */
        @JvmStatic
        fun launch(context: Context, currentImagePosition: Int, images: List<ImageBundle>) {
            val activity = Intent(context, ImagePreviewActivityRefactored::class.java)
            activity.putParcelableArrayListExtra(IMAGES_EXTRA, ArrayList(images))
            activity.putExtra(CURRENT_IMAGE_EXTRA, currentImagePosition)
            context.startActivity(activity)
        }
    }


}
