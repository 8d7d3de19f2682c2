/*
 * Starts the invoice camera capture after a multi-permission check, but only when the whole
 * request is granted.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener

class CameraPermissionListener(val invoiceActivity: InvoiceActivity) : BaseMultiplePermissionsListener() {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // If even one permission is denied, nothing happens and no denial feedback is shown.
        if (report.areAllPermissionsGranted()) {
            invoiceActivity.startCameraPicture()
        }
    }
}
