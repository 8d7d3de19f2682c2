/*
 * Lists customers of one status for Engage: a row tap first goes through the base class's
 * customerClickListener, then opens EngageCustomerInfoActivity for that customer.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment.customer

import android.os.Bundle

import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.ui.fragment.customer.BaseCustomerListFragment
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.engage.ui.activity.EngageCustomerInfoActivity
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle

import kotlin.jvm.JvmStatic

class EngageCustomerListFragment : BaseCustomerListFragment() {
    companion object {
        /**
         * Because parent has a default but userId comes after it, callers who leave out parent
         * must pass userId by name.
         */
        @JvmStatic
        fun newInstance(
            listType: CustomerListType,
            oneUser: Boolean,
            parent: ParentBundle = ParentBundle(Parent.NONE, null),
            userId: String
        ) =
            EngageCustomerListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("one_user", oneUser)
                    putString("user_id_extra", userId)
                    putSerializable("parent_bundle", parent)
                    putSerializable("customer_list_type", listType)
                }
            }
    }

    override fun openCustomerListener() = RecyclerItemClickListener.OnItemClickListener { _, pos ->
        val customer = mAdapter.getCustomer(pos)

        customerClickListener(customer)

        // A customer with a null id is opened with "" as its id.
        EngageCustomerInfoActivity.launch(requireActivity(), customer.id ?: "")
    }
}
