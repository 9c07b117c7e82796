/*
 * A LinearLayout that shows business days and hours from an OpeningHoursViewData and hides the
 * opening-hours block when either value is missing. Both constructors inflate the layout and bind
 * the four lateinit views before returning, so setLocation works right after construction. The
 * default constructors take their styling from elridexMapSmallStyle, with
 * ElriDexMapSmallDefaultStyle as the fallback.
 */
package nl.elridex.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import nl.elridex.components.R

class PostOfficeOpeningHoursComponent : LinearLayout {

    lateinit var openingHours: View
    lateinit var openingHoursBody: ViewGroup
    lateinit var daysTextView: TextView
    lateinit var hoursTextView: TextView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs, R.attr.elridexMapSmallStyle, R.style.ElriDexMapSmallDefaultStyle) {
        init(context, attrs, R.attr.elridexMapSmallStyle, R.style.ElriDexMapSmallDefaultStyle)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr, R.style.ElriDexMapSmallDefaultStyle) {
        init(context, attrs, defStyleAttr, R.style.ElriDexMapSmallDefaultStyle)
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // The layout is attached to this view, and the four views are looked up among its children
        // by id.
        inflate(context, R.layout.post_office_opening_hours_component, this).let {
            openingHours = it.findViewById(R.id.opening_hours)
            hoursTextView = it.findViewById(R.id.post_office_details_hours_text_view)
            daysTextView = it.findViewById(R.id.post_office_details_days_text_view)
            openingHoursBody = it.findViewById(R.id.opening_hours_body)
        }
    }

    fun setLocation(viewData: OpeningHoursViewData) {
        daysTextView.text = viewData.businessDays
        hoursTextView.text = viewData.businessHours
        // The description goes on the body container rather than on the two TextViews.
        openingHoursBody.contentDescription = viewData.contentDescription
        // Example: days "Mon–Fri" with hours "" gives GONE, and both non-empty gives VISIBLE.
        // Texts are written before this check either way.
        if (
            viewData.businessDays.isNullOrEmpty()
            || viewData.businessHours.isNullOrEmpty()
        ) {
            openingHours.visibility = View.GONE
        } else {
            // Visibility is reset explicitly, so a component reused after an earlier GONE shows
            // again when both values are present.
            openingHours.visibility = View.VISIBLE
        }
    }
}
