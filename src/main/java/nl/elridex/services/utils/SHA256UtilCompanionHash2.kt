/*
 * A no-argument function object that returns the same fixed hashing-failure message on every call.
 */
package nl.elridex.services.utils

private object SHA256UtilCompanionHash2 : () -> String {
        override fun invoke() = "Sha256 hashing failed"
    }
