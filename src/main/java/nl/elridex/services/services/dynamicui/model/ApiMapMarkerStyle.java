/*
 * Map marker emphasis, Primary or Secondary, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiMapMarkerStyle { Primary, Secondary }
