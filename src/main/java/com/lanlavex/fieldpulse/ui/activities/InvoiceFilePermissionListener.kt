/*
 * Starts picking a file for an invoice once the single requested permission is granted.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.utils.startLoadingFile
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener

class InvoiceFilePermissionListener(val invoiceActivity: InvoiceActivity) : BasePermissionListener() {
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        // The shared file-request code routes the picked file back through the base upload
        // activity's result handling.
        invoiceActivity.startLoadingFile(BaseFileUploadActivity.REQUEST_FILE)
    }
}
