// Stand-in for the feedback-form SDK's form fonts (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.sdk.form.model

import androidx.annotation.FontRes

/** Font resource and text sizes (sp) a form is drawn with. */
data class UbFonts(
    @FontRes val fontName: Int,
    val titleSize: Int,
    val bodySize: Int,
    val buttonSize: Int,
)
