package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

/**
 * How an image component is laid out. Constant names match the JSON strings the server sends.
 */
@JsonClass(generateAdapter = false)
public enum ApiImageComponentStyle { Default, FullWidth }
