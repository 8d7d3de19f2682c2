/*
 * Supplies a value when invoked: the intent's serializable extra named arg if it is a
 * NotesCategory; a missing intent, absent extra or other type yields defaultValue.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity

import com.lanlavex.fieldpulse.model.note.NotesCategory

class NoteActivitySpecialLazyArgument constructor(private val activity: Activity,val arg: String, private val defaultValue: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return if(activity.intent != null){
            (activity.intent.getSerializableExtra(arg) as? NotesCategory) ?: defaultValue
        }
        else{
            defaultValue
        }
    }
}
