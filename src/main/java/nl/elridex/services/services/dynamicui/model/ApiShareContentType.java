/*
 * Kinds of content a share action carries, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiShareContentType { Url, Text, Image, File }
