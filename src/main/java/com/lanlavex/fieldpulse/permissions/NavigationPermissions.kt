package com.lanlavex.fieldpulse.permissions

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User

/**
 * Which sections a user may open: the add-ons the company has (Engage, purchase orders, forms),
 * and company settings for admins only. Without a user there are none.
 */
object NavigationPermissions {

    class Rules(val sectionList: List<Section>?)

    @JvmStatic
    fun getRulesForUser(user: User?, company: Company): Rules {
        val role = user?.role ?: return Rules(emptyList())
        return Rules(Section.values().filter {
            when (it) {
                Section.ENGAGE -> company.isEngageEnabled
                Section.PURCHASE_ORDERS -> company.isPurchaseOrderEnabled
                Section.CUSTOM_FORM -> company.isCustomFormsEnabled
                Section.ADMINISTRATION_SECTION -> role == Role.ADMIN
                else -> true
            }
        })
    }
}
