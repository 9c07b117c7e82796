// Stand-in for the feedback-form SDK's form client (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.sdk.form

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import com.lorrovia.sdk.ubform.utils.ext.sendCloseFormBroadcast
import org.json.JSONObject

/**
 * A loaded form: its pages, shown one at a time in [fragment]. The form JSON is
 * `{"pages":[{"text":"...","button":"..."}, ...]}`; "button" labels the main button on that page.
 */
class FormClient(
    context: Context,
    private val formId: String,
    form: JSONObject,
    theme: LorroviaTheme?,
    private val callback: LorroviaFormCallback,
) {
    private val context = context.applicationContext
    private val pages = form.getJSONArray("pages").let { array -> (0 until array.length()).map { array.getJSONObject(it) } }
    private var page = 0

    val fragment: Fragment = FormPageFragment().apply {
        text = pages[0].getString("text")
        textSize = theme?.font?.bodySize
    }

    init {
        callback.mainButtonTextUpdated(pages[0].optString("button"))
    }

    /** Moves to the next page; after the last one the form is sent and its host asked to close. */
    fun navigationButtonPushed() {
        if (page < pages.size - 1) {
            page++
            (fragment as FormPageFragment).show(pages[page].getString("text"))
            callback.mainButtonTextUpdated(pages[page].optString("button"))
        } else {
            context.sendCloseFormBroadcast(FormType.PASSIVE_FEEDBACK, FeedbackResult(formId, sent = true))
        }
    }

    /** Shows the text of the current page. */
    class FormPageFragment : Fragment() {
        internal var text: String = ""
        internal var textSize: Int? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                text = this@FormPageFragment.text
                this@FormPageFragment.textSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
            }

        internal fun show(text: String) {
            this.text = text
            (view as? TextView)?.text = text
        }
    }
}
