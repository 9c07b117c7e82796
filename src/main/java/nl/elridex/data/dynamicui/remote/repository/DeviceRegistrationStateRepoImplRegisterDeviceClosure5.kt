package nl.elridex.data.dynamicui.remote.repository

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound, argument-free reference to registering() on a DeviceRegistrationStateRepoImpl, run as a
 * plain callback.
 */
internal class DeviceRegistrationStateRepoImplRegisterDeviceClosure5 (boundReceiver: Any) :
    FunctionReferenceImpl(0, boundReceiver, DeviceRegistrationStateRepoImpl::class.java, "registering", "registering()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as DeviceRegistrationStateRepoImpl).registering()
    }
}
