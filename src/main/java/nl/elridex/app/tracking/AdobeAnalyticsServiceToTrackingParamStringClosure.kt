/*
 * Formats an A/B test and its variation as "key:value", with the test key and the variation value
 * joined by a colon.
 */
package nl.elridex.app.tracking

import nl.elridex.app.abtest.ABTest
import nl.elridex.app.abtest.ABTestVariation

internal object AdobeAnalyticsServiceToTrackingParamStringClosure : (Pair<ABTest, ABTestVariation>) -> CharSequence {
    override fun invoke(it: Pair<ABTest, ABTestVariation>): CharSequence =
        "${it.first.key}:${it.second.value}"
}
