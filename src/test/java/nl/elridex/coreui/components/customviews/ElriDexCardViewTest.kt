/*
 * Checks that ElriDexCardView reads its title from the cardViewTitle XML attribute and that views
 * added to the card land in its inner content container rather than beside its title. The test
 * builds the attribute set in code, constructs the card, adds a plain TextView and reads the
 * result back through the view ids.
 */
package nl.elridex.coreui.components.customviews

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import nl.elridex.coreui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElriDexCardViewTest {

    /**
     * The application is wrapped in a Material Components light theme, so theme attributes
     * resolved while the card inflates its layout are defined.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )

    @Test
    fun cardViewShowsItsTitleAndPutsChildrenInItsContentContainer() {
        // Robolectric builds an AttributeSet holding only the title attribute, standing for what
        // an XML layout would pass to the constructor.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.cardViewTitle, "Bezorging").build()
        val card = ElriDexCardView(context, attrs)
        val child = TextView(context)

        card.addView(child)

        assertEquals("Bezorging", card.findViewById<TextView>(R.id.component_elridex_card_view_title).text.toString())
        // The child's direct parent carries the content container id, so addView on the card must
        // route children inward instead of attaching them to the card itself.
        assertEquals(R.id.component_elridex_card_view_content_container, (child.parent as View).id)
    }
}
