/*
 * Refresh indicator kinds: System, Themed or None, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiScreenRefreshType { System, Themed, None }
