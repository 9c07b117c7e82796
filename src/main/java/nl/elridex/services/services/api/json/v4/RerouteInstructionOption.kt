/*
 * Lists the six option values that a RerouteInstruction can carry.
 */
package nl.elridex.services.services.api.json.v4

public enum class RerouteInstructionOption {
    PostOffice,
    HandoutOnly,
    Address,
    OtherDay,
    PreferTime,
    SafePlace,
}
