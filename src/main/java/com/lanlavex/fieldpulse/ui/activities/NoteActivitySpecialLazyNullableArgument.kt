/*
 * When invoked, returns the intent's serializable extra under arg if it is a String, otherwise
 * defaultValue, also when the activity has no intent.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity

class NoteActivitySpecialLazyNullableArgument constructor(private val activity: Activity,val arg: String, private val defaultValue: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return if(activity.intent != null){
            (activity.intent.getSerializableExtra(arg) as? String) ?: defaultValue
        }
        else{
            defaultValue
        }
    }
}
