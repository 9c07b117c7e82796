/*
 * Accessory styles in Dynamic UI JSON, matched by constant name.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiAccessoryStyle { Badge, Default, Value }
