/*
 * Shows a circular avatar: a FrameLayout inflated from R.layout.component_avatar whose three
 * children (a bitmap image, an initials text and a fallback icon) are switched by toggling their
 * visibility. Every constructor calls init, which looks up the children and applies styled
 * attributes, so the lateinit views exist before any public method runs. onSizeChanged rebuilds
 * circlePath for the current size, and dispatchDraw clips all child drawing to it. As a Picasso
 * Target, the view receives loaded bitmaps in onBitmapLoaded and switches to the image, while
 * setInitials and setFullName choose between initials and the fallback icon.
 */
package nl.elridex.components.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import nl.elridex.components.R
import kotlin.math.min

/**
 * ElriDex Component Avatar
 *
 * A full set-up Avatar view with:
 *  * support for circular cropping and rendering of a Picasso Bitmap
 *  * a fallback mode showing either initials or a fallback drawable
 *
 * @see Picasso
 * @see R.style.ElriDexAvatarDefaultStyle
 */
class ElriDexAvatar : FrameLayout, Target {

    @Suppress("SyntheticAccessor")
    constructor(context: Context) : super(context, null, R.attr.elridexAvatarStyle, R.style.ElriDexAvatarDefaultStyle) {
        init(context, null, R.attr.elridexAvatarStyle, R.style.ElriDexAvatarDefaultStyle)
    }

    @Suppress("SyntheticAccessor")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.elridexAvatarStyle, R.style.ElriDexAvatarDefaultStyle) {
        init(context, attrs, R.attr.elridexAvatarStyle, R.style.ElriDexAvatarDefaultStyle)
    }

    constructor(context: Context, attrs: AttributeSet, @AttrRes defStyleAttr: Int) : super(context, attrs, R.attr.elridexAvatarStyle, R.style.ElriDexAvatarDefaultStyle) {
        init(context, attrs, defStyleAttr, R.style.ElriDexAvatarDefaultStyle)
    }

    /**
     * Public Java field holding the clip circle. It is empty until the first onSizeChanged and is
     * reset and refilled in place on each size change, never replaced.
     */
    @JvmField
    val circlePath = Path()
    lateinit var image: ImageView
    lateinit var initials: TextView
    lateinit var fallbackImage: ImageView

    /**
     * Assigns the lateinit child views, so it must run before other members are used, as the
     * constructors ensure. Attributes resolve from the XML set, then the style attribute, then the
     * default style resource.
     */
    fun init(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        inflate(context, R.layout.component_avatar, this)

        initials = findViewById(R.id.avatar_initials)
        image = findViewById(R.id.avatar_image)
        fallbackImage = findViewById(R.id.avatar_image_fallback)

        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ElriDexAvatar, defStyleAttr, defStyleRes)

        // Set the fallback icon tint
        val fallbackIconTint: ColorStateList? = attributes.getResourceId(R.styleable.ElriDexAvatar_elridexAvatarFallbackIconTint, 0)
            .takeIf { it > 0 }
            ?.let { ColorStateList.valueOf(resources.getColor(it, context.theme)) }

        // A resource id of 0 means the attribute is unset, so the tint stays null. Otherwise one
        // resolved color, themed by the context, tints the fallback icon in every state.
        fallbackImage.imageTintList = fallbackIconTint

        // Set the initials. If empty or null, fallback to default drawable
        val initialsText = attributes.getString(R.styleable.ElriDexAvatar_elridexAvatarInitialsText)
        setInitials(initialsText)

        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // read.
        attributes.recycle()
    }

    /**
     * Shows the given bitmap and hides the fallback drawable and initials
     */
    private fun setBitmapImage(bitmap: Bitmap?) {
        // A null bitmap clears the image but still hides the initials and fallback icon.
        image.setImageBitmap(bitmap)
        image.visibility = VISIBLE
        fallbackImage.visibility = GONE
        initials.visibility = GONE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Circular clip path centered in the view
        val halfWidth = w / 2f
        val halfHeight = h / 2f

        circlePath.reset()
        // The radius is half the smaller side so the circle fits. A 120×80 view gets its centre at
        // (60, 40) and a radius of 40.
        circlePath.addCircle(halfWidth, halfHeight, min(halfWidth, halfHeight), Path.Direction.CW)
        circlePath.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // This would crop a circle inside inner drawables otherwise
        val count = canvas.save()
        // The clip affects only children, because the view's own background is drawn before
        // dispatchDraw.
        canvas.clipPath(circlePath)
        super.dispatchDraw(canvas)
        // Restoring to the saved count removes the clip, so drawing after the children is not cut
        // to the circle.
        canvas.restoreToCount(count)
    }

    /**************************************************************************/
    // Public methods
    /**************************************************************************/

    fun setFullName(firstName: String?, lastName: String?) {
        // getOrNull(0) gives the first character, or null for an empty name, which becomes "".
        // ("Ada", "Lovelace") gives "AL", (null, "Lovelace") gives "L", and two empty or null
        // names give "", which shows the fallback icon.
        val firstNameInitial = firstName?.getOrNull(0) ?: ""
        val lastNameInitial = lastName?.getOrNull(0) ?: ""

        setInitials("$firstNameInitial$lastNameInitial")
    }

    /**
     * Only the initials and fallback views are toggled. The bitmap image keeps whatever visibility
     * it already had.
     */
    fun setInitials(initialsText: String?) {
        if (initialsText.isNullOrEmpty()) {
            fallbackImage.visibility = VISIBLE
            initials.visibility = GONE
        } else {
            fallbackImage.visibility = GONE
            initials.visibility = VISIBLE
            initials.text = initialsText
        }
    }

    /**************************************************************************/
    // Picasso image loading
    /**************************************************************************/

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // Picasso calls this on the main thread when a load into this target succeeds.
        setBitmapImage(bitmap)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}
