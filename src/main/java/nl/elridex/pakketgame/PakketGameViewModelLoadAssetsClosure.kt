/*
 * Loads the pakket game's obstacle, reward and player bitmaps and its jump and coin sounds on the
 * IO dispatcher, then stores the bitmaps and the SoundPool sound IDs on the view model.
 */
package nl.elridex.pakketgame

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.coreui.extensions.loadAsBitmap
import nl.elridex.coreui.extensions.loadDrawableAsBitmap

internal class PakketGameViewModelLoadAssetsClosure(
    private val context: Context,
    private val model: PakketGameViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(ElriDexDispatchers.IO) {
            val obstacleIdentifiers =
                context.resources.obtainTypedArray(R.array.pakket_game_obstacles)
            // Entries whose drawable is null are dropped by mapNotNull, so the list can hold fewer
            // bitmaps than the array has entries.
            val obstacles =
                (0 until obstacleIdentifiers.length())
                    .mapNotNull { index -> obstacleIdentifiers.getDrawable(index)?.loadAsBitmap() }
                    .toList()
            model.obstacleBitmaps = obstacles
            obstacleIdentifiers.recycle()
            model.rewardBitmap =
                context.loadDrawableAsBitmap(R.drawable.pakket_game_suit_or_shoes)
            model.playerBitmap =
                context.loadDrawableAsBitmap(R.drawable.pakket_game_player)
            // SoundPool.load returns an ID for later playback; the final 1 is the load priority.
            model.jumpSoundId = model.soundPool.load(context, R.raw.pakket_game_jump, 1)
            model.scoreSoundId = model.soundPool.load(context, R.raw.pakket_game_coin, 1)
        }
    }
}
