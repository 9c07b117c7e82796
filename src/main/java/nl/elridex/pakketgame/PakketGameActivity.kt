/*
 * Hosts the pakket game screen. It injects the feature module's dependencies, picks the theme and
 * sets up an edge-to-edge layout, then waits for the game view's first nonzero measurement before
 * initialising the view model with that size. Only after that does it wire touch and button
 * listeners and observe game state and score, so no input reaches an uninitialised game. The view
 * model asks for redraws through an update callback that is set only between onResume and onPause.
 * A failure during initialisation or in the view model's coroutines shows a network error and
 * finishes the activity.
 */
package nl.elridex.pakketgame

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.google.android.play.core.splitcompat.SplitCompat
import dagger.android.support.DaggerAppCompatActivity
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import nl.elridex.app.helpers.ErrorViewHelper
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.runBlockingWithTimeout
import nl.elridex.domain.model.Theme
import nl.elridex.pakketgame.databinding.ActivityPakketgameBinding
import nl.elridex.pakketgame.di.PakketGameModuleInjector

class PakketGameActivity : DaggerAppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or observer that reads it is attached.
     */
    lateinit var binding: ActivityPakketgameBinding

    @Inject
    lateinit var viewModel: PakketGameViewModel

    @Inject
    lateinit var errorViewHelper: ErrorViewHelper

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Lets this activity load code and resources from the installed split that holds this
        // feature module.
        SplitCompat.installActivity(this)
    }

    /**
     * Registers the module injector before super.onCreate, because the Dagger injection there
     * fills viewModel and errorViewHelper, which everything below uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as FeatureModuleNavigator).provideModuleInjector(PakketGameModuleInjector::class.java)
        super.onCreate(savedInstanceState)

        // The theme is chosen after injection, since it reads viewModel, and before
        // setContentView, so the inflated views pick it up.
        val useChristmasTheme = getShouldUseChristmasTheme()
        setTheme(if (useChristmasTheme) R.style.AppTheme_NoActionBar_Christmas else R.style.AppTheme_NoActionBar)
        viewModel.loadAssets(this)

        binding = ActivityPakketgameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads only the top, by the combined status bar, navigation bar and cutout insets, because
        // the window draws behind the system bars.
        binding.root.applyInsetter {
            type(navigationBars = true, statusBars = true, displayCutout = true) {
                padding(top = true)
            }
        }

        // Sends uncaught exceptions from the view model's coroutines to a logged warning and the
        // error that closes the activity.
        viewModel.setCoroutineExceptionHandler(object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                ElriDexLogger.warn(this@PakketGameActivity.TAG(), exception) { "Exception caught in pakket game." }
                closeWithNetworkError()
            }
        })

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // API 30 and up draw edge to edge through setDecorFitsSystemWindows; older versions use
        // immersive-sticky flags that hide the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        // Lets the view model react to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        // The game can only be initialised once the game view has been measured
        binding.gameView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                try {
                    // Layout can fire before the view has a size; a zero width or height skips
                    // this pass and waits for the next one.
                    if (binding.gameView.measuredWidth > 0 && binding.gameView.measuredHeight > 0) {
                        viewModel.init(
                            binding.gameView.measuredWidth, binding.gameView.measuredHeight
                        )
                        binding.gameView.gameObjects = viewModel.getRenderObjects()
                        binding.gameView.invalidate()
                        // Removing the listener keeps init from running again on later layout
                        // changes.
                        binding.gameView.removeOnLayoutChangeListener(this)
                        // Listeners and observers are attached only now, so touches and state
                        // updates never reach the view model before init.
                        setListeners()
                        startObserving()
                    }
                } catch (exception: Throwable) {
                    ElriDexLogger.warn(TAG(), exception) { "Could not initialise pakket game viewmodel" }
                    closeWithNetworkError()
                }
            }
        })
    }

    private fun closeWithNetworkError() {
        // The trailing lambda finishes the activity; the helper decides when it runs.
        errorViewHelper.showError(this, AppError(type = AppErrorType.Network_Unknown), null) { finish() }
    }

    /**
     * Blocks the main thread for at most 200 ms while reading the stored theme. On a timeout,
     * theme stays null and the regular AppTheme_NoActionBar is used. Only Theme.Christmas selects
     * the Christmas style.
     */
    private fun getShouldUseChristmasTheme(): Boolean {
        var theme: Theme? = null
        try {
            runBlockingWithTimeout(200) {
                theme = viewModel.getTheme()
            }
        } catch (exception: TimeoutCancellationException) {
            ElriDexLogger.warn(TAG(), exception) { "Getting theme from LocalDataStore timed out after 200 milliseconds" }
        }
        return theme == Theme.Christmas
    }

    override fun onResume() {
        super.onResume()
        // The view model calls this to redraw the game view. It is cleared in onPause, so no
        // redraws are requested while the activity is not in the foreground.
        viewModel.setUpdateCallback { binding.gameView.invalidate() }
    }

    override fun onPause() {
        super.onPause()
        viewModel.setUpdateCallback(null)
    }

    private fun openScoreShareSheet() {
        // This first line, carrying the current score, is also the chooser title; the download
        // line follows after a platform line separator.
        val shareTextHead = getString(R.string.pakketgame_share_score, viewModel.score.value)
        val shareText =
            shareTextHead + System.lineSeparator() + getString(R.string.pakketgame_download_the_app)
        val share = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(share, shareTextHead))
    }

    /**
     * The touch handler calls performClick itself, so the accessibility lint warning is
     * suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        binding.gameView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Only ACTION_DOWN is consumed, so one tap reaches onGameViewTouch once. Returning
                // false leaves all other actions unhandled.
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    view?.performClick()
                    viewModel.onGameViewTouch()
                    return true
                }
                return false
            }
        })

        binding.pakketgameNavButton.setOnClickListener {
            viewModel.onNavButtonClick()
        }

        with(binding.pakketgameWelcomeView) {
            pakketgameStartButton.setOnClickListener {
                viewModel.startNewGame()
            }
        }

        with(binding.pakketgamePausedView) {
            pakketgameResumeButton.setOnClickListener {
                viewModel.resumeGame()
            }
            pakketgameStopButton.setOnClickListener {
                viewModel.exitGame()
            }
        }

        with(binding.pakketgameGameOverView) {
            pakketgameRestartButton.setOnClickListener {
                viewModel.startNewGame()
            }
            pakketgameShareScoreButton.setOnClickListener {
                openScoreShareSheet()
                viewModel.trackScoreShared()
            }
        }
    }

    private fun startObserving() {
        // Destroyed finishes the activity without touching the views; every other state shows its
        // own views through setCorrespondingViewsVisible.
        viewModel.gameState.observe(this) {
            if (it is PakketGameViewModel.State.Destroyed) {
                finish()
                return@observe
            }
            it.setCorrespondingViewsVisible(binding)
            // The parallax layers scroll and the nav button shows a pause icon only while Playing.
            // Every other state stops them and shows a play icon.
            if (it == PakketGameViewModel.State.Playing) {
                binding.parallaxLayerFar.start()
                binding.parallaxLayerNear.start()
                binding.parallaxLayerGround.start()
                binding.pakketgameNavButton.setImageResource(R.drawable.pause_circle)
            } else {
                binding.parallaxLayerFar.stop()
                binding.parallaxLayerNear.stop()
                binding.parallaxLayerGround.stop()
                binding.pakketgameNavButton.setImageResource(R.drawable.ic_play_circle)
            }

        }
        // The same score text feeds the in-game counter and the game-over screen, so both always
        // match.
        viewModel.score.observe(this) {
            val scoreText = it.toString()
            binding.pakketgameScoreText.text = scoreText
            binding.pakketgameGameOverView.pakketgameGameOverScore.text = scoreText
        }
    }

    companion object
}
