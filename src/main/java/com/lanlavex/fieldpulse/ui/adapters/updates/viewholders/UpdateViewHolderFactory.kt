/*
 * Maps an update view type to the holder that renders it. Every listed UpdateAction value gets its
 * own holder class built on a freshly inflated UpdateItemRBinding card. Any other value gets a
 * NothingHolder with its own layout, so createViewHolder always returns a holder, even for an
 * unknown type. Callers must pass the integer values that UpdateAction exposes, because matching
 * is on .value.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanlavex.fieldpulse.databinding.UpdateItemNothingBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.update.UpdateAction

/**
 * Holds the inflater, context and parent once, so each createViewHolder call needs only the view
 * type.
 */
class UpdateViewHolderFactory(
    val inflater: LayoutInflater,
    val context: Context,
    val parent: ViewGroup
) {

    /**
     * The view type is compared against the UpdateAction values in branch order. For example, the
     * CREATE_SERVICE value yields an UpdateServiceHolder and the UPDATE_SUBTASK value an
     * UpdateSubtaskHolder, while a value matching no branch falls through to NothingHolder.
     */
    fun createViewHolder(viewType: Int): BaseUpdateViewHolder {
       return  when (viewType) {
           // Inflating against the parent with attachToParent false gives the card proper layout
           // params and leaves attaching it to the caller.
           UpdateAction.INVOICE_CREATE.value -> CreateInvoiceHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.ATTACHED_FILE.value -> AttachedFileHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.INVOICE_DEFAULT.value -> UpdateInvoiceHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.INVOICE_CHANGE_STATUS.value -> StatusInvoiceHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.CREATE_COMMENT.value -> CreateComment(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.CREATE_PAYMENT.value -> CreatePayment(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.CREATE_EMAIL.value -> CreateEmail(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.UPDATE_STATUS_SERVICE.value -> StatusServiceHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.CREATE_SERVICE.value -> UpdateServiceHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.ASSIGNMENT_SERVICE.value -> AssignedServiceHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.UPDATE_SERVICE.value -> UpdateInfoServiceHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.CREATE_SUBTASK.value -> CreateSubtask(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.ASSIGNMENT_SUBTASK.value -> AssignedSubtaskHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.STATUS_SUBTASK.value -> StatusSubtaskHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.UPDATE_SUBTASK.value -> UpdateSubtaskHolder(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.CREATE_FORM.value -> CreateForm(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.UPDATE_FORM.value -> UpdateForm(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           UpdateAction.UPDATE_CUSTOMER.value -> UpdateCustomer(
               UpdateItemRBinding.inflate(inflater, parent, false), context)

           else -> NothingHolder(UpdateItemNothingBinding.inflate(inflater, parent, false), context)
       }
    }
}
