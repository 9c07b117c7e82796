/*
 * Screen options; FullBrightness is the only one, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiScreenOption { FullBrightness }
