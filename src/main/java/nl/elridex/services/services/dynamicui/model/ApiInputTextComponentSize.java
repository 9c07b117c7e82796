/*
 * Text input sizes, Compact or Regular; JSON values match constant names.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiInputTextComponentSize { Compact, Regular }
