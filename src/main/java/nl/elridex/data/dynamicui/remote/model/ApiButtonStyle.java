package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

/**
 * Look of a button. Constant names match the JSON strings the server sends.
 */
@JsonClass(generateAdapter = false)
public enum ApiButtonStyle { Primary, Secondary, Text, Itsme }
