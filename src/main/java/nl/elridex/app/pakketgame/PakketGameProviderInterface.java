/*
 * Contract that supplies an Intent for launching the package game.
 */
package nl.elridex.app.pakketgame;

import android.content.Context;
import android.content.Intent;

public interface PakketGameProviderInterface {
    Intent getPakketGameIntent(Context context);
}
