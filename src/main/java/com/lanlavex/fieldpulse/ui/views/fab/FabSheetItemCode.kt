/*
 * Fills an inflated action-item binding with a title and icon, and links taps on its content view
 * to an optional callback. The setters can change the title and icon later.
 */
package com.lanlavex.fieldpulse.ui.views.fab

import androidx.annotation.DrawableRes
import com.lanlavex.fieldpulse.databinding.FabItemSheetBinding
import timber.log.Timber

class FabSheetItemCode(
    private val binding: FabItemSheetBinding,
    val title: String,
    val icon: Int,
    val onClick: (() -> Unit)?,
) {

    val view get() = binding.root

    fun setTitle(string: String) {
        binding.title.text = string
    }

    fun setImage(@DrawableRes image: Int) {
        binding.img.setImageResource(image)
    }

    init {
        binding.title.text = title
        binding.img.setImageResource(icon)
        binding.content.setOnClickListener {
            Timber.d("Clicked on $title")
            // With a null callback, a tap is only logged.
            onClick?.let { it() }
        }
    }
}
