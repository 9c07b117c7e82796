package nl.elridex.features.shipment.list

import androidx.annotation.StringRes

/**
 * A section header of the shipment list, showing [title].
 */
class HeaderModel(@StringRes val title: Int, id: Int) : SimpleModel(ViewType.Header, id.toLong())
