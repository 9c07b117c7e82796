/*
 * Section background and spacing styles, matched by JSON constant name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiSectionStyle { Surfaced, Background, SurfacedItems, BackgroundSpaced }
