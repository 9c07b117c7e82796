/*
 * Function value that calls registrationFailed on the given DeviceRegistrationStateRepoImpl on
 * each invocation.
 */
package nl.elridex.services.services.application

internal class DeviceRegistrationStateRepoImplRegisterDeviceClosure7(
    private val receiver: DeviceRegistrationStateRepoImpl
) : () -> Unit {
    public override operator fun invoke() = receiver.`registrationFailed`()
}
