/*
 * Implements the app's provider interface by returning an explicit Intent that starts
 * PakketGameActivity.
 */
package nl.elridex.pakketgame

import android.content.Context
import android.content.Intent
import nl.elridex.app.pakketgame.PakketGameProviderInterface

class PakketGameProvider : PakketGameProviderInterface {
    override fun getPakketGameIntent(context: Context) = Intent(context, PakketGameActivity::class.java)
}
