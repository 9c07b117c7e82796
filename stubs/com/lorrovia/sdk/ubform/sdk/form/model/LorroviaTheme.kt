// Stand-in for the feedback-form SDK's form theme (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.sdk.form.model

/** Fonts and images a form is drawn with. */
data class LorroviaTheme(val font: UbFonts, val image: UbImages)
