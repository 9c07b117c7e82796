package nl.elridex.features.sendacard

import android.os.Bundle

import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.appbar.MaterialToolbar

import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.tpp.mobile.android.features.R

class SendACardNavHostActivity : NavigationFeaturesActivity() {
    override val layoutResource = R.layout.activity_send_a_card_host

    override val fragmentContainerId = R.id.send_a_card_host_fragment

    /**
     * An empty top-level set makes every destination show an up arrow; the fallback returning
     * false means up does nothing past the graph's start.
     */
    fun initNavController() {
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // The toolbar is wired to the nav controller before becoming the support action bar, so
        // titles and the up arrow follow the destination.
        // The graph's host is a FragmentContainerView, whose controller is not yet found through the
        // view during onCreate; the host fragment holds it.
        findViewById<MaterialToolbar>(R.id.toolbar).setupWithNavController(
            (supportFragmentManager.findFragmentById(R.id.send_a_card_host_fragment) as NavHostFragment).navController,
            appBarConfiguration
        )
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavController()
    }

    /**
     * Lets the nav graph handle up first and falls back to the default behaviour only when it
     * cannot.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.send_a_card_host_fragment).navigateUp() || super.onSupportNavigateUp()
    }

    override fun track() {
        // Not used
    }
}
