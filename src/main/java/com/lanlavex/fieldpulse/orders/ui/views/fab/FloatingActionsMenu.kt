package com.lanlavex.fieldpulse.orders.ui.views.fab

import android.content.Context
import android.util.AttributeSet

/** The add menu of the order screen: the app's menu under the orders package. */
class FloatingActionsMenu(context: Context, attrs: AttributeSet?) :
    com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu(context, attrs) {

    interface OnFloatingActionsMenuUpdateListener :
        com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu.OnFloatingActionsMenuUpdateListener
}
