/*
 * A layout holding one inflated text view that opens a URL in the browser when tapped. Text and
 * URL come from XML attributes at construction, or later from setData or setTextAndUrl. The click
 * handler uses analyticsService, which must be supplied through inject before any click happens.
 */
package nl.elridex.app.view

import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import nl.elridex.app.R
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.utils.Utils

class LinkButton : LinearLayout {
    /**
     * This is lateinit, so a click before inject throws when the field is read.
     */
    lateinit var analyticsService: AnalyticsUseCase
    private lateinit var linkButtonText: TextView

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the layout directly to the button.
        val view: View = inflater.inflate(R.layout.component_link_button, this)

        linkButtonText = view.findViewById(R.id.link_button_text)

        // Without attributes no click listener is set until setTextAndUrl is called.
        if (attrs == null) return

        val a: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LinkButton
        )

        // Index 1 is read as the text and index 0 as the URL, and both must be present for either
        // to apply.
        val buttonText: String? = a.getString(1)
        val url: String? = a.getString(0)
        if (buttonText != null && url != null) setTextAndUrl(buttonText, url)

        a.recycle()
    }

    /**
     * Dependency injection for the analytics service.
     * This will inject an instance of the analytics service into this class, so it's available for use.
     */
    fun inject(analyticsService: AnalyticsUseCase) { this.analyticsService = analyticsService }

    fun setData(model: LinkButtonModel) {
        setTextAndUrl(model.linkText, model.url)
    }

    fun setTextAndUrl(linkText: String, url: String) {
        linkButtonText.setText(linkText)
        // The URL is parsed only on click, and each call replaces the previous listener.
        linkButtonText.setOnClickListener { Utils.openUriInBrowser(context, Uri.parse(url), analyticsService) }
    }
}
