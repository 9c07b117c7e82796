/*
 * Wraps the callback-based downloadable-fonts API in a suspend function. The coroutine suspends
 * until the fonts provider answers, then resumes with the typeface or throws a LoadFontError
 * carrying the provider's failure reason.
 */
package nl.elridex.app.font

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.annotation.ArrayRes
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GoogleFontsLoaderImpl(
    private val context: Context,
    @ArrayRes private val certificates: Int,
) : GoogleFontsLoader {
    override suspend fun loadFont(request: GoogleFontRequest): Typeface = suspendCancellableCoroutine { continuation ->
        val fontRequest = FontRequest("com.google.android.gms.fonts", "com.google.android.gms", request.toGoogleFontQuery(), certificates)
        FontsContractCompat.requestFont(
            context,
            fontRequest,
            object : FontsContractCompat.FontRequestCallback() {
                override fun onTypefaceRetrieved(typeface: Typeface) = continuation.resume(typeface)

                override fun onTypefaceRequestFailed(reason: Int) =
                    continuation.resumeWithException(LoadFontError(reason, "Font ${request.family} could not be loaded"))
            },
            Handler(Looper.getMainLooper()),
        )
    }
}
