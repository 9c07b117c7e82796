/*
 * Constants for the HTTP API layer: the API version, plus the @Named qualifiers that
 * HttpApiServicesComponent uses for its two OkHttpClient bindings.
 */
package nl.elridex.data.di;

public final class HttpApiServicesModuleKt {
    private static final int API_VERSION_MINOR = 32;
    private static final int API_VERSION_MAJOR = 4;
    public static final String API_VERSION = API_VERSION_MAJOR + "." + API_VERSION_MINOR;
    /**
     * 4 * 100 + 32 gives 432; versions map to distinct numbers only while the minor stays below
     * 100.
     */
    public static final int API_VERSION_NUMBER = API_VERSION_MAJOR * 100 + API_VERSION_MINOR;
    public static final String IMAGE_OKHTTP_CLIENT_NAMED_PARAMETER = "ImageOkHttClient";
    public static final String DEFAULT_OKHTTP_CLIENT_NAMED_ARGUMENT = "DefaultOkHttpClient";

    public static final String MOBILE_API_PATH = "/mobile/";
}
