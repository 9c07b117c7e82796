/*
 * Lists the receiver address kinds, SafePlace or Unknown, with no attached data.
 */
package nl.elridex.services.services.api.json.v4

enum class ReceiverAddressType {
    SafePlace,
    Unknown,
}
