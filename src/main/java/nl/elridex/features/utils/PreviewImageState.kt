/*
 * Names the states of a preview image, each able to carry a file and aspect ratio set only through
 * withData.
 */
package nl.elridex.features.utils

import android.annotation.SuppressLint
import java.io.File

enum class PreviewImageState {

    Empty,
    SendACardDefaultSucceeded,
    SendACardFoldedSucceeded;

    var aspectRatio: ImageStateAspectRatio? = null
        private set

    var imageFile: File? = null
        private set

    companion object {

        /**
         * Enum constants are single shared instances, so this writes onto the constant itself and
         * every holder of that state sees the latest file and ratio.
         */
        @SuppressLint("SyntheticAccessor")
        fun withData(state: PreviewImageState, file: File, aspectRatio: ImageStateAspectRatio): PreviewImageState {
            state.imageFile = file
            state.aspectRatio = aspectRatio

            return state
        }
    }
}
