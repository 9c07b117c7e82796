/*
 * Hosts the dynamic UI navigation graph in a modal screen that slides up when it opens and slides
 * down when it finishes. Callers build the launch intent with createIntent, and onCreate passes
 * its url and title extras to the graph as start arguments. Fragments hand their toolbar to
 * onMaterialToolbarViewAdded, and only the one added while the activity's fragment back stack is
 * empty becomes the action bar. The action bar's home item closes the whole modal.
 */
package nl.elridex.features.dynamicui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.LayoutRes
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.appbar.MaterialToolbar

import nl.elridex.app.activity.BaseActivity
import nl.elridex.features.di.FeaturesModuleInjector
import nl.elridex.features.dynamicui.callback.MaterialToolbarHandler
import nl.tpp.mobile.android.features.R

class DynamicUIModalActivity : BaseActivity(), MaterialToolbarHandler {

    override fun getModuleInjector(): Class<FeaturesModuleInjector> = FeaturesModuleInjector::class.java

    override val layoutResource: Int
        @LayoutRes get() = R.layout.activity_dynamic_ui_modal

    companion object {

        /**
         * These extras become the graph's start arguments in onCreate, so "url" and "title" are
         * the argument names the start destination receives; title may be null.
         */
        fun createIntent(
            context: Context,
            url: String,
            pageTitle: String?
        ): Intent {
            return Intent(context, DynamicUIModalActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", pageTitle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentById(
            R.id.modal_navigation_host_fragment
        ) as NavHostFragment).navController.apply {
            // This runs on every onCreate, including recreation, and always starts the graph from
            // the launch intent's extras.
            this.setGraph(R.navigation.dynamic_ui_navigation_graph, intent.extras)
        }
        // The modal slides in from below, while the screen underneath runs dummy_anim.
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.dummy_anim)
    }

    override fun finish() {
        super.finish()
        // The transition is overridden after super.finish so the modal slides down on close; this
        // also happens when the home item calls finish.
        overridePendingTransition(R.anim.dummy_anim, R.anim.activity_slide_down_out)
    }

    override fun track() {
        // no-op
    }

    override fun onMaterialToolbarViewAdded(materialToolbar: MaterialToolbar): Boolean {
        // Only a toolbar added while the activity's fragment back stack is empty is adopted as the
        // action bar. Returning false tells the caller its toolbar was not adopted.
        return if (supportFragmentManager.backStackEntryCount == 0) {
            setSupportActionBar(materialToolbar)
            true
        } else {
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home finishes the activity, which closes the modal rather than popping a single
            // screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
