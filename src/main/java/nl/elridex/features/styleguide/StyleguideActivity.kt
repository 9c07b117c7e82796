/*
 * Shows the shared ElriDex components on one screen, styled by a theme whose style resource id
 * travels in the launching intent. createIntent stores the id, and onCreate reads it back through
 * getDataFromIntent and applies it first. onCreate then puts sample data and handlers on views
 * from the layout named by getLayoutResource. The options menu relaunches this screen with another
 * theme id on top of the current one.
 */
package nl.elridex.features.styleguide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import androidx.annotation.StyleRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.components.view.ElriDexAvatar
import nl.elridex.components.view.ElriDexBanner
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.components.view.ElriDexListItem
import nl.elridex.components.view.ElriDexMapSmall
import nl.elridex.features.R as FeaturesRes
import nl.elridex.features.activity.FeaturesActivity
import nl.elridex.services.extensions.zipcodeContentDescription
import nl.tpp.mobile.android.features.R

/**
 * Demo screen that shows the shared ElriDex components in the theme passed through the launching
 * intent.
 */
class StyleguideActivity : FeaturesActivity() {

    companion object {
        // The default theme is the regular styleguide theme
        fun createIntent(
            previousActivity: Context,
            @StyleRes themeId: Int? = 2131886669
        ): Intent {
            val intent = Intent(previousActivity, StyleguideActivity::class.java)
            intent.putExtra(KEY_STYLEGUIDE_THEME, themeId)
            return intent
        }

        /**
         * Returns the id stored by createIntent, or the same default id when the intent has no
         * such extra, as with a plain intent.
         */
        fun getDataFromIntent(activityInput: Intent): Int {
            return activityInput.getIntExtra(KEY_STYLEGUIDE_THEME, 2131886669)
        }

        /**
         * Both createIntent and getDataFromIntent use this key; the theme only arrives if they
         * agree.
         */
        private const val KEY_STYLEGUIDE_THEME = "StyleguideTheme"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the views created from then on use it.
        setTheme(getDataFromIntent(intent))
        super.onCreate(savedInstanceState)

        // Loads a remote sample image asynchronously into the avatar through Picasso's shared
        // instance.
        Picasso.get().load("https://www.gstatic.com/webp/gallery/1.jpg")
            .into(findViewById<ElriDexAvatar>(FeaturesRes.id.avatarWithImage))

        findViewById<Button>(FeaturesRes.id.styleguide_text_button).setOnClickListener {
            // The snackbar is anchored to the button itself, which Snackbar uses to find a parent
            // to attach to.
            val snackbarContainer = findViewById<Button>(FeaturesRes.id.styleguide_text_button)
            Snackbar.make(
                snackbarContainer,
                "This is a snackbar",
                Snackbar.LENGTH_LONG
            ).setAction("Action") { }.show()
        }

        // The validator passes only for non-empty text and shows this message otherwise.
        findViewById<ElriDexTextInputLayout>(FeaturesRes.id.styleguide_text_input_validated).addValidator("This is a sample validation message") {
            it.isNotEmpty()
        }

        // Validation runs once right after registration instead of waiting for input.
        findViewById<ElriDexTextInputLayout>(FeaturesRes.id.styleguide_text_input_validated).validate()

        // Empty handlers; tapping these actions does nothing.
        findViewById<ElriDexCardView>(FeaturesRes.id.styleguide_card).apply {
            setPrimaryAction {

            }
            setSecondaryAction {

            }
        }

        findViewById<ElriDexBanner>(FeaturesRes.id.styleguide_banner_static).apply {
            setPrimaryAction { }
            setSecondaryAction { }
        }

        findViewById<ElriDexListItem>(FeaturesRes.id.styleguide_list_item_clickable).apply {
            // Only this list item reacts to taps, opening a dialog that its Close button
            // dismisses.
            setClickHandler {
                MaterialAlertDialogBuilder(this@StyleguideActivity)
                    .setTitle("List item clicked")
                    .setPositiveButton("Close") { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        }

        findViewById<ElriDexMapSmall>(FeaturesRes.id.styleguide_map_view_small).apply {
            setLocation(42.0, 42.0)
        }

        findViewById<ElriDexMapSmall>(FeaturesRes.id.styleguide_map_view_small_with_text).apply {
            setLocation(52.0676327, 4.3467988)
            // The content description comes from the same text shown on screen, for accessibility
            // services.
            setText(
                text = "Voorbeeldstraat 1\n1234AB Voorbeeldstad",
                contentDescription = zipcodeContentDescription("Voorbeeldstraat 1\n1234AB Voorbeeldstad")
            )
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_styleguide
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_styleguide, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each theme item starts a new instance with its own theme id and returns true to mark the
        // event handled; other items go to the superclass.
        return when (item.itemId) {
            R.id.menu_theme_regular -> {
                startActivity(createIntent(this, 2131886669))
                true
            }
            R.id.menu_theme_explanation -> {
                startActivity(
                    createIntent(
                        this,
                        2131886670
                    )
                )
                true
            }
            R.id.menu_theme_orange -> {
                startActivity(createIntent(this, 2131886672))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun track() {}
}
