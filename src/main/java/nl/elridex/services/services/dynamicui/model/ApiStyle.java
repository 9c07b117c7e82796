/*
 * Visual styles, including OkApp, matched by JSON constant name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiStyle { Primary, Secondary, Text, OkApp }
