/*
 * A MaterialCardView that inflates a fixed layout holding a title, a content container and two
 * action buttons, and sends any other child views added to it, such as those declared in XML, into
 * that container. Construction runs init, which first looks up the inner views and then applies
 * the styled attributes, so the title and button properties can't be used before it finishes.
 * Callers show a button with setPrimaryAction or setSecondaryAction and hide it again with the
 * matching remove method.
 */
package nl.elridex.coreui.components.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import nl.elridex.coreui.R

open class ElriDexCardView(context: Context, attributeSet: AttributeSet?) :
    MaterialCardView(context, attributeSet) {

    init {
        // The lateinit fields declared below have no initializers, so the values init assigns here
        // are not overwritten when their declarations run afterwards.
        init(context, attributeSet, R.attr.elridexCardViewStyle)
    }

    private lateinit var titleView: TextView
    private lateinit var contentContainer: LinearLayout
    private lateinit var primaryActionView: Button
    private lateinit var secondaryActionView: Button

    // Only the inflated card layout is attached directly; all other children go into the content container.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // inflate in init adds the layout through this method before contentContainer is assigned,
        // so the layout root must carry this id to reach super.addView.
        if (child?.id == R.id.component_elridex_card_view) {
            super.addView(child, index, params)
        } else {
            if (params == null) contentContainer.addView(child, index) else contentContainer.addView(child, index, params)
        }
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            // An empty title sets the view to GONE, and any other value shows it.
            titleView.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            titleView.text = value
        }

    fun getPrimaryActionView(): View = primaryActionView

    var primaryActionText: CharSequence
        get() = primaryActionView.text
        set(value) {
            primaryActionView.text = value
        }

    var secondaryActionText: CharSequence
        get() = secondaryActionView.text
        set(value) {
            secondaryActionView.text = value
        }

    fun init(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        val view = inflate(context, R.layout.component_elridex_card_view, this)
        contentContainer = view.findViewById(R.id.component_elridex_card_view_content_container)
        titleView = view.findViewById(R.id.component_elridex_card_view_title)
        primaryActionView = view.findViewById(R.id.component_elridex_card_view_primary_button)
        secondaryActionView = view.findViewById(R.id.component_elridex_card_view_secondary_button)

        // The defStyle theme attribute is checked first, and ElriDexCardViewDefaultStyle then
        // supplies the values the theme does not set.
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ElriDexCardView,
            defStyle,
            R.style.ElriDexCardViewDefaultStyle
        ).apply {
            title = getString(R.styleable.ElriDexCardView_cardViewTitle).orEmpty()
            primaryActionText =
                getString(R.styleable.ElriDexCardView_cardViewPrimaryButtonText).orEmpty()
            // A button without text is hidden, so a card declared without button text starts with
            // no actions.
            if (primaryActionText.isEmpty()) {
                removePrimaryAction()
            }
            secondaryActionText =
                getString(R.styleable.ElriDexCardView_cardViewSecondaryButtonText).orEmpty()
            if (secondaryActionText.isEmpty()) {
                removeSecondaryAction()
            }
            // -1f marks an attribute missing from every source, and in that case the card keeps
            // the elevation and radius MaterialCardView already set.
            getDimension(R.styleable.ElriDexCardView_cardElevation, -1f).let { elevation ->
                if (elevation != -1f) {
                    cardElevation = elevation
                }
            }
            getDimension(R.styleable.ElriDexCardView_cardCornerRadius, -1f).let { radius ->
                if (radius != -1f) {
                    this@ElriDexCardView.radius = radius
                }
            }
            recycle()
        }
    }

    fun setPrimaryAction(action: () -> Unit) {
        primaryActionView.visibility = View.VISIBLE
        primaryActionView.setOnClickListener { action() }
    }

    fun removePrimaryAction() {
        primaryActionView.visibility = View.GONE
        // An empty listener replaces the earlier one, so a hidden button no longer runs a previous
        // action.
        primaryActionView.setOnClickListener { }
    }

    fun setSecondaryAction(action: () -> Unit) {
        secondaryActionView.visibility = View.VISIBLE
        secondaryActionView.setOnClickListener { action() }
    }

    fun removeSecondaryAction() {
        secondaryActionView.visibility = View.GONE
        secondaryActionView.setOnClickListener { }
    }
}
