package nl.elridex.features.mymail

import android.os.Bundle
import kotlinx.android.synthetic.main.activity_mymail_faq.*
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.activity.FeaturesActivity
import nl.elridex.features.help.Faq
import nl.tpp.mobile.android.features.R

class MymailFaqActivity : FeaturesActivity() {

    override fun getLayoutResource() = R.layout.activity_mymail_faq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mymail_faq_link_button.inject(analyticsService)

        // Only the FAQ entries flagged as MyMail items are listed, in the order Faq.values() gives
        // them.
        val mymailFaqs = Faq.values().filter { it.isMyMailFaqItem }

        // The handler is set before the items, so every row can open its FAQ entry through this
        // activity.
        mymail_faq_items.clickHandler = {
            it.show(this)
        }
        mymail_faq_items.items = mymailFaqs
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostVeelgesteldevragen)
    }
}
