/*
 * Inflates one fixed message layout into this frame when it is built, and adds no state or
 * behaviour of its own.
 */
package nl.elridex.features.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import nl.tpp.mobile.android.features.R as TppR

class ExtraEmailAddressPendingMessage(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    init {
        init()
    }

    fun init() {
        inflate(context, TppR.layout.component_extra_emailaddress_pending_message, this)
    }
}
