/*
 * Function value that calls registered on the given DeviceRegistrationStateRepoImpl on each
 * invocation.
 */
package nl.elridex.services.services.application

internal class DeviceRegistrationStateRepoImplRegisterDeviceClosure6(
    private val receiver: DeviceRegistrationStateRepoImpl
) : () -> Unit {
    public override operator fun invoke() = receiver.`registered`()
}
