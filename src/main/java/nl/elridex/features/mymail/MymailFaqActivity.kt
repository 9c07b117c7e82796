/*
 * Shows the MyMail help screen. On creation it connects the link button to analytics, fills the
 * FAQ list with only the Faq entries flagged as MyMail items, and opens the tapped entry. Its
 * track method reports the screen as a state view.
 */
package nl.elridex.features.mymail

import android.os.Bundle
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.view.LinkButton
import nl.elridex.features.view.FaqOverviewList
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.help.Faq
import nl.tpp.mobile.android.features.R

class MymailFaqActivity : NavigationFeaturesActivity() {

    override val layoutResource: Int get() = R.layout.activity_mymail_faq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<LinkButton>(R.id.mymail_faq_link_button).inject(analyticsService)

        val mymailFaqs = Faq.values().filter { it.isMyMailFaqItem }

        // The click handler is assigned before setItems, so it is already in place when the list
        // receives its items.
        findViewById<FaqOverviewList>(R.id.mymail_faq_items).clickHandler = {
            it.show(this)
        }
        findViewById<FaqOverviewList>(R.id.mymail_faq_items).setItems(mymailFaqs)
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostVeelgesteldevragen)
    }
}
