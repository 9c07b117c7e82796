/*
 * Draws each game object's bitmap at its x and y with one shared Paint, in collection order, so
 * later objects paint over earlier ones; nothing is drawn while gameObjects is null.
 */
package nl.elridex.pakketgame

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PakketGameView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    private val bitmapPaint = Paint()

    var gameObjects: Collection<PakketGameViewModel.GameObject>? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        gameObjects?.forEach {
            canvas.drawBitmap(it.bitmap, it.x, it.y, bitmapPaint)
        }
    }
}
