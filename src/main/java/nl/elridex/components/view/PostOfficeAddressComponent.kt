/*
 * A LinearLayout that inflates its own layout and shows a location name and address, with a
 * separate spoken description for the address. Both constructors run init before returning, so the
 * lateinit TextViews are bound before updateWithLocationData can be called.
 */
package nl.elridex.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import nl.elridex.components.R

class PostOfficeAddressComponent : LinearLayout {
    lateinit var locationNameTextView: TextView
    lateinit var locationAddressTextView: TextView

    /**
     * JvmOverloads produces the Context-only and Context-plus-attributes constructors used by code
     * and XML inflation, both styled from postOfficeAddressStyle with a fallback default style.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs, R.attr.postOfficeAddressStyle, R.style.PostOfficeAddressDefaultStyle) {
        init(context)
    }

    /**
     * A caller-supplied defStyleAttr replaces the theme attribute, but the default style resource
     * stays the fallback.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr, R.style.PostOfficeAddressDefaultStyle) {
        init(context)
    }

    fun init(context: Context) {
        // Inflating with this as root attaches the layout here and returns this, so findViewById
        // searches only this component's children.
        inflate(context, R.layout.post_office_address_component, this).let {
            locationNameTextView = it.findViewById(R.id.location_name_text_view)
            locationAddressTextView = it.findViewById(R.id.location_address_text_view)
        }
    }

    /**
     * Null arguments clear the fields; the content description replaces what screen readers
     * announce for the address.
     */
    fun updateWithLocationData(
        locationName: String?,
        locationAddress: String?,
        locationAddressContentDescription: String?,
    ) {
        locationNameTextView.text = locationName
        locationAddressTextView.apply {
            text = locationAddress
            contentDescription = locationAddressContentDescription
        }
    }
}
