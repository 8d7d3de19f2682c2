package com.lanlavex.fieldpulse.ui.fragments.items

/** What the picked item goes into. */
enum class ItemMode { INVOICE, ORDER }
