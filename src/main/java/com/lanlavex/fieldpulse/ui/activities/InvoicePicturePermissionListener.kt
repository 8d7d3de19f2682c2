/*
 * Starts picture picking for an invoice once the single permission it asks for is granted.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener

class InvoicePicturePermissionListener(private val invoiceActivity: InvoiceActivity) : BasePermissionListener() {
    /**
     * Nothing in this class handles a denial.
     */
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        invoiceActivity.startLoadingPicture()
    }
}
