/*
 * Renders a job's progress from a State: setState copies its title, message, button text and click
 * listener into views from the layout inflated at construction. The loading text and progress bar
 * show only while the State is pending. The proceed button shows only when it has both a listener
 * and text, and the card preview image shows only for the two succeeded preview states. Every call
 * resolves its views again with findViewById and overwrites each one, so no earlier state carries
 * over, apart from the last image Picasso loaded.
 */
package nl.elridex.features.view.progressView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import nl.elridex.features.sendacard.CardPreviewImage
import nl.elridex.features.utils.PreviewImageState
import nl.tpp.mobile.android.features.R

/**
 * A ProgressView displays messages; while a job is still pending,
 * a progressbar and loading text are visible.
 */
class ProgressView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * The layout must be inflated into this view before setState runs, because every findViewById
     * call there looks up its children.
     */
    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.progress_view, this)
    }

    fun setState(state: State) {
        findViewById<TextView>(R.id.progress_title).text = state.title
        findViewById<TextView>(R.id.progress_message).text = state.message

        // A null or empty message hides the message view, so the text "" gives GONE.
        val progressVisibility = if (state.message == null || state.message?.isEmpty() == true) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.progress_message).visibility = progressVisibility

        // The State counts as pending when asPending() returns non-null, and the loading text and
        // progress bar switch together on that result.
        val isPending: Boolean = state.asPending() != null
        findViewById<TextView>(R.id.progress_view_loading_text).visibility = if (isPending) View.VISIBLE else View.GONE
        findViewById<ProgressBar>(R.id.progress_view_progress_bar).visibility = if (isPending) View.VISIBLE else View.GONE

        // The listener and text are still set on a hidden button, so a State with a listener but
        // no text leaves a GONE button that holds that listener.
        val proceedButtonVisibility: Int =
            if (state.buttonClickListener != null && state.buttonMessage != null) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.proceed_button).visibility = proceedButtonVisibility
        findViewById<Button>(R.id.proceed_button).setOnClickListener(state.buttonClickListener)
        findViewById<Button>(R.id.proceed_button).text = state.buttonMessage

        val imageState = state.imageState
        // With no image state, the preview is hidden and the method returns, so the remaining
        // steps are skipped.
        if (imageState == null) {
            findViewById<CardPreviewImage>(R.id.progress_state_preview_image).visibility = View.GONE
            return
        }
        when (imageState) {
            // Only these two succeeded states show the preview; every other state falls to the
            // else branch and hides it.
            PreviewImageState.SendACardDefaultSucceeded,
            PreviewImageState.SendACardFoldedSucceeded -> {
                findViewById<CardPreviewImage>(R.id.progress_state_preview_image).visibility = View.VISIBLE
                imageState.aspectRatio?.let {
                    // A width of 4 and a height of 3 give "4:3", the ConstraintLayout
                    // dimensionRatio format, and the same two numbers go to the image itself.
                    val aspectRatio = "${it.width}:${it.height}"
                    val progressViewStatePreviewImageAspectRatioLayoutParams =
                        findViewById<CardPreviewImage>(R.id.progress_state_preview_image)
                            .layoutParams as ConstraintLayout.LayoutParams
                    progressViewStatePreviewImageAspectRatioLayoutParams.dimensionRatio = aspectRatio
                    findViewById<CardPreviewImage>(R.id.progress_state_preview_image).setImageAspectRatio(
                        it.width,
                        it.height
                    )
                }
                // The envelope shows only for the folded state, while both states are elevated.
                findViewById<CardPreviewImage>(R.id.progress_state_preview_image).setEnvelopeAndElevation(
                    showEnvelope = imageState == PreviewImageState.SendACardFoldedSucceeded,
                    elevate = true
                )
                // NO_CACHE makes Picasso skip its memory-cache lookup, so a file rewritten at the
                // same location is read again. With no file, the image from the last load stays.
                imageState.imageFile?.let {
                    Picasso.get()
                        .load(it)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(findViewById<CardPreviewImage>(R.id.progress_state_preview_image))
                }
            }

            else -> findViewById<CardPreviewImage>(R.id.progress_state_preview_image).visibility = View.GONE
        }
    }
}
