/*
 * Holds one private constant string source label and no public members.
 */
package nl.elridex.services.services.profilecloud.model;

public final class ProfileCloudModelsKt {
    private static final String SOURCE = "app";
}
