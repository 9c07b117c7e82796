/*
 * Builds a configurable list row with a title, optional Markdown text, a leading icon, an avatar,
 * an unread dot, one of three accessory labels and a trailing accessory icon. init inflates the
 * layout, binds the children and passes each styled attribute through the same public setters that
 * callers use later. Each setter hides its child when given an absent value. The title sits in one
 * of two TextViews, chosen by whether the body text is empty. That choice is made again after
 * every title or text change.
 */
package nl.elridex.addressrequest.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import nl.elridex.coreui.R
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.coreui.utils.markdown.core.Markdown
import nl.elridex.domain.model.Accessory
import nl.elridex.domain.model.AccessoryStyle

public class ElriDexListItem(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /** The view composition **/

    private lateinit var itemContainer: View
    private lateinit var title: TextView
    private lateinit var titleNoText: TextView
    private lateinit var text: TextView
    private lateinit var accessoryBadge: TextView
    private lateinit var accessoryDefault: TextView
    private lateinit var accessoryValue: TextView
    private lateinit var price: TextView
    private lateinit var icon: ImageView
    public lateinit var avatar: ElriDexAvatar
        private set
    private lateinit var unreadIndicator: View
    private lateinit var accessoryIcon: ImageView

    /** Initialise **/

    init {
        init(context, attrs, R.attr.listItemStyle)
    }

    /**
     * Both title views always hold the same string. When the text is empty, the title and text are
     * hidden and titleNoText is shown; otherwise the reverse.
     */
    private fun setTextAndTitleVisibilityAccordingly() {
        val isNoText = text.text.isNullOrEmpty()
        text.visibility = if (isNoText) View.GONE else View.VISIBLE
        title.visibility = if (isNoText) View.GONE else View.VISIBLE
        titleNoText.visibility = if (isNoText) View.VISIBLE else View.GONE
    }

    public fun init(context: Context, attrs: AttributeSet?, styleRes: Int,) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.elridex_listitem, this)

        itemContainer = findViewById(R.id.itemContainer)
        title = rootView.findViewById(R.id.title)
        titleNoText = rootView.findViewById(R.id.titleNoText)
        text = rootView.findViewById(R.id.text)
        accessoryBadge = rootView.findViewById(R.id.accessoryBadge)
        accessoryDefault = rootView.findViewById(R.id.accessoryDefault)
        accessoryValue = rootView.findViewById(R.id.accessoryValue)
        price = rootView.findViewById(R.id.price)
        icon = rootView.findViewById(R.id.icon)
        avatar = rootView.findViewById(R.id.avatar)
        unreadIndicator = rootView.findViewById(R.id.unreadIndicator)
        accessoryIcon = rootView.findViewById(R.id.accessoryIcon)

        // styleRes is the default style attribute, and ElriDexListItemStyle is used when the theme
        // does not set it.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ElriDexListItem, styleRes, R.style.ElriDexListItemStyle)
        // A resource id of 0 means the attribute is absent. takeIf maps it to null, so the setter
        // hides that icon.
        val iconRes = typedArray.getResourceId(R.styleable.ElriDexListItem_iconRes, 0).takeIf { it > 0 }
        val tintRes = typedArray.getResourceId(R.styleable.ElriDexListItem_iconTint, 0).takeIf { it > 0 }
        setIconResource(iconRes, tintRes)

        val accessoryIconRes = typedArray.getResourceId(R.styleable.ElriDexListItem_accessoryIconRes, 0).takeIf { it > 0 }
        val accessoryTintRes = typedArray.getResourceId(R.styleable.ElriDexListItem_accessoryIconTint, 0).takeIf { it > 0 }

        setAccessoryIconResource(accessoryIconRes, accessoryTintRes)
        setUnreadVisible(typedArray.getBoolean(R.styleable.ElriDexListItem_unreadIndicator, false))
        // The default badge of 0 leaves the badge hidden.
        setBadgeNumber(typedArray.getInt(R.styleable.ElriDexListItem_badge, 0))
        val t = typedArray.getString(R.styleable.ElriDexListItem_title)
        val tt = typedArray.getString(R.styleable.ElriDexListItem_text)

        // A missing title becomes an empty string. A missing text stays null, which selects the
        // titleNoText layout.
        setTextAndTitle(t ?: "", tt)

        typedArray.recycle()

    }

    public fun setAccessory(accessory: Accessory?) {
        // Only the view matching the style is shown; a null accessory hides all three. The badge
        // view's visibility is also set by setBadgeNumber, so whichever of the two is called last
        // decides it.
        setVisible(accessoryBadge, accessory?.style == AccessoryStyle.Badge)
        setVisible(accessoryDefault, accessory?.style == AccessoryStyle.Default)
        setVisible(accessoryValue, accessory?.style == AccessoryStyle.Value)
        when (accessory?.style) {
            AccessoryStyle.Badge -> accessoryBadge
            AccessoryStyle.Default -> accessoryDefault
            AccessoryStyle.Value -> accessoryValue
            else -> null
        }
            ?.text = accessory?.value
    }

    public fun setAccessoryIconResource(iconRes: Int?, tint: Int?) {
        if (iconRes != null) {
            accessoryIcon.visibility = View.VISIBLE
            accessoryIcon.setImageResource(iconRes)
        } else {
            accessoryIcon.visibility = View.GONE
        }

        // A null tint leaves any earlier tint in place rather than clearing it.
        if (tint != null) {
            accessoryIcon.imageTintList = ColorStateList.valueOf(resources.getColor(tint, context.theme))
        }
    }

    public fun setAvatarVisible(visible: Boolean) {
        avatar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    public fun setBadgeNumber(number: Int) {
        // The text is set even when hidden: 3 shows "3", while 0 or below hides the badge but
        // still stores the number.
        accessoryBadge.visibility = if (number > 0) View.VISIBLE else View.GONE
        accessoryBadge.text = number.toString()
    }

    public fun setClickHandler(callback : (() -> Unit)?) {
        // A listener is installed even for a null callback, in which case a tap does nothing and
        // the container is marked not clickable.
        itemContainer.setOnClickListener { callback?.invoke() }
        val clickable = callback != null
        val outValue = TypedValue()
        // Resolves the theme's selectable background. A resource id of 0 removes the background
        // when the row is not clickable.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        itemContainer.setBackgroundResource(if (clickable) outValue.resourceId else 0)
        itemContainer.isClickable = clickable
        itemContainer.isFocusable = clickable
    }

    public fun setContentDescription(contentDescriptionValue: String) {
        // The description goes on the inner container, the view that receives clicks, not on this
        // FrameLayout.
        itemContainer.contentDescription = contentDescriptionValue
    }

    public fun setIconResource(iconRes: Int?, tint: Int?) {
        if (iconRes != null) {
            icon.visibility = View.VISIBLE
            icon.setImageResource(iconRes)
        } else {
            icon.visibility = View.GONE
        }
        if (tint != null)
            icon.imageTintList = ColorStateList.valueOf(resources.getColor(tint, context.theme))
    }

    public fun setText(textValue: String) {
        // Sets plain text, unlike setTextAndTitle, which renders Markdown.
        text.text = textValue
        setTextAndTitleVisibilityAccordingly()
    }

    public fun setTextAndTitle(titleValue: String, textValue: String?) {
        // Visibility is then judged from whatever text the Markdown helper leaves in the view.
        Markdown.setMarkdownText(text, textValue)
        title.text = titleValue
        titleNoText.text = titleValue
        setTextAndTitleVisibilityAccordingly()
    }

    public fun setTitle(titleValue: String) {
        title.text = titleValue
        titleNoText.text = titleValue
        setTextAndTitleVisibilityAccordingly()
    }

    public fun setUnreadVisible(visible: Boolean) {
        unreadIndicator.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
