/*
 * Displays one event from the extras that createIntent builds. The toolbar gets the title, one
 * text view the full identifier, and another the parameters, which arrive already joined into one
 * string. Every value arrives as a string, so this screen only sets text. An absent extra gives
 * null, which shows no text.
 */
package nl.elridex.features.tracking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nl.elridex.app.activity.ViewBindingBaseActivity
import nl.elridex.app.di.ModuleInjector
import nl.elridex.features.databinding.ActivityAnalyticsDetailBinding
import nl.elridex.features.di.FeaturesModuleInjector

/**
 * Shows one analytics event: its full identifier and every parameter, one per line.
 */
class AnalyticsDetailActivity : ViewBindingBaseActivity() {

    override val moduleInjector: Class<out ModuleInjector> = FeaturesModuleInjector::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAnalyticsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = intent.getStringExtra(EXTRA_TITLE)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.analyticsDetailAction.text = intent.getStringExtra(EXTRA_IDENTIFIER)
        binding.analyticsDetailExpand.text = intent.getStringExtra(EXTRA_PARAMS)
    }

    override fun track() {
        // A debug screen is not tracked itself.
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_IDENTIFIER = "EXTRA_IDENTIFIER"
        private const val EXTRA_PARAMS = "EXTRA_PARAMS"

        /**
         * The parameters are flattened before sending. For example, {screen=home, id=3} becomes
         * "screen = home" and "id = 3" on two lines. An empty map gives an empty string.
         */
        fun createIntent(context: Context, event: AnalyticsEvent): Intent =
            Intent(context, AnalyticsDetailActivity::class.java)
                .putExtra(EXTRA_TITLE, event.title)
                .putExtra(EXTRA_IDENTIFIER, event.fullIdentifier)
                .putExtra(EXTRA_PARAMS, event.params.entries.joinToString("\n") { (key, value) -> "$key = $value" })
    }
}
