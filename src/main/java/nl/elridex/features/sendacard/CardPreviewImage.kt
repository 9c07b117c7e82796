/*
 * Shows a card image, loaded by Picasso into onBitmapLoaded, optionally over an envelope, with a
 * preview label and a checkmark. Construction inflates the layout and reads three boolean style
 * attributes. setEnvelopeAndElevation then toggles the envelope, moves the card's bottom
 * guideline, sets elevations and ends in updateCheckMark, which pads the container according to
 * the envelope's visibility. After changing isCheckMarkVisible, call updateCheckMark for the
 * change to show.
 */
package nl.elridex.features.sendacard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import nl.elridex.coreui.extensions.convertDpToPixel
import nl.elridex.coreui.extensions.setVisible
import nl.tpp.mobile.android.features.R

class CardPreviewImage : FrameLayout, Target {

    lateinit var image: ImageView
    lateinit var previewLabel: TextView
    lateinit var envelope: ImageView
    lateinit var guideLineCard: Guideline
    lateinit var checkmark: ImageView
    lateinit var container: View
    var isCheckMarkVisible: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * The views must be found before setEnvelopeAndElevation, which uses them all.
     * isCheckMarkVisible is read first so that the updateCheckMark call at the end of that method
     * already sees it.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        val view = inflate(context, R.layout.component_card_preview_image, this)
        image = view.findViewById(R.id.component_card_preview_image_view)
        previewLabel = view.findViewById(R.id.component_card_preview_image_label)
        envelope = view.findViewById(R.id.component_card_preview_image_envelope)
        guideLineCard = view.findViewById(R.id.component_card_preview_guideline_card_bottom)
        checkmark = view.findViewById(R.id.component_card_preview_image_checkmark)
        container = view.findViewById(R.id.component_card_preview_container)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardPreviewImage)
        // Attribute indices: 0 = checkmark, 1 = envelope, 2 = preview label
        isCheckMarkVisible = typedArray.getBoolean(0, false)
        previewLabel.setVisible(typedArray.getBoolean(2, false))
        setEnvelopeAndElevation(typedArray.getBoolean(1, false))
        typedArray.recycle()
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        image.setImageBitmap(bitmap)
    }

    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        // not implemented
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // not implemented
    }

    /**
     * Without elevate, image and label get 4dp in pixels when the envelope shows and 2dp when it
     * does not, and the envelope and checkmark elevations stay as they were. With elevate these
     * become 18dp and 16dp, and the envelope and checkmark rise to 15dp and 19dp.
     */
    fun setEnvelopeAndElevation(showEnvelope: Boolean, elevate: Boolean = false) {
        envelope.setVisible(showEnvelope)
        // The card's bottom guideline sits at 90% of the height with the envelope and at 100%
        // without it.
        guideLineCard.setGuidelinePercent(
            if (showEnvelope) CARD_GUIDELINE_ENVELOPE_PERCENTAGE else CARD_GUIDELINE_NO_ENVELOPE_PERCENTAGE
        )
        var normalCardElevation = context.convertDpToPixel(NORMAL_CARD_ELEVATION)
        var normalEnvelopeElevation = context.convertDpToPixel(NORMAL_ENVELOPE_ELEVATION)
        if (elevate) {
            normalCardElevation = context.convertDpToPixel(ELEVATED_CARD_ELEVATION)
            normalEnvelopeElevation = context.convertDpToPixel(ELEVATED_ENVELOPE_ELEVATION)
            envelope.elevation = context.convertDpToPixel(ENVELOPE_ELEVATION)
            checkmark.elevation = context.convertDpToPixel(CHECKMARK_ELEVATION)
        }
        image.elevation = if (showEnvelope) normalCardElevation else normalEnvelopeElevation
        previewLabel.elevation = if (showEnvelope) normalCardElevation else normalEnvelopeElevation
        updateCheckMark()
    }

    /**
     * Both views need ConstraintLayout layout params or the cast throws; for example, 3 and 2 give
     * the ratio "3:2" on the image and the envelope alike.
     */
    fun setImageAspectRatio(widthRatio: Int, heightRatio: Int) {
        val ratio = "$widthRatio:$heightRatio"
        val imageConstraint = image.layoutParams as ConstraintLayout.LayoutParams
        imageConstraint.dimensionRatio = ratio
        val envelopeConstraint = envelope.layoutParams as ConstraintLayout.LayoutParams
        envelopeConstraint.dimensionRatio = ratio
    }

    fun setPreviewLabel(visibile: Boolean) {
        previewLabel.setVisible(visibile)
    }

    /**
     * This must run after the envelope's visibility is set, because it reads it. A hidden
     * checkmark leaves the container padding unchanged. A shown one pads every side by the
     * dimension, except the right side, which gets 0 when the envelope is not visible.
     */
    fun updateCheckMark() {
        checkmark.setVisible(isCheckMarkVisible)
        if (isCheckMarkVisible) {
            val paddingSelected = resources.getDimension(R.dimen.component_card_image_padding_envelope).toInt()
            val paddingEnvelope = if (envelope.visibility == View.VISIBLE) paddingSelected else 0
            container.setPadding(paddingSelected, paddingSelected, paddingEnvelope, paddingSelected)
        }
    }

    companion object {
        const val CARD_GUIDELINE_ENVELOPE_PERCENTAGE = 0.9F
        const val CARD_GUIDELINE_NO_ENVELOPE_PERCENTAGE = 1F
        const val ENVELOPE_ELEVATION = 15f
        const val CHECKMARK_ELEVATION = 19f
        const val NORMAL_CARD_ELEVATION = 4f
        const val NORMAL_ENVELOPE_ELEVATION = 2f
        const val ELEVATED_CARD_ELEVATION = 18f
        const val ELEVATED_ENVELOPE_ELEVATION = 16f
    }
}
