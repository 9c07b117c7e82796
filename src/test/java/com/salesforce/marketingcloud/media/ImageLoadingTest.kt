/*
 * Checks DiskCache and ImageManager on Robolectric. Real PNGs are encoded, loaded into an
 * ImageView and read back pixel by pixel. Load results arrive through callbacks handled on the
 * main looper, so tests wait with awaitMain, which drains that looper until an Outcome completes
 * or five seconds pass.
 */
package com.salesforce.marketingcloud.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.salesforce.marketingcloud.storage.Storage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics make Bitmap.compress, decoding and getPixel work on real pixel data, which the
 * colour checks need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoadingTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Records which callback fired. done turns true after either one, so a wait ends on failure as
     * well as on success.
     */
    private class Outcome : ImageCallback {
        var succeeded = false
        var error: Exception? = null
        override fun onSuccess() {
            succeeded = true
        }
        override fun onError(exception: Exception) {
            error = exception
        }
        val done get() = succeeded || error != null
    }

    /**
     * Polls rather than idling once, because a result can be posted after the looper has already
     * drained. The five-second deadline keeps a lost callback from hanging the test, which then
     * fails on its assertions.
     */
    private fun awaitMain(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A 4×4 image in a single colour, so pixel (1, 1) has that colour after decoding.
     */
    private fun png(color: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun diskCacheKeepsAnEntryOnDiskUntilRemoved() {
        val dir = folder.newFolder()
        // Each step uses a new DiskCache on the same folder, so the entry has to live in files
        // rather than in one instance's memory.
        DiskCache(dir).put("https://img.example/a.png", "image bytes".byteInputStream())
        assertEquals("image bytes", DiskCache(dir).get("https://img.example/a.png")!!.reader().readText())
        DiskCache(dir).remove("https://img.example/a.png")
        assertNull(DiskCache(dir).get("https://img.example/a.png"))
    }

    @Test
    fun aDownloadThatBreaksOffCanBeCachedAgain() {
        val cache = DiskCache(folder.newFolder())
        val broken = object : InputStream() {
            // Fails on the first read, as a dropped connection would.
            override fun read(): Int = throw IOException("connection reset")
        }
        // The failed put must throw. The retry below must then succeed, so it may leave nothing
        // that blocks the key.
        assertTrue(runCatching { cache.put("https://img.example/a.png", broken) }.isFailure)

        cache.put("https://img.example/a.png", "image bytes".byteInputStream())

        assertEquals("image bytes", cache.get("https://img.example/a.png")!!.reader().readText())
    }

    @Test
    fun anImageInTheDiskCacheIsShownInItsView() {
        val manager = ImageManager.create(context, Storage(context))
        // Seeds the manager's own disk cache, so this URL is served from that cache.
        manager.diskCache.put("https://img.example/red.png", png(Color.RED).inputStream())
        val view = ImageView(context)
        val outcome = Outcome()
        manager.load("https://img.example/red.png").into(view, outcome)
        awaitMain { outcome.done }
        assertTrue(outcome.succeeded)
        assertEquals(Color.RED, (view.drawable as BitmapDrawable).bitmap.getPixel(1, 1))
    }

    @Test
    fun aNewerRequestForTheSameViewReplacesTheOlderOne() {
        val manager = ImageManager.create(context, Storage(context))
        manager.diskCache.put("https://img.example/red.png", png(Color.RED).inputStream())
        manager.diskCache.put("https://img.example/blue.png", png(Color.BLUE).inputStream())
        val view = ImageView(context)
        val older = Outcome()
        val newer = Outcome()
        // Both loads target one view, and the newer request is started before the older one can
        // finish.
        manager.load("https://img.example/red.png").into(view, older)
        manager.load("https://img.example/blue.png").into(view, newer)
        awaitMain { newer.done }
        // A further idle after the newer load completes gives any late older result time to land.
        // older.done staying false then shows the older request was replaced, not just slow.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(newer.succeeded)
        assertTrue(!older.done)
        assertEquals(Color.BLUE, (view.drawable as BitmapDrawable).bitmap.getPixel(1, 1))
    }

    @Test
    fun aMissingImageReportsAnError() {
        val manager = ImageManager.create(context, Storage(context))
        val outcome = Outcome()
        // An asset path that does not exist, so the load has to end in onError.
        manager.load("file:///android_asset/missing.png").into(ImageView(context), outcome)
        awaitMain { outcome.done }
        assertTrue(outcome.error != null)
    }
}
