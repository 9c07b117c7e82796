/*
 * Carries a single goods type; Moshi generates its JSON adapter.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomsDeclarationType(
    val goodsType: GoodsType
)
