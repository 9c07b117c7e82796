/*
 * Lists the hours tabs in display order, each with its tab title resource.
 */
package nl.elridex.app.fragment.officedetail

import androidx.annotation.StringRes
import nl.elridex.app.R

enum class PostOfficeDetailHoursType(@StringRes val title: Int) {
    OpeningHours(R.string.post_office_details_business_hours_tab),
    PopularHours(R.string.post_office_details_popular_hours_tab)
}
