/*
 * A list row view that inflates a fixed layout into itself, keeps references to its title, text,
 * badge, icons, avatar and unread dot, and fills them from styled attributes when it is built.
 * Every constructor funnels into init, which must run before any setter because the child
 * references are lateinit. The setters after that change content and visibility at runtime. The
 * title and text setters all end in setTextAndTitleVisibilityAccordingly, which decides whether
 * the title-plus-text pair or the single titleNoText view is shown.
 */
package nl.elridex.components.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import nl.elridex.components.R

class ElriDexListItem : FrameLayout {

    /**
     * Without a caller-supplied style attribute, both shorter constructors fall back to the
     * elridexListItemStyle theme attribute.
     */
    constructor(context: Context) : super(context) {
        init(context, null, R.attr.elridexListItemStyle)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, R.attr.elridexListItemStyle)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private lateinit var title: TextView
    private lateinit var titleNoText: TextView
    private lateinit var text: TextView
    private lateinit var badge: TextView
    private lateinit var icon: ImageView
    /**
     * Exposed read-only so callers can configure the avatar directly, while setAvatarVisible only
     * toggles its visibility.
     */
    lateinit var avatar: ElriDexAvatar
        private set
    private lateinit var unreadIndicator: View
    private lateinit var accessoryIcon: ImageView

    val iconImageView: ImageView
        get() = icon

    val accessoryIconImageView: ImageView
        get() = accessoryIcon

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        // Inflate View
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because the layout is attached to this view, the returned rootView is this FrameLayout
        // itself, so the lookups below search the freshly inflated children.
        val rootView = layoutInflater.inflate(R.layout.component_list_item, this)

        title = rootView.findViewById(R.id.list_item_title)
        titleNoText = rootView.findViewById(R.id.list_item_title_no_text)
        text = rootView.findViewById(R.id.list_item_text)
        badge = rootView.findViewById(R.id.list_item_badge)
        unreadIndicator = rootView.findViewById(R.id.list_item_unread_indicator)
        icon = rootView.findViewById(R.id.list_item_icon)
        avatar = rootView.findViewById(R.id.list_item_avatar)
        accessoryIcon = rootView.findViewById(R.id.list_item_accessory_icon)

        // Read attribute set
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ElriDexListItem, defStyleAttr, R.style.ElriDexListItemDefaultStyle)
        // A resource id of 0 means the attribute was not set; mapping it to null makes
        // setIconResource hide the icon and skip tinting.
        val iconId = attributes.getResourceId(R.styleable.ElriDexListItem_elridexListItemIcon, 0).let { if (it > 0) it else null }
        val iconTint = attributes.getResourceId(R.styleable.ElriDexListItem_elridexListItemIconTint, 0).let { if (it > 0) it else null }
        setIconResource(iconId, iconTint)

        val iconAccessoryId = attributes.getResourceId(R.styleable.ElriDexListItem_elridexListItemAccessoryIcon, 0).let { if (it > 0) it else null }
        val iconAccessoryTint = attributes.getResourceId(R.styleable.ElriDexListItem_elridexListItemAccessoryIconTint, 0).let { if (it > 0) it else null }
        setAccessoryIconResource(iconAccessoryId, iconAccessoryTint)

        setUnreadVisible(attributes.getBoolean(R.styleable.ElriDexListItem_elridexListItemUnreadVisible, false))
        // With the default of 0, or any value below 1, the badge starts hidden.
        setBadgeNumber(attributes.getInt(R.styleable.ElriDexListItem_elridexListItemBadgeNumber, 0))

        // A missing title becomes an empty string, while a missing text stays null, which the
        // visibility check treats as empty so only titleNoText shows.
        val titleValue = attributes.getString(R.styleable.ElriDexListItem_elridexListItemTitle).orEmpty()
        setTextAndTitle(titleValue, attributes.getString(R.styleable.ElriDexListItem_elridexListItemText))

        // Recycle TypedArray
        attributes.recycle()
    }

    fun setIconResource(
        resourceId: Int?,
        @ColorRes tint: Int? = null,
    ) {
        if (resourceId != null) {
            icon.visibility = View.VISIBLE
            icon.setImageResource(resourceId)
        } else {
            icon.visibility = View.GONE
        }
        // A null tint leaves the current tint list in place rather than clearing it, and the
        // colour is resolved against the current theme.
        if (tint != null) {
            icon.imageTintList = ColorStateList.valueOf(resources.getColor(tint, context.theme))
        }
    }

    fun setAccessoryIconResource(
        resourceId: Int?,
        @ColorRes tint: Int? = null,
    ) {
        if (resourceId != null) {
            accessoryIcon.visibility = View.VISIBLE
            accessoryIcon.setImageResource(resourceId)
        } else {
            accessoryIcon.visibility = View.GONE
        }
        if (tint != null) {
            accessoryIcon.imageTintList =
                ColorStateList.valueOf(resources.getColor(tint, context.theme))
        }
    }

    fun setUnreadVisible(visible: Boolean) {
        unreadIndicator.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBadgeNumber(number: Int) {
        badge.visibility = if (number > 0) View.VISIBLE else View.GONE
        // The text and description are set even while the badge is hidden; for example, 3 shows
        // "3" with a content description of "3 " followed by the unread hint string.
        badge.text = number.toString()
        badge.contentDescription = number.toString() + " " + context.getString(R.string.a11y_hint_unread)
    }

    fun setTextAndTitle(titleValue: String, textValue: String?) {
        this.text.text = textValue
        this.title.text = titleValue
        // Both title views carry the same string, so whichever one is visible shows the current
        // title.
        titleNoText.text = titleValue

        setTextAndTitleVisibilityAccordingly()
    }

    fun setText(textValue: String) {
        this.text.text = textValue

        setTextAndTitleVisibilityAccordingly()
    }

    fun setTitle(titleValue: String) {
        this.title.text = titleValue
        this.titleNoText.text = titleValue

        setTextAndTitleVisibilityAccordingly()
    }

    /**
     * Only the text decides the layout. With text "Due today", title and text are shown and
     * titleNoText is gone. With empty or null text, only titleNoText is shown, whatever the title
     * holds.
     */
    fun setTextAndTitleVisibilityAccordingly() {
        val hasTextContent = !text.text.isNullOrEmpty()
        text.visibility = if (hasTextContent) View.VISIBLE else View.GONE
        title.visibility = if (hasTextContent) View.VISIBLE else View.GONE
        titleNoText.visibility = if (hasTextContent) View.GONE else View.VISIBLE
    }

    fun setAvatarVisible(visible: Boolean) {
        avatar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setClickHandler(clickHandler: (() -> Unit)?) {
        val container: ConstraintLayout = findViewById(R.id.list_item_container)
        // The listener is installed even for a null handler, in which case clicks on the container
        // do nothing.
        container.setOnClickListener { clickHandler?.invoke() }

        if (clickHandler != null) {
            val outValue = TypedValue()
            // The theme's selectable item background gives press feedback, and this block runs
            // only for a non-null handler, so passing null does not change the background or
            // focusability here.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

            container.apply {
                setBackgroundResource(outValue.resourceId)
                isClickable = true
                isFocusable = true
            }
        }
    }
}
