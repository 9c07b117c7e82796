/*
 * Holds one SendAddress between a set call and a single read, which returns it and empties the
 * slot.
 */
package nl.elridex.app.navigation

import nl.elridex.services.services.api.json.send.SendAddress

class ModuleHandOffService {
    private var address: SendAddress? = null

    fun setAddress(sendAddress: SendAddress) {
        address = sendAddress
    }

    fun getAndClearAddress(): SendAddress? = address.also { address = null }
}
