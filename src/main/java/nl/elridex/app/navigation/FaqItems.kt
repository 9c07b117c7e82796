package nl.elridex.app.navigation

import nl.elridex.app.R
import nl.elridex.app.tracking.analytics.AnalyticsKey

/** The question on food orders coming in several parcels, asked from a food shipment's detail. */
val MYMAIL_FOOD_ITEM = FaqItem(R.string.shipaddr_faq_food_question, R.string.shipaddr_faq_food_answer, AnalyticsKey.VeelgesteldevragenFoodinfo)
