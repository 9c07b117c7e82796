/*
 * Holds the game's state and physics for PakketGameView. Callers load bitmaps and sounds through
 * loadAssets, then size the field with init once the view is measured, because init reads
 * playerBitmap. Touches and nav clicks move gameState between Welcome, Playing, Paused, GameOver
 * and Destroyed. While Playing, one coroutine loop calls update about every 16 ms. Each update
 * moves and spawns objects, scores parcels, may end the game, and then calls updateCallback so the
 * view redraws from getRenderObjects. Score and state are published as LiveData.
 */
package nl.elridex.pakketgame

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.AudioAttributes
import android.media.SoundPool
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.domain.model.Theme
import nl.elridex.domain.usecase.theme.GetThemeUseCase
import nl.elridex.pakketgame.databinding.ActivityPakketgameBinding

/**
 * The parcel game: the player runs along the ground and jumps on a tap; obstacles come from the
 * right and end the game when they hit the player; each parcel the player collects scores a point.
 * One frame is one step of the loop, about 60 a second while playing.
 */
class PakketGameViewModel(
    application: Application,
    private val analyticsUseCase: AnalyticsUseCase,
    private val getThemeUseCase: GetThemeUseCase,
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * Anything drawn by PakketGameView: a bitmap at a position, in view pixels.
     */
    open class GameObject(var bitmap: Bitmap, var x: Float, var y: Float) {
        /**
         * A new RectF is built on every read from the current position and bitmap size. For
         * example, a 40x30 bitmap at (100, 200) gives (100, 200, 140, 230).
         */
        val bounds: RectF
            get() = RectF(x, y, x + bitmap.width, y + bitmap.height)

        /**
         * RectF.intersects uses strict comparisons, so objects whose edges only touch do not
         * collide.
         */
        fun collidesWith(other: GameObject): Boolean = RectF.intersects(bounds, other.bounds)
    }

    class Player(bitmap: Bitmap, x: Float, y: Float) : GameObject(bitmap, x, y) {
        /**
         * Pixels per frame, with negative values meaning upward. Only the player moves vertically.
         */
        var velocityY = 0f
    }

    class Obstacle(bitmap: Bitmap, x: Float, y: Float) : GameObject(bitmap, x, y)

    class Reward(bitmap: Bitmap, x: Float, y: Float) : GameObject(bitmap, x, y)

    /**
     * Each state shows its own overlay; Playing shows only the score.
     */
    sealed class State(private val overlay: ((ActivityPakketgameBinding) -> View)?) {
        object Welcome : State({ it.pakketgameWelcomeView.root })
        object Playing : State(null)
        object Paused : State({ it.pakketgamePausedView.root })
        object GameOver : State({ it.pakketgameGameOverView.root })
        object Destroyed : State(null)

        /**
         * Shows this state's overlay and hides the other two. The darkening layer appears whenever
         * an overlay is shown. The score shows only while Playing and is otherwise INVISIBLE, so
         * it keeps its space. Destroyed shows no overlay, like Playing, but hides the score.
         */
        fun setCorrespondingViewsVisible(binding: ActivityPakketgameBinding) {
            val shown = overlay?.invoke(binding)
            listOf(
                binding.pakketgameWelcomeView.root,
                binding.pakketgamePausedView.root,
                binding.pakketgameGameOverView.root,
            ).forEach { it.visibility = if (it == shown) View.VISIBLE else View.GONE }
            binding.pakketgameDarkeningOverlay.visibility = if (shown != null) View.VISIBLE else View.GONE
            binding.pakketgameScoreContainer.visibility = if (this == Playing) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * These must be set before init and the first frame. init, update and the spawners read them,
     * and reading an unset lateinit throws.
     */
    lateinit var obstacleBitmaps: List<Bitmap>
    lateinit var rewardBitmap: Bitmap
    lateinit var playerBitmap: Bitmap
    var jumpSoundId: Int = 0
    var scoreSoundId: Int = 0
    /**
     * At most two streams play at once, so a jump sound and a score sound can overlap. The pool is
     * released in onCleared.
     */
    val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build(),
        )
        .build()

    private val mutableGameState = MutableLiveData<State>(State.Welcome)
    val gameState: LiveData<State> = mutableGameState

    private val mutableScore = MutableLiveData(0)
    val score: LiveData<Int> = mutableScore

    /**
     * Every coroutine launched here uses this handler. Replacing it only affects launches made
     * after the replacement.
     */
    private var coroutineExceptionHandler: CoroutineExceptionHandler =
        PakketGameViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler, this)
    private var updateCallback: (() -> Unit)? = null
    /**
     * The loop joins assetsJob before its first frame. loopJob is the running frame loop and is
     * null while stopped.
     */
    private var assetsJob: Job? = null
    private var loopJob: Job? = null

    private var width = 0
    private var height = 0
    private var groundY = 0f
    private lateinit var player: Player
    private val obstacles = mutableListOf<Obstacle>()
    private val rewards = mutableListOf<Reward>()
    private var framesToNextObstacle = 0
    private var framesToNextReward = 0
    /**
     * Decides which obstacle bitmap is used, the spawn gaps and the parcel heights. A seeded
     * Random makes all of these repeat exactly.
     */
    internal var random: Random = Random.Default

    fun loadAssets(context: Context) {
        // Each call starts a new load and overwrites assetsJob, so a later loop waits only for the
        // latest load.
        assetsJob = viewModelScope.launch(coroutineExceptionHandler) {
            PakketGameViewModelLoadAssetsClosure(context, this@PakketGameViewModel).invoke(this)
        }
    }

    fun setCoroutineExceptionHandler(handler: CoroutineExceptionHandler) {
        coroutineExceptionHandler = handler
    }

    fun setUpdateCallback(callback: (() -> Unit)?) {
        updateCallback = callback
    }

    suspend fun getTheme(): Theme = getThemeUseCase()

    /**
     * Sizes the game to the measured view. The ground lies at 85% of the height; the player stands
     * on it at a fifth of the width.
     */
    fun init(width: Int, height: Int) {
        this.width = width
        this.height = height
        groundY = height * GROUND_LEVEL
        // For example, a 1000x2000 view gives groundY 1700 and player x 200, and a 100 px tall
        // bitmap puts the player's y at 1600.
        player = Player(playerBitmap, width * PLAYER_X, groundY - playerBitmap.height)
        clearField()
    }

    /**
     * Drawn in this order: rewards, obstacles, then the player on top. The same live collection is
     * returned, so the view draws the current positions on each invalidate.
     */
    fun getRenderObjects(): Collection<GameObject> = renderObjects

    /**
     * size must match what the iterator yields: every reward, every obstacle and the one player.
     * Each iteration first copies the lists into a new one, so the draw sees a snapshot. player
     * must already exist, so init comes before any draw.
     */
    private val renderObjects = object : AbstractCollection<GameObject>() {
        override val size: Int get() = rewards.size + obstacles.size + 1
        override fun iterator(): Iterator<GameObject> = (rewards + obstacles + player).iterator()
    }

    fun onGameViewTouch() {
        // A tap jumps while Playing and starts the game from Welcome. In Paused, GameOver and
        // Destroyed it does nothing.
        when (gameState.value) {
            State.Playing -> jump()
            State.Welcome -> startNewGame()
            else -> Unit
        }
    }

    fun onNavButtonClick() {
        // Toggles between Playing and Paused. The other states ignore the nav button.
        if (gameState.value == State.Playing) pauseGame() else if (gameState.value == State.Paused) resumeGame()
    }

    /**
     * Works from any state. The score is reset to 0, and startLoop sets Playing.
     */
    fun startNewGame() {
        clearField()
        mutableScore.value = 0
        startLoop()
    }

    fun resumeGame() {
        // Keeps the field and the score exactly as they were; only the loop restarts.
        if (gameState.value == State.Paused) startLoop()
    }

    fun pauseGame() {
        if (gameState.value != State.Playing) return
        stopLoop()
        mutableGameState.value = State.Paused
    }

    fun exitGame() {
        // Stops the loop whatever the state. Touches, the nav button and resumeGame ignore
        // Destroyed, so only startNewGame leaves it.
        stopLoop()
        analyticsUseCase.trackAction(AnalyticsKey.PakketgameGesloten)
        mutableGameState.value = State.Destroyed
    }

    fun trackScoreShared() {
        analyticsUseCase.trackAction(AnalyticsKey.PakketgameDeelScore)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Runs every time the owner starts, so returning to the screen is tracked again.
        analyticsUseCase.trackState(null, AnalyticsKey.PakketgameGeopend)
    }

    /**
     * Leaving the screen pauses a running game, so it does not go on unseen.
     */
    override fun onPause(owner: LifecycleOwner) {
        pauseGame()
    }

    override fun onCleared() {
        super.onCleared()
        // The view model outlives configuration changes, so this runs only when its owner is gone
        // for good. No sound can play afterwards.
        soundPool.release()
    }

    /**
     * One frame: gravity on the player, everything else moves left, new objects come in, then
     * parcels the player touches are scored and an obstacle the player touches ends the game.
     */
    internal fun update() {
        // A frame that runs after a state change does nothing.
        if (gameState.value != State.Playing) return
        // With height 2000, gravity adds 2.4 px per frame and a jump starts at -56. The rise lasts
        // about 23 frames (56 / 2.4) and peaks roughly 640 px above the ground.
        player.velocityY += GRAVITY * height
        // Clamped to the ground, so a fall never sinks below it. The velocity is then zeroed, so
        // no downward speed builds up.
        player.y = (player.y + player.velocityY).coerceAtMost(groundY - player.bitmap.height)
        if (isOnGround()) player.velocityY = 0f

        // Speed is a share of the width. 0.008 of a 1000 px view is 8 px per frame, so an object
        // crosses the view in 125 frames, about 2 s.
        val speed = width * SPEED
        obstacles.forEach { it.x -= speed }
        rewards.forEach { it.x -= speed }
        // An object is dropped once its right edge has passed the view's left edge.
        obstacles.removeAll { it.x + it.bitmap.width < 0 }
        rewards.removeAll { it.x + it.bitmap.width < 0 }
        spawnObjects()

        // Parcels are checked before obstacles, so a parcel touched in the same frame as an
        // obstacle still scores.
        val collected = rewards.filter { player.collidesWith(it) }
        if (collected.isNotEmpty()) {
            rewards.removeAll(collected)
            // Adds the number collected this frame. For example, two parcels at once add 2.
            mutableScore.value = (score.value ?: 0) + collected.size
            playSound(scoreSoundId)
        }
        if (obstacles.any { player.collidesWith(it) }) {
            // Cancellation only takes effect at the loop's next suspension, so the rest of this
            // frame, including the redraw callback, still runs.
            endGame()
        }
        updateCallback?.invoke()
    }

    /**
     * Puts an obstacle on the ground at x.
     */
    internal fun addObstacle(x: Float) {
        // Picks uniformly from obstacleBitmaps, which must not be empty, because nextInt(0)
        // throws.
        val bitmap = obstacleBitmaps[random.nextInt(obstacleBitmaps.size)]
        // Places the bitmap's bottom edge exactly on the ground.
        obstacles += Obstacle(bitmap, x, groundY - bitmap.height)
    }

    /**
     * Puts a parcel at x, heightAboveGround pixels above the ground.
     */
    internal fun addReward(x: Float, heightAboveGround: Float) {
        // For example, groundY 1700, heightAboveGround 300 and a 60 px bitmap give y = 1340, so
        // the parcel's bottom is 300 px above the ground.
        rewards += Reward(rewardBitmap, x, groundY - heightAboveGround - rewardBitmap.height)
    }

    private fun spawnObjects() {
        // Each counter drops by one per frame. When it reaches 0, an object appears at x = width,
        // just past the right edge, and a new gap of 70 to 139 frames (about 1.1 to 2.2 s) is
        // drawn.
        if (--framesToNextObstacle <= 0) {
            addObstacle(width.toFloat())
            framesToNextObstacle = random.nextInt(OBSTACLE_MIN_FRAMES, OBSTACLE_MAX_FRAMES)
        }
        if (--framesToNextReward <= 0) {
            // The parcel's height is up to 30% of the view height above the ground, so 0 to 600 px
            // for height 2000. The next gap is 40 to 99 frames.
            addReward(width.toFloat(), height * random.nextFloat() * REWARD_MAX_HEIGHT)
            framesToNextReward = random.nextInt(REWARD_MIN_FRAMES, REWARD_MAX_FRAMES)
        }
    }

    /**
     * The check uses >= because the clamp in update sets y to exactly this value.
     */
    private fun isOnGround() = player.y >= groundY - player.bitmap.height

    private fun jump() {
        // Jumps only start from the ground, so the player cannot jump again in mid-air.
        if (!isOnGround()) return
        player.velocityY = JUMP_VELOCITY * height
        playSound(jumpSoundId)
    }

    private fun endGame() {
        stopLoop()
        mutableGameState.value = State.GameOver
        // The state changes before the game-over action is tracked.
        analyticsUseCase.trackAction(AnalyticsKey.PakketgameGameover)
    }

    private fun clearField() {
        obstacles.clear()
        rewards.clear()
        // startNewGame can reach this point before init has created the player, so the player
        // reset is guarded.
        if (::player.isInitialized) {
            player.y = groundY - player.bitmap.height
            player.velocityY = 0f
        }
        // After a reset, the first obstacle comes after 70 frames and the first parcel after 20
        // (half of 40).
        framesToNextObstacle = OBSTACLE_MIN_FRAMES
        framesToNextReward = REWARD_MIN_FRAMES / 2
    }

    private fun startLoop() {
        // Any running loop is cancelled first, so at most one loop ever updates the field.
        stopLoop()
        mutableGameState.value = State.Playing
        loopJob = viewModelScope.launch(coroutineExceptionHandler) {
            // The assets must be there before the first frame uses them.
            assetsJob?.join()
            while (isActive) {
                update()
                // The frame time is 16 ms plus the time update takes, so the rate stays just under
                // 60 frames a second. This delay is where a cancel takes effect.
                delay(FRAME_MILLIS)
            }
        }
    }

    private fun stopLoop() {
        loopJob?.cancel()
        loopJob = null
    }

    private fun playSound(soundId: Int) {
        // Each sound gets its own coroutine with the shared handler, so update does not wait on
        // playback.
        viewModelScope.launch(coroutineExceptionHandler) {
            PakketGameViewModelPlayClosure(soundPool, soundId).invoke(this)
        }
    }

    private companion object {
        /**
         * Sizes and speeds are fractions of the view's width or height per frame, so the game
         * plays the same on any screen size. The frame counts bound the random spawn gaps, upper
         * bound exclusive.
         */
        const val FRAME_MILLIS = 16L
        const val GROUND_LEVEL = 0.85f
        const val PLAYER_X = 0.2f
        const val SPEED = 0.008f
        const val GRAVITY = 0.0012f
        const val JUMP_VELOCITY = -0.028f
        const val REWARD_MAX_HEIGHT = 0.3f
        const val OBSTACLE_MIN_FRAMES = 70
        const val OBSTACLE_MAX_FRAMES = 140
        const val REWARD_MIN_FRAMES = 40
        const val REWARD_MAX_FRAMES = 100
    }
}
