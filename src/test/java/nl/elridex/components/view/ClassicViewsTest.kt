/*
 * Builds three custom views directly from attribute sets made by Robolectric, inside a
 * MaterialComponents theme. Each test checks that every attribute reaches the child view or
 * property it configures, and one also checks how the avatar falls back when it has no name.
 */
package nl.elridex.components.view

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nl.elridex.components.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClassicViewsTest {

    /**
     * Wraps the application in a MaterialComponents light theme, which every view in this class is
     * built with.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )

    @Test
    fun bannerTakesTitleMessageAndTypeFromItsAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.elridexBannerTitle, "Let op")
            .addAttribute(R.attr.elridexBannerMessage, "Je pakket is vertraagd")
            .addAttribute(R.attr.elridexBannerType, "warning")
            .build()

        val banner = ElriDexBanner(context, attrs)

        assertEquals("Let op", banner.findViewById<TextView>(R.id.component_elridex_banner_title).text.toString())
        assertEquals("Je pakket is vertraagd", banner.findViewById<TextView>(R.id.component_elridex_banner_message).text.toString())
        assertEquals(ElriDexBannerType.Warning, banner.type)
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun avatarShowsInitialsFromItsAttributeAndFallsBackWithoutName() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.elridexAvatarInitialsText, "JD").build()
        val avatar = ElriDexAvatar(context, attrs)

        assertEquals("JD", avatar.initials.text.toString())
        assertEquals(View.VISIBLE, avatar.initials.visibility)

        // Clearing both name parts hides the initials and shows the fallback image in their place.
        avatar.setFullName(null, null)
        assertEquals(View.GONE, avatar.initials.visibility)
        assertEquals(View.VISIBLE, avatar.fallbackImage.visibility)
    }

    @Test
    fun listItemTakesTitleAndUnreadFromItsAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.elridexListItemTitle, "Mijn pakketten")
            .addAttribute(R.attr.elridexListItemUnreadVisible, "true")
            .build()

        val item = ElriDexListItem(context, attrs)

        assertEquals("Mijn pakketten", item.findViewById<TextView>(R.id.list_item_title).text.toString())
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.list_item_unread_indicator).visibility)
        // No icon attribute is given, so the icon view stays gone.
        assertEquals(View.GONE, item.findViewById<ImageView>(R.id.list_item_icon).visibility)
    }
}
