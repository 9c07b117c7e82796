/*
 * Holds the @Named qualifier string for the default OkHttpClient.
 */
package nl.elridex.services;

public final class ServicesModuleKt {
  public static final String DEFAULT_OKHTTP_CLIENT_NAMED_ARGUMENT = "DefaultOkHttpClient";
}
