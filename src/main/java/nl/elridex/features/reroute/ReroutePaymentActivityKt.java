/*
 * Holds two argument key strings, each equal to its own name, with static getters that return the
 * same constants.
 */
package nl.elridex.features.reroute;

public final class ReroutePaymentActivityKt {
    public static final String PAYMENT_MODEL_ARGUMENT = "PAYMENT_MODEL_ARGUMENT";
    public static final String REROUTE_REQUEST_ARGUMENT = "REROUTE_REQUEST_ARGUMENT";

    public static final String getPAYMENT_MODEL_ARGUMENT() {
        return PAYMENT_MODEL_ARGUMENT;
    }

    public static final String getREROUTE_REQUEST_ARGUMENT() {
        return REROUTE_REQUEST_ARGUMENT;
    }
}
