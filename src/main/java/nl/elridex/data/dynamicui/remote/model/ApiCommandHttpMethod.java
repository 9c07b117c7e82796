/*
 * HTTP methods a command may use; unlike ApiHttpMethod, this includes GET.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiCommandHttpMethod { PATCH, POST, DELETE, PUT, GET }
