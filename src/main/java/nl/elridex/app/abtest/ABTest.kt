/*
 * Each ABTest is a Flagship modification whose default value is the name of variation A.
 * ABTestService turns Flagship's string answer into an ABTestVariation and caches it per test, so
 * later plain reads return the last synchronised value.
 */
package nl.elridex.app.abtest

import nl.elridex.app.flagship.FlagshipService

/** An A/B test run through Flagship: its key, with variation A for users the test does not reach. */
sealed class ABTest(key: String) : FlagshipService.FlagshipModificationObject<String>(key, ABTestVariation.A.name) {
    object LoginPromoCard : ABTest("login_promo_card")

    companion object {
        /**
         * This is a getter, so each call builds a new list; a test must be listed here to be
         * included.
         */
        val allTests: List<ABTest> get() = listOf(LoginPromoCard)
    }
}

enum class ABTestVariation { A, B }

/** The variation of each test this user is in, from Flagship's modifications. */
class ABTestService(private val flagshipService: FlagshipService) {
    private val known = mutableMapOf<ABTest, ABTestVariation>()

    /** The variation learnt last, or the default before Flagship has answered. */
    fun getVariationFor(test: ABTest): ABTestVariation = known[test] ?: ABTestVariation.valueOf(test.defaultValue)

    suspend fun getSynchronisedVariationFor(test: ABTest): ABTestVariation =
        (ABTestVariation.entries.find { it.name == flagshipService.getSynchronisedModification(test) } ?: ABTestVariation.A)
            .also { known[test] = it }
}
