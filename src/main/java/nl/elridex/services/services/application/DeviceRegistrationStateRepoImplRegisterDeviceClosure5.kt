/*
 * Function value that calls registering on the given DeviceRegistrationStateRepoImpl on each
 * invocation.
 */
package nl.elridex.services.services.application

internal class DeviceRegistrationStateRepoImplRegisterDeviceClosure5(
    private val receiver: DeviceRegistrationStateRepoImpl
) : () -> Unit {
    public override operator fun invoke() = receiver.`registering`()
}
