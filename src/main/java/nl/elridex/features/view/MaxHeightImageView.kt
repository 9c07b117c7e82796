package nl.elridex.features.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import nl.tpp.mobile.android.features.R

/**
 * Default when the attribute is absent; disables the height cap in onMeasure.
 */
private val MAX_HEIGHT_NOT_SET = -1
private val STYLE_ATTRIBUTE_ARRAY = R.styleable.MaxHeightImageView
private val INDEX_MAX_HEIGHT = R.styleable.MaxHeightImageView_custom_maxHeight

/**
 * A ImageView with customizable maximum height.
 */
internal class MaxHeightImageView(context: Context, attrs: AttributeSet) :
	AppCompatImageView(context, attrs) {

	private var myMaxHeight = 0

	init {
		init(context, attrs)
	}

	private fun init(context: Context, attrs: AttributeSet) {
		// Load attributes
		val typedArray = context.obtainStyledAttributes(attrs, STYLE_ATTRIBUTE_ARRAY)

		// TODO: prevent negative inputs.
		myMaxHeight = typedArray.getDimensionPixelSize(INDEX_MAX_HEIGHT, MAX_HEIGHT_NOT_SET)

		// The typed array must be returned once its value is read; it cannot be used afterwards.
		typedArray.recycle()
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		var tempHeightMeasureSpec = heightMeasureSpec
		val heightSize = MeasureSpec.getSize(heightMeasureSpec)
		// Only an unspecified spec or one larger than the limit is replaced, so a smaller parent constraint is kept
		// unchanged. With a limit of 300px and a 500px spec, the view is measured AT_MOST 300px.
		if (MAX_HEIGHT_NOT_SET != myMaxHeight && (heightSize > myMaxHeight
				|| MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)) {
			tempHeightMeasureSpec = MeasureSpec.makeMeasureSpec(myMaxHeight, MeasureSpec.AT_MOST)
		}

		super.onMeasure(widthMeasureSpec, tempHeightMeasureSpec)
	}
}
