/*
 * Makes the children of a FlexboxLayout act as a single-choice group. Tapping a child restyles all
 * children as unchecked, marks the tapped one as checked and records a status string. bind() with
 * no argument also opens DialogOther for the child tagged "Other" and writes the saved text into
 * it. The overload with a listener passes the tapped view on instead. Each child is cast to
 * TextView without a check.
 */
package com.lanlavex.fieldpulse.onboarding.ui.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.onboarding.R
import com.google.android.flexbox.FlexboxLayout

class MyCheckedTextView (val parent: FlexboxLayout, val context: Context) {
    /**
     * Holds the selected child's tag, or for the "Other" child its shown text. It stays empty
     * until a child is selected.
     */
    var status : String = ""
        private set
    fun bind() {
        repeat(parent.childCount) {index ->
            parent.getChildAt(index).setOnClickListener {

                val selectedView = parent.getChildAt(index) as TextView
                setCheck(selectedView)
                if(selectedView.tag == "Other"){
                    DialogOther(context,  selectedView.text.toString()).show { text->
                        selectedView.text = text
                        setStatus(selectedView)
                    }
                }
            }
        }
    }

    /**
     * Passing true makes every child unclickable, and false makes them clickable again.
     */
    fun clickIsDisable(isClick: Boolean){
        repeat(parent.childCount) {index ->
            parent.getChildAt(index).isClickable = !isClick
        }
    }

    fun bind( listener: (TextView) -> Unit) {
        repeat(parent.childCount) {index ->
            parent.getChildAt(index).setOnClickListener {view->

                setCheck(parent.getChildAt(index))

                listener(view as TextView)
            }
        }
    }
    fun setCheck(view: View){
        repeat(parent.childCount) {index ->
            parent.getChildAt(index).setBackgroundResource(R.drawable.onboarding_role_check_out)
            (parent.getChildAt(index) as TextView).setTextColor(Color.parseColor("#a6a6a6"))
        }
        view.setBackgroundResource(R.drawable.onboarding_role_check_in)
        (view as TextView).setTextColor(Color.WHITE)
        setStatus(view)
    }

    private fun setStatus (selectedView : TextView){
        status = if(selectedView.tag == "Other") selectedView.text.toString() else  selectedView.tag.toString()
    }
}
