package com.lanlavex.fieldpulse.core.ui.util

import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Get a nullable argument of the fragment with key of [arg].
 */
inline fun <reified T> Fragment.getArgument(arg: String) = arguments?.get(arg) as? T

/**
 * Get a nullable argument of the activity with key of [arg].
 */
inline fun <reified T> Activity.getArgument(arg: String) = intent?.getSerializableExtra(arg) as? T

/**
 * Lazy get an argument from activity with key of [arg], delegated with a default value of [defaultValue].
 */
inline fun <reified T : Any> Activity.lazyArgument(arg: String, defaultValue: T) = lazy {
  // The extra is read once, on first access, and kept; a missing extra or one of another type
  // gives defaultValue.
  intent?.getSerializableExtra(arg) as? T ?: defaultValue
}

/**
 * Lazy get a Parcelable list argument from activity with key of [arg].
 * Return [defaultValue] if [arg] does not exist.
 */
inline fun <reified R : Parcelable> Activity.lazyParcelableArgument(arg: String, defaultValue: List<R>): Lazy<List<R>> {
  return lazy {
    intent?.getParcelableArrayListExtra<R>(arg) ?: defaultValue
  }
}

/**
 * Lazy get an argument from activity with key of [arg], delegated with a default value of [defaultValue].
 */
inline fun <reified T> Activity.lazyNullableArgument(arg: String, defaultValue: T? = null) = lazy {
  // A missing extra or one that is not a T gives defaultValue, which may itself be null.
  intent?.getSerializableExtra(arg) as? T ?: defaultValue
}

/**
 * Lazy get a Parcelable generic argument from activity with key of [arg], delegated with a default value of [defaultValue].
 */
inline fun <reified T : Parcelable> Activity.parcelableLazyArgument(arg: String, defaultValue: T) = lazy {
  intent?.getParcelableExtra<T>(arg) ?: defaultValue
}

/**
 * Lazy get a Parcelable generic argument from activity with key of [arg], delegated with a default value of [defaultValue].
 */
inline fun <reified T : Parcelable> Activity.parcelableNullableLazyArgument(arg: String, defaultValue: T?) = lazy {
  intent?.getParcelableExtra<T>(arg) ?: defaultValue
}

/**
 * Lazy find a view from activity with id of [id], the view is looked up only the first time it is requested.
 */
inline fun <reified T : View> Fragment.lazyView(@IdRes id: Int) = lazy {
  // Found once and kept, so a lookup made while the fragment is detached stays null.
  activity?.findViewById<T>(id)
}

/**
 * Lazy find a view from activity with id of [id], the view is looked up only the first time it is requested.
 */
inline fun <reified T : View> Activity.lazyView(@IdRes id: Int) = lazy {
  // Access only after the content view is set; the first result, found or not, is kept.
  findViewById<T>(id)
}

/**
 * Lazy get an argument from fragment with key of [arg], delegated with a default value of [defaultValue].
 */
inline fun <reified T : Any> Fragment.lazyArgument(arg: String, defaultValue: T) = lazy {
  // A fragment with no arguments bundle also gets defaultValue.
  arguments?.get(arg) as? T ?: defaultValue
}

/**
 * Lazy get an argument from fragment with key of [arg], delegated with a default value of [defaultValue].
 */
inline fun <reified T> Fragment.lazyNullableArgument(arg: String, defaultValue: T? = null) = lazy {
  // Read with getSerializable, so a stored value that is not Serializable falls back to
  // defaultValue.
  arguments?.getSerializable(arg) as? T ?: defaultValue
}

/**
 * Show a snack bar with a text of [message].
 */
fun View.showSnackbar(message: String, snackbarColor: Int? = null, length: Int = Snackbar.LENGTH_SHORT) {
  val snackbar = Snackbar.make(this, message, length)
  // Replaces the themed background with a colour int; null keeps the theme.
  snackbarColor?.let { snackbar.view.setBackgroundColor(it) }
  snackbar.show()
}
