/*
 * Pairs a project identifier with a brand identifier as one value.
 */
package nl.elridex.app.tracking.analytics.qualtrics

data class QualtricsProjectInfo(
    val projectID: String,
    val brandID: String,
)
