/*
 * Drives PakketGameViewModel frame by frame through update() on a 1000 by 1000 field, first
 * placing a reward and then an obstacle at the player's spot. Catching the reward must add one to
 * the score while play continues. Hitting the obstacle must switch the state to GameOver without
 * changing the score.
 */
package nl.elridex.pakketgame

import android.graphics.Bitmap
import nl.elridex.app.ElriDexApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ElriDexApplication::class)
class PakketGameViewModelTest {

    @Test
    fun `a caught parcel scores and hitting an obstacle ends the game`() {
        val app = RuntimeEnvironment.getApplication() as ElriDexApplication
        val component = app.provideAppComponent()
        // Dependencies come from the real app component.
        val viewModel = PakketGameViewModel(app, component.analyticsUseCase(), component.getThemeUseCase())
        // One 40 by 40 bitmap serves as the player, the reward and the only obstacle, so all three
        // have the same size.
        val box = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        viewModel.playerBitmap = box
        viewModel.rewardBitmap = box
        viewModel.obstacleBitmaps = listOf(box)
        // Sets the field size before startNewGame; with a width of 1000, the player's x is 200.
        viewModel.init(1000, 1000)
        viewModel.startNewGame()

        // The player stands at a fifth of the width: a parcel put there on the ground is caught.
        viewModel.addReward(200f, 0f)
        viewModel.update()
        assertEquals(1, viewModel.score.value)
        assertEquals(PakketGameViewModel.State.Playing, viewModel.gameState.value)

        // The obstacle sits at the same x as the caught parcel, and one frame is enough to hit it.
        viewModel.addObstacle(200f)
        viewModel.update()
        assertEquals(PakketGameViewModel.State.GameOver, viewModel.gameState.value)
        // The score is still 1: the hit adds nothing.
        assertEquals(1, viewModel.score.value)
    }
}
