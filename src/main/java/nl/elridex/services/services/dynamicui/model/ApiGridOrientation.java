/*
 * Grid layout direction, vertical or horizontal; the JSON value matches the constant name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiGridOrientation { Vertical, Horizontal }
