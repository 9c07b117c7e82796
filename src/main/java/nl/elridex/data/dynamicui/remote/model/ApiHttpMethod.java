/*
 * HTTP methods for a request; GET is not among them.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiHttpMethod { PATCH, POST, DELETE, PUT }
