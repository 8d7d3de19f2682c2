/*
 * Turns text typed into a SearchView, EditText or AutoCompleteTextView into string Observables.
 * Each method creates a BehaviorSubject, attaches a listener that pushes text into it, and returns
 * the subject, so a new subscriber first receives the latest text. The SearchView version replaces
 * any query listener already set, while the others add a TextWatcher.
 */
package com.lanlavex.fieldpulse.core.ui.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Observables of the text typed into search and text input views.
 */
object RxSearchView {

  @JvmStatic
  fun fromSearchView(view: SearchView): Observable<String> {
    // Captured by the listener; it becomes true after the first non-null change, and only changes
    // after that reach the subject.
    var isOpen = false
    val subject = BehaviorSubject.create<String>()

    view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning true marks the submit as handled, so SearchView takes no default action, and
        // submitted text is not emitted.
        return true
      }

      override fun onQueryTextChange(newText: String?): Boolean {
        if (newText != null) {
          // The first text change is skipped
          if (isOpen) subject.onNext(newText)
          isOpen = true
        }

        return true
      }
    })

    return subject
  }

  @JvmStatic
  fun fromEditText(view: EditText): Observable<String> {
    val subject = BehaviorSubject.create<String>()

    view.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Emits the whole text after each edit, including an empty string when the field is
        // cleared.
        if (s != null) subject.onNext(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    return subject
  }

  @JvmStatic
  fun fromAutoCompleteTextView(view: AutoCompleteTextView): Observable<String> {
    val subject = BehaviorSubject.create<String>()

    view.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        if (s != null) subject.onNext(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    return subject
  }
}
