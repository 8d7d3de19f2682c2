/*
 * View callback that receives a prepared link string together with the action it serves.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View

interface LinkView : View {
    fun onLinkReady(link: String, action: LinkAction)
}
