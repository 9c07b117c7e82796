/*
 * From API 26 it uses a one-shot VibrationEffect with the given amplitude; older releases take the
 * duration-only call, which ignores amplitude.
 */
package nl.elridex.app.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationUtils {
    /**
     * One buzz of duration milliseconds at amplitude (1-255).
     */
    fun vibrate(context: Context, duration: Long, amplitude: Int) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            .run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrate(VibrationEffect.createOneShot(duration, amplitude)) else vibrate(duration) }
    }
}
