/*
 * Declares how Lorrovia events are triggered, from a LorroviaEvent with optional variables or from
 * a SideEffect, with a suspending variant, and lets callers supply a FragmentManager.
 */
package nl.elridex.app.tracking.analytics.lorrovia

import android.content.Context
import androidx.fragment.app.FragmentManager
import nl.elridex.domain.model.SideEffect

interface LorroviaServiceInterface {
    fun triggerEvent(context: Context, event: LorroviaEvent, variables: Map<String, String>? = null)
    fun triggerEvent(context: Context, event: SideEffect.LorroviaSendEvent)
    suspend fun triggerEventSynchronized(context: Context, event: LorroviaEvent, variables: Map<String, String>? = null)
    fun updateFragmentManager(fragmentManager: FragmentManager)
}
