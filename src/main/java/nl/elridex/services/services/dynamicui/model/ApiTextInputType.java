/*
 * Whether an input accepts text or numbers; matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiTextInputType { Text, Number }
