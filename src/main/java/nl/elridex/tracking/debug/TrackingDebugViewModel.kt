/*
 * Holds the debug Apsis state, a set of selected segments and a debugging flag. refresh loads both
 * from ApsisDebugPreference, and each change writes a complete ApsisDebugPreferenceModel back.
 * apsisSegments turns the set into a list of every segment paired with whether it is selected.
 */
package nl.elridex.tracking.debug

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.apsis.ApsisDebugPreference
import nl.elridex.app.tracking.apsis.ApsisDebugPreferenceModel
import nl.elridex.app.tracking.apsis.ApsisSegment

class TrackingDebugViewModel(
    private val trackingService: TrackingService,
    private val apsisDebugPreference: ApsisDebugPreference,
) : ElriDexViewModel() {

    private val debugSelectedApsisSegments = MutableLiveData<Set<ApsisSegment>>()
    /**
     * With two segments and only the first selected, this emits [(first, true), (second, false)].
     */
    val apsisSegments = Transformations.map(debugSelectedApsisSegments) {
        val selectedSegments = debugSelectedApsisSegments.value.orEmpty()
        ApsisSegment.values().map { segment ->
            segment to selectedSegments.contains(segment)
        }
    }
    val apsisDebuggingEnabled = MutableLiveData<Boolean>()

    init {
        refresh()
    }

    fun clearAnonymousApsisData() {
        trackingService.apsisService.clearApsisProfileId()
    }

    fun refresh() {
        // When nothing is stored this is null, so the set becomes empty and debugging false.
        val debugPreference = apsisDebugPreference.get(null)
        debugSelectedApsisSegments.postValue(debugPreference?.segments.orEmpty())
        apsisDebuggingEnabled.postValue(debugPreference != null && debugPreference.isApsisDebuggingEnabled)
    }

    fun selectApsisSegment(segment: ApsisSegment, isSelected: Boolean) {
        val previousList = debugSelectedApsisSegments.value.orEmpty()
        // Set arithmetic makes adding a selected segment or removing an unselected one a no-op.
        val newList = if (isSelected) previousList + segment else previousList - segment
        debugSelectedApsisSegments.postValue(newList)

        // postValue updates later, so newList is saved directly instead of being read back; an
        // unset flag is saved as false.
        apsisDebugPreference.set(
            ApsisDebugPreferenceModel(
                apsisDebuggingEnabled.value == true,
                newList,
            ),
        )
    }

    fun setApsisDebuggingEnabled(isEnabled: Boolean) {
        if (apsisDebuggingEnabled.value == isEnabled) return

        val value = debugSelectedApsisSegments.value.orEmpty()
        apsisDebugPreference.set(ApsisDebugPreferenceModel(isEnabled, value))

        apsisDebuggingEnabled.postValue(isEnabled)
    }
}
