/*
 * A View that receives a list of HazardCoSwms entries to show.
 */
package com.lanlavex.fieldpulse.core.mvp.view

import com.lanlavex.fieldpulse.model.HazardCoSwms

interface HazardDialogView: View
{
    fun showHazardList(hazardList: List<HazardCoSwms>)
}
