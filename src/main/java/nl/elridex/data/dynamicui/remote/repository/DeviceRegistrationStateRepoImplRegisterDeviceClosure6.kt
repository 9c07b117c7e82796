package nl.elridex.data.dynamicui.remote.repository

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound, argument-free reference to registered() on a DeviceRegistrationStateRepoImpl, run as a
 * plain callback.
 */
internal class DeviceRegistrationStateRepoImplRegisterDeviceClosure6 (boundReceiver: Any) :
    FunctionReferenceImpl(0, boundReceiver, DeviceRegistrationStateRepoImpl::class.java, "registered", "registered()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as DeviceRegistrationStateRepoImpl).registered()
    }
}
