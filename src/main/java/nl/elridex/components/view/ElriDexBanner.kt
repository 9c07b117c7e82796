/*
 * A compound banner view that inflates its layout into itself, binds the title, message, icon, two
 * action buttons and close button, and then fills them from styled attributes. The public
 * properties write straight through to the child views and switch their visibility, so the views
 * themselves hold the state. Setting type replaces the icon drawable, which is why
 * setValuesByAttributes assigns the type before it reapplies any attribute icon. The banner's own
 * visibility does not follow title or message changes until updateViewVisibility is called.
 */
package nl.elridex.components.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import nl.elridex.components.R

class ElriDexBanner : FrameLayout {

    /**
     * The initializer writes the backing field without calling the setter, so the icon is only
     * drawn once setValuesByAttributes assigns type after the child views are bound.
     */
    var type: ElriDexBannerType = ElriDexBannerType.Info
        set(value) {
            field = value
            updateType()
        }

    /**
     * The getter reads the TextView, so the view is the only store; null or empty text collapses
     * the view with GONE.
     */
    var message: CharSequence?
        get() {
            return messageTextView.text
        }
        set(value) {
            messageTextView.text = value

            if (value.isNullOrEmpty()) {
                messageTextView.visibility = View.GONE
            } else {
                messageTextView.visibility = View.VISIBLE
            }
        }

    /**
     * Null or empty text hides the button and drops its callback but keeps the old label;
     * non-empty text only relabels and does not make the button visible again, which takes
     * setPrimaryAction.
     */
    var primaryActionText: CharSequence?
        get() {
            return primaryActionButton.text
        }
        set(value) {
            if (value.isNullOrEmpty()) {
                removePrimaryAction()
            } else {
                primaryActionButton.text = value
            }
        }

    /**
     * Works the same way as primaryActionText, for the secondary button.
     */
    var secondaryActionText: CharSequence?
        get() {
            return secondaryActionButton.text
        }
        set(value) {
            if (value.isNullOrEmpty()) {
                removeSecondaryAction()
            } else {
                secondaryActionButton.text = value
            }
        }

    var title: CharSequence?
        get() {
            return titleTextView.text
        }
        set(value) {
            titleTextView.text = value

            if (value.isNullOrEmpty()) {
                titleTextView.visibility = View.GONE
            } else {
                titleTextView.visibility = View.VISIBLE
            }
        }

    /**
     * Bound in init; reading any of these earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var messageTextView: TextView
    private lateinit var titleTextView: TextView
    private lateinit var iconImageView: ImageView
    private lateinit var primaryActionButton: Button
    private lateinit var secondaryActionButton: Button
    private lateinit var closeButton: ImageButton

    /**
     * inflate with a non-null root attaches the layout and returns that root, so this holds the
     * banner itself.
     */
    private lateinit var parentView: View

    /**
     * All constructors fall back to elridexBannerStyle and ElriDexBannerDefaultStyle when no theme
     * attribute or explicit style is given.
     */
    constructor(context: Context) : super(
        context,
        null,
        R.attr.elridexBannerStyle,
        R.style.ElriDexBannerDefaultStyle
    ) {
        init(context, null, R.attr.elridexBannerStyle, R.style.ElriDexBannerDefaultStyle)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        R.attr.elridexBannerStyle,
        R.style.ElriDexBannerDefaultStyle
    ) {
        init(context, attrs, R.attr.elridexBannerStyle, R.style.ElriDexBannerDefaultStyle)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        @AttrRes defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        R.style.ElriDexBannerDefaultStyle
    ) {
        init(context, attrs, defStyleAttr, R.style.ElriDexBannerDefaultStyle)
    }

