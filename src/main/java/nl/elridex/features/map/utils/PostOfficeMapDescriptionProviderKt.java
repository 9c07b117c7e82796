/*
 * Turns a description type into a description provider.
 */
package nl.elridex.features.map.utils;

public final class PostOfficeMapDescriptionProviderKt {
  public static final PostOfficeMapDescriptionProvider toPostOfficeMapDescriptionProvider(
      PostOfficeMapDescriptionType type) {
    // A null type falls back to the companion's default type, so the provider is never built with
    // null.
    if (type == null) {
        type = PostOfficeMapDescriptionType.Companion.getDefault();
    }
    return new PostOfficeMapDescriptionProvider(type);
  }
}
