/*
 * Two suspending remote-config reads: a day count and a boolean flag.
 */
package nl.elridex.app.flagship.remoteconfig

interface RemoteConfigService {

    /**
     * Suspending call; the result is the count of days.
     */
    suspend fun getAppVersionStalenessDays(): Int

    suspend fun isNotMyMailButtonEnabled(): Boolean
}
