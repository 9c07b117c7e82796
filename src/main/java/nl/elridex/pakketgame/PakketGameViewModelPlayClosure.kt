/*
 * Plays one SoundPool sound, fixed at construction, on the IO dispatcher each time this suspend
 * block is invoked.
 */
package nl.elridex.pakketgame

import android.media.SoundPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers

internal class PakketGameViewModelPlayClosure(
    private val pool: SoundPool,
    private val soundId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(ElriDexDispatchers.IO) {
            // Full volume on both channels, lowest priority, loop 0 so it plays once, at normal
            // rate.
            pool.play(
                /* soundId = */ soundId,
                /* leftVolume = */ 1.0f,
                /* rightVolume = */ 1.0f,
                /* priority = */ 0,
                /* loop = */ 0,
                /* rate = */ 1.0f,
            )
        }
    }
}
