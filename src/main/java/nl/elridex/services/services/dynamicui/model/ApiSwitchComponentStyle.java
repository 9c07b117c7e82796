/*
 * Toggle appearance, a switch or a check, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiSwitchComponentStyle { Switch, Check }
