/*
 * Holds one private constant, the source label "app", and nothing else.
 */
package nl.elridex.data.profilecloud.model;

public final class ProfileCloudModelsKt {
    private static final String SOURCE = "app";
}
