/*
 * Each invoke builds a reset message naming the device, using impl's device token.
 */
package nl.elridex.services.services.mock

internal class MockApiServiceImplResetScenariosClosure2(
    private val impl: MockApiServiceImpl,
) : Function0<String> {
    override fun invoke(): String {
        return "Reset current scenario for device ${impl.deviceToken}"
    }
}
