/*
 * Four row kinds the overview adapter can show, and because the class is sealed the adapter's view
 * type lookup covers them all without an else branch.
 */
package nl.elridex.addressrequest.requestoverview

import nl.elridex.addressrequest.services.model.AddressRequest

sealed class ListDataType {

    class AddressRequestItem(val addressRequest: AddressRequest) : ListDataType()
    class AllAddressRepliesItem(val totalNumberOfAddressReplies: Int) : ListDataType()
    class EmptyRequestListItem(val hideStartOption: Boolean) : ListDataType()
    class IntroItem(val hideCreateAccountOption: Boolean) : ListDataType()
}
