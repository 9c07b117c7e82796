/*
 * How refresh errors surface, Default or Screen, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiScreenRefreshErrorMode { Default, Screen }
