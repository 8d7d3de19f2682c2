/*
 * Runs one non-cancelable dialog that first shows a loading indicator, then switches to a success
 * or failure panel with a message and a button. showLoading opens the dialog with the panel
 * hidden. loadingSuccess or loadingFailed fills in the panel and reveals it. dismiss closes the
 * dialog and resets the indicator. The result methods do nothing unless the dialog is showing, so
 * they only take effect after showLoading.
 */
package com.lanlavex.fieldpulse.ui.views

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import kotlinx.android.synthetic.main.payment_dialog_success.view.*

class PaymentLoadingDialog(val context: Activity) {

    // Holds an AlertDialog that is already created, not a Builder.
    private val builder by lazy {
        AlertDialog.Builder(context).create()
    }

    val inflater by lazy {
        context.layoutInflater
    }

    private val view by lazy {
        inflater.inflate(R.layout.payment_dialog_success, null)
    }

    // Touching builder and view here forces both lazies during construction, so the dialog and its
    // layout exist from the start.
    init {
        builder.setView(view)
        builder.setCancelable(false)
    }

    fun showLoading(){
        if(builder.isShowing == false){
            view.loading.startLoading()
            view.layout.visibility = View.GONE
            builder.show()
        }
    }

    fun dismiss(){
        if(builder.isShowing){
            builder.dismiss()
            view.loading.cancelLoading()
            view.loading.reset()
        }

    }

    fun loadingSuccess(text:String, listener:View.OnClickListener){
        if(builder.isShowing) {
            view.title.setText("Payment Successful!")
            view.text.setText(text)
            // An empty message hides the text line, while loadingFailed always shows it.
            if(text.isEmpty()){
                view.text.visibility = View.GONE
            } else view.text.visibility = View.VISIBLE
            view.button.setOnClickListener(listener)
            view.layout.visibility = View.VISIBLE

            view.loading.loadingSuccessful()
        }
    }
    fun loadingFailed(text:String,  listener:View.OnClickListener){
        if(builder.isShowing) {
            view.title.setText("Payment Failed")
            view.text.visibility = View.VISIBLE
            view.text.setText(text)
            view.button.setOnClickListener(listener)
            view.layout.visibility = View.VISIBLE
            view.loading.loadingFailed()
        }
    }

}
