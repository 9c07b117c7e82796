/*
 * Tells whether a day is open, closed or has no data.
 */
package nl.elridex.services.services.api.json

enum class PopularHoursDayStatus {
    Open,
    Closed,
    NoData,
}
