/*
 * List model for the login promo that carries its A/B test variant.
 */
package nl.elridex.features.shipment.list

import nl.elridex.app.abtest.ABTestVariation

class LoginPromoCardModel(viewType: ViewType, id: Long, val testVariant: ABTestVariation) : SimpleModel(viewType, id)
