/*
 * Renders one entry of a lazy list. It looks up the DomainLocation at the given index, builds a
 * remembered click handler that forwards that location to onSelectedLocationClick, and shows it
 * with MapLocationListComponent using its default component view state. Whether scope or index
 * changed is folded into dirty flags, and the body is skipped when those flags allow it and the
 * composer is skipping. The start and end group calls must stay paired and in this order, because
 * the composer uses them to find the remembered value slot. Trace events wrap the body only while
 * a trace is active.
 */
package nl.elridex.coreui.screen.map

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import nl.elridex.coreui.compose.components.map.MapLocationListComponent
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.viewstate.component.list.toDefaultComponentViewState
import nl.elridex.domain.model.AnyAction

class MapScreenListContainerLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x4(private val items: List<DomainLocation>, private val onSelectedLocationClick: (DomainLocation) -> Unit) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Scope is compared only when the caller left its bits unset: 0b0100 marks it changed and
        // 0b0010 unchanged. Index uses 0b00100000 and 0b00010000 the same way.
        if (changed and 0b0110 == 0) {
            dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        if (changed and 0b00110000 == 0) {
            dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
        }
        // Skip only when neither scope nor index changed and the composer allows skipping
        if (dirty and 0b10010011 != 0b10010010 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                -632812321,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)",
            )
            val locationViewState = items[index]
            composer.startReplaceGroup(543426704)
            composer.startReplaceGroup(1541552434)
            // The click lambda is rebuilt only when this location differs from the last
            // composition or nothing is remembered yet, so the component otherwise gets the same
            // instance.
            val it: Boolean = composer.changed(locationViewState)
            var rememberedValue: Any? = composer.rememberedValue()

            if (it || rememberedValue === Composer.Companion.Empty) {
                // Ignores the AnyAction it receives and always reports this item's location.
                val value: (AnyAction) -> Unit = { onSelectedLocationClick(locationViewState) }
                composer.updateRememberedValue(value)
                rememberedValue = value
            }
            composer.endReplaceGroup()

            MapLocationListComponent(
                viewState = locationViewState.toDefaultComponentViewState(),
                onClick = rememberedValue as (AnyAction) -> Unit,
                composer = composer,
                changed = 0,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
