/*
 * List item model that carries send option data with a view type and id.
 */
package nl.elridex.features.shipment.list

import nl.elridex.features.shipment.SendOptionsModel

class SendOptionsViewModel(
    type: ViewType,
    id: Long,
    val sendOptionsModel: SendOptionsModel,
) : SimpleModel(type, id)
