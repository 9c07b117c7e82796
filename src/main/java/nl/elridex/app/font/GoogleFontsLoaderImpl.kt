package nl.elridex.app.font

import android.content.Context
import androidx.annotation.ArrayRes

/**
 * certificates is an array resource id used for font provider verification.
 */
class GoogleFontsLoaderImpl(
    private val context: Context,
    @ArrayRes private val certificates: Int,
) : GoogleFontsLoader
