/*
 * Text input sizes in Dynamic UI JSON, matched by constant name.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiInputTextComponentSize { Compact, Regular }
