/*
 * Opens the Uri with an ACTION_VIEW intent; a given flags value replaces the intent's flags. Any
 * failure shows a short error toast and is logged rather than thrown.
 */
package nl.elridex.core.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import nl.elridex.R
import nl.elridex.core.logging.ElriDexLogger

fun Uri.open(context: Context, flags: Int? = null) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, this)
        flags?.let { intent.flags = it }
        context.startActivity(intent)
    } catch (error: Throwable) {
        Toast.makeText(context, R.string.errors_open_url, Toast.LENGTH_SHORT).show()
        ElriDexLogger.error(context.TAG(), error)
    }
}
