/*
 * A View that also returns a collection of further views.
 */
package com.lanlavex.fieldpulse.core.mvp.view

interface GroupView: View {
    fun views(): Collection<View>
}
