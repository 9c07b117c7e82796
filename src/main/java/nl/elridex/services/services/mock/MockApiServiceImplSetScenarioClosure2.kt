/*
 * Each invoke builds a message naming the scenario key and the device token read from impl.
 */
package nl.elridex.services.services.mock

internal class MockApiServiceImplSetScenarioClosure2(
    private val scenarioKey: String,
    private val impl: MockApiServiceImpl,
) : Function0<String> {
    override fun invoke(): String {
        return "Enabled scenario $scenarioKey for device ${impl.deviceToken}"
    }
}
