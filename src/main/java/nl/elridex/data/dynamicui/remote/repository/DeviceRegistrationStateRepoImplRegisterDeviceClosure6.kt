/*
 * Zero-argument callback holding an untyped receiver that must be a
 * DeviceRegistrationStateRepoImpl; each call forwards to registered.
 */
package nl.elridex.data.dynamicui.remote.repository

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeviceRegistrationStateRepoImplRegisterDeviceClosure6 (private val receiver: Any) :
    () -> Unit {
    override fun invoke() {
        (receiver as DeviceRegistrationStateRepoImpl).registered()
    }
}
