/*
 * Gives Moshi a hand-written adapter for PaymentJson and returns null for every other type, so
 * Moshi falls back to its other adapter factories.
 */
package nl.elridex.features.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

import nl.elridex.features.order.model.PaymentJson
import nl.elridex.features.order.model.PaymentJsonAdapter

class FeaturesJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return when (type) {
            PaymentJson::class.java -> PaymentJsonAdapter(moshi)
            else -> null
        }
    }
}
