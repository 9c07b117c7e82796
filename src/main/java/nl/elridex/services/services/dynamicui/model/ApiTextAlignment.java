/*
 * Horizontal text alignment options, matched by JSON constant name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiTextAlignment { Center, Left, Right }
