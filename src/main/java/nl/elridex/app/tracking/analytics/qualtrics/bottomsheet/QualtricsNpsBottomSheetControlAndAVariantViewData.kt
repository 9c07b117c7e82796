/*
 * Carries the title, both button labels and the error text as plain strings.
 */
package nl.elridex.app.tracking.analytics.qualtrics.bottomsheet

data class QualtricsNpsBottomSheetControlAndAVariantViewData(
    val title: String,
    val closeButtonTitle: String,
    val submitButtonTitle: String,
    val errorMessage: String
)
