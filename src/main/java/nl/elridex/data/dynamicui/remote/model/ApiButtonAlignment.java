package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

/**
 * Horizontal placement of a button in its row. Constant names match the JSON strings the server sends.
 */
@JsonClass(generateAdapter = false)
public enum ApiButtonAlignment { Fill, Left, Right }
