/*
 * Gives composables below a provider access to the screen's CardPhotoCallbackHandler; reading it
 * with none provided throws IllegalStateException.
 */
package nl.elridex.coreui.screen.cardphoto.screen

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalCardPhotoCallbackHandler: ProvidableCompositionLocal<CardPhotoCallbackHandler> =
    compositionLocalOf<CardPhotoCallbackHandler> {
        error("No CardPhotoCallbackHandler provided")
    }
