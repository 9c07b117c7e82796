/*
 * Pairs a customer's details with a loading state, which is Default unless another state is given.
 */
package nl.elridex.features.order.model

import nl.elridex.services.services.api.json.externalproduct.CustomerInformation

public data class SendACardCustomerInformation(
    val customerInformation: CustomerInformation,
    val state: SendACardCustomerInformationState = SendACardCustomerInformationState.Default
)
