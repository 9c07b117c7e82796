/*
 * Each constant pairs a question and answer string with an analytics key; isMyMailFaqItem defaults
 * to false and is true only for the MyMail entries. show opens a plain dialog with the question as
 * title and the answer as message. The OK button has no listener, so it only closes the dialog,
 * and show does not use the analytics key.
 */
package nl.elridex.features.help

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.elridex.app.navigation.FaqItem
import nl.elridex.app.tracking.AnalyticsKey
import nl.tpp.mobile.android.features.R

/** The frequently asked questions the older screens link to; show() presents the question with its answer. */
enum class Faq(val faqItem: FaqItem, val isMyMailFaqItem: Boolean = false) {
    WHICH_STAMPS(FaqItem(R.string.faq_which_stamps_question, R.string.faq_which_stamps_answer, AnalyticsKey.VeelgesteldevragenWelkepostzegels)),
    MYMAIL_NOT_RECEIVED(FaqItem(R.string.faq_mymail_not_received_question, R.string.faq_mymail_not_received_answer, AnalyticsKey.VeelgesteldevragenMijnpostPostnietontvangen), true),
    MYMAIL_MAIL_BLURRED(FaqItem(R.string.faq_mymail_blurred_question, R.string.faq_mymail_blurred_answer, AnalyticsKey.VeelgesteldevragenMijnpostPostvervaagd), true),
    ;

    fun show(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(faqItem.questionResId)
            .setMessage(faqItem.answerResId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
