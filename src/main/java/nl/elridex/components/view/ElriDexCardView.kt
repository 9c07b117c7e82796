package nl.elridex.components.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import nl.elridex.components.R

/**
 * A view that shows a card with optional title and buttons.
 */
class ElriDexCardView : MaterialCardView {

    lateinit var contentContainer: LinearLayout
    lateinit var titleView: TextView
    lateinit var primaryActionButton: Button
    lateinit var secondaryActionView: Button

    /**
     * The title of the card view.
     */
    var title: CharSequence
        get() = titleView.text
        set(v) {
            // An empty title collapses the view with GONE so it takes no space in the layout.
            titleView.visibility = if (v.isEmpty()) View.GONE else View.VISIBLE
            titleView.text = v
        }

    /**
     * The text of the primary action button at the bottom of the card view.
     */
    var primaryActionText: CharSequence
        get() = primaryActionButton.text
        set(v) {
            primaryActionButton.text = v
        }

    /**
     * Gets the view of the primary action.
     */
    val primaryActionView: View
        get() = primaryActionButton

    /**
     * The text of the secondary action button at the bottom of the card view.
     */
    var secondaryActionText: CharSequence
        get() = secondaryActionView.text
        set(v) {
            secondaryActionView.text = v
        }

    constructor(context: Context) : super(context) {
        init(context, null, R.attr.elridexCardViewStyle)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, R.attr.elridexCardViewStyle)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Must run before any property access: the lateinit views are assigned here and addView
        // relies on contentContainer.
        val view = FrameLayout.inflate(context, R.layout.component_elridex_card_view, this)
        contentContainer =
            view.findViewById(R.id.component_elridex_card_view_content_container)
        titleView = view.findViewById(R.id.component_elridex_card_view_title)
        primaryActionButton = view.findViewById(R.id.component_elridex_card_view_primary_button)
        secondaryActionView = view.findViewById(R.id.component_elridex_card_view_secondary_button)

        val defStyle = R.style.ElriDexCardViewDefaultStyle

        val ta: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ElriDexCardView,
            defStyleAttr,
            defStyle
        )

        title = ta.getString(R.styleable.ElriDexCardView_cardViewTitle) ?: ""
        primaryActionText = ta.getString(R.styleable.ElriDexCardView_cardViewPrimaryButtonText) ?: ""
        // An empty or missing button text hides the button entirely; a later setPrimaryAction
        // makes it visible again.
        if (primaryActionText.isEmpty()) {
            removePrimaryAction()
        }
        secondaryActionText =
            ta.getString(R.styleable.ElriDexCardView_cardViewSecondaryButtonText) ?: ""
        if (secondaryActionText.isEmpty()) {
            removeSecondaryAction()
        }
        // -1 is a sentinel for "attribute not set", leaving MaterialCardView's own elevation in
        // place.
        val elevationStyle =
            ta.getDimension(
                R.styleable.ElriDexCardView_cardDefaultElevation,
                -1f
            )
        if (elevationStyle != -1f) {
            cardElevation = elevationStyle
        }
        ta.recycle()
    }

    fun removePrimaryAction() {
        primaryActionButton.visibility = View.GONE
        // Replaces any earlier listener with a no-op so a hidden button keeps no reference to a
        // previous action.
        primaryActionButton.setOnClickListener { }
    }

    fun removeSecondaryAction() {
        secondaryActionView.visibility = View.GONE
        secondaryActionView.setOnClickListener { }
    }

    fun setPrimaryAction(action: () -> Unit) {
        primaryActionButton.visibility = View.VISIBLE
        primaryActionButton.setOnClickListener { action.invoke() }
    }

    fun setSecondaryAction(action: () -> Unit) {
        secondaryActionView.visibility = View.VISIBLE
        secondaryActionView.setOnClickListener { action.invoke() }
    }

    /**
     * Routes any child whose id isn't the card's own layout root into contentContainer, so views
     * declared inside this card in XML land below the title. The inflated layout's root is
     * expected to carry component_elridex_card_view; otherwise it would be routed into a container
     * that is not set yet.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.component_elridex_card_view) {
            super.addView(child, index, params)
        } else {
            // The passed index and params are forwarded to the content container.
            if (params == null) {
                contentContainer.addView(child, index)
            } else {
                contentContainer.addView(child, index, params)
            }
        }
    }
}