    private fun init(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        parentView = inflater.inflate(R.layout.component_banner, this)

        titleTextView = parentView.findViewById(R.id.component_elridex_banner_title)
        iconImageView = parentView.findViewById(R.id.component_elridex_banner_icon)
        messageTextView = parentView.findViewById(R.id.component_elridex_banner_message)
        primaryActionButton = parentView.findViewById(R.id.component_elridex_banner_primary_button)
        secondaryActionButton = parentView.findViewById(R.id.component_elridex_banner_secondary_button)
        closeButton = parentView.findViewById(R.id.component_elridex_banner_close_button)

        // Must come after the findViewById calls, because the property setters it uses write to
        // those views.
        setValuesByAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun removePrimaryAction() {
        primaryActionButton.visibility = View.GONE
        // An empty listener replaces the earlier action, so a hidden button no longer holds the
        // old callback.
        primaryActionButton.setOnClickListener { }
    }

    private fun removeSecondaryAction() {
        secondaryActionButton.visibility = View.GONE
        secondaryActionButton.setOnClickListener { }
    }

    fun setCloseAction(action: () -> Unit) {
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickListener { action() }
    }

    /**
     * A null resourceId leaves the current image and visibility unchanged, but the tint is always
     * applied; a null tint clears any existing tint.
     */
    fun setIconResource(@DrawableRes resourceId: Int?, @ColorRes tint: Int?) {
        if (resourceId != null) {
            iconImageView.visibility = View.VISIBLE
            iconImageView.setImageResource(resourceId)
        }

        iconImageView.imageTintList = if (tint == null) {
            null
        } else {
            // The color id is resolved against the current theme and wrapped as a single-color
            // state list.
            ColorStateList.valueOf(
                resources.getColor(
                    tint,
                    context.theme
                )
            )
        }
    }

    fun setPrimaryAction(action: () -> Unit) {
        primaryActionButton.visibility = View.VISIBLE
        primaryActionButton.setOnClickListener { action() }
    }

    fun setSecondaryAction(action: () -> Unit) {
        secondaryActionButton.visibility = View.VISIBLE
        secondaryActionButton.setOnClickListener { action() }
    }

    private fun setValuesByAttributes(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) {
        // Values are resolved from the XML attributes first, then defStyleAttr from the theme,
        // then defStyleRes.
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElriDexBanner,
            defStyleAttr,
            defStyleRes
        )

        title = attributes.getString(R.styleable.ElriDexBanner_elridexBannerTitle)
        message = attributes.getString(R.styleable.ElriDexBanner_elridexBannerMessage)

        // getResourceId returns 0 when the attribute is unset; takeIf turns that into null, so
        // setIconResource keeps the current image.
        val icon = attributes
            .getResourceId(R.styleable.ElriDexBanner_elridexBannerIcon, 0)
            .takeIf { it > 0 }
        val iconTint = attributes
            .getResourceId(R.styleable.ElriDexBanner_elridexBannerIconTint, 0)
            .takeIf { it > 0 }
        setIconResource(icon, iconTint)

        primaryActionText = attributes.getString(R.styleable.ElriDexBanner_elridexBannerPrimaryButtonText)

        secondaryActionText = attributes.getString(R.styleable.ElriDexBanner_elridexBannerSecondaryButtonText)

        // The attribute value must match an id in ElriDexBannerType; with no attribute set, it
        // falls back to Info (id 1).
        val type = attributes.getInt(R.styleable.ElriDexBanner_elridexBannerType, ElriDexBannerType.Info.id)
        // Setting type replaces the icon with the type's own drawable, so an elridexBannerIcon
        // image is applied again afterwards; the tint set above stays on the view.
        this.type = ElriDexBannerType.getById(type)
        if (icon != null) iconImageView.setImageResource(icon)

        // The TypedArray has to be recycled after the last read and must not be used after this
        // call.
        attributes.recycle()
    }

    private fun updateType() {
        // Only the drawable is replaced; the icon's visibility and tint are left unchanged.
        iconImageView.setImageDrawable(ContextCompat.getDrawable(context, type.drawable))
        invalidate()
    }

    /**
     * The banner is hidden only when both texts are empty; for example, an empty title with the
     * message "Saved" stays VISIBLE.
     */
    fun updateViewVisibility() {
        if (titleTextView.text.isNullOrEmpty() && messageTextView.text.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }
}
