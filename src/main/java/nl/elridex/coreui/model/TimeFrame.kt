/*
 * Maps Timeframe and TimeframeMarker to their Domain counterparts; a missing timeframe image stays
 * null and is not converted.
 */
package nl.elridex.coreui.model

import nl.elridex.domain.model.Timeframe
import nl.elridex.domain.model.TimeframeMarker

internal fun Timeframe.toDomainTimeframe() =
    DomainTimeframe(
        image = image?.toDomainImage(),
        position = position,
        span = span,
    )

internal fun TimeframeMarker.toDomainTimeframeMarker() =
    DomainTimeframeMarker(
        label = label,
    )
