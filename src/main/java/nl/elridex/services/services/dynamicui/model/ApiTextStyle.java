/*
 * Typography levels from Header2 to BodySmall, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiTextStyle { Header2, Header3, Header4, Body, BodySmall }
