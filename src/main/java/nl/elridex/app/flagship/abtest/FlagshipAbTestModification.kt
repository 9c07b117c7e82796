/*
 * Base type for A/B test modifications; the provider iterates the companion's objects, whose
 * getter returns an empty list.
 */
package nl.elridex.app.flagship.abtest

abstract class FlagshipAbTestModification<out T>(
) {

    companion object {
        val objects: List<FlagshipAbTestModification<*>>
            get() = emptyList()
    }
}
