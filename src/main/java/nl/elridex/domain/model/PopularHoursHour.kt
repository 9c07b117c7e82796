/*
 * One hour's rating, serializable so it can be carried inside PopularHoursDay.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class PopularHoursHour(
    val hour: Int,
    val rating: Int
) : Serializable
