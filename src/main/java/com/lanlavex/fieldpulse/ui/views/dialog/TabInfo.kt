/*
 * Holds a tab's title, value type and price as text.
 */
package com.lanlavex.fieldpulse.ui.views.dialog

import com.lanlavex.fieldpulse.model.PropertyValueType

data class TabInfo(var title: String, var type: PropertyValueType, var price: String) {
}
