/*
 * Semantic tint colours, Inherited through Success, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiTintColor { Inherited, PrimaryPersistent, Modest, Prominent, Warning, Error, Success }
