/*
 * List model that carries a letters validation alongside its view type and id.
 */
package nl.elridex.features.shipment.list

import nl.elridex.services.services.api.json.mymail.LettersValidation

internal class MymailUnsubscribeAddressModel(type: ViewType, id: Long, val lettersValidation: LettersValidation) : SimpleModel(type, id)
