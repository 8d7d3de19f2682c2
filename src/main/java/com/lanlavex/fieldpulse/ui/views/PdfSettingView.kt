package com.lanlavex.fieldpulse.ui.views

/**
 * A row of the invoice PDF settings screen.
 */
interface PdfSettingView : UiView
