package com.lanlavex.fieldpulse.model.invoice.item

/**
 * Which of an item's images to pick: the narrowest (LOW) or the widest (MAX).
 */
enum class ImageQuality {
    LOW, MAX
}
