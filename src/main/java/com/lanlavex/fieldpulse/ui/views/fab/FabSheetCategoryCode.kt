/*
 * Wraps an inflated category-sheet binding and writes the given title into it once, at
 * construction.
 */
package com.lanlavex.fieldpulse.ui.views.fab

import com.lanlavex.fieldpulse.databinding.FabCategorySheetBinding

class FabSheetCategoryCode(
    private val binding: FabCategorySheetBinding,
    val title: String
) {

    val view get() = binding.root

    init {
        binding.title.text = title
    }
}
