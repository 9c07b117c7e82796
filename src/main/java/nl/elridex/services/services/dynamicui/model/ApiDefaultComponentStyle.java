/*
 * Colour styles for a default component; JSON strings must match these names exactly.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiDefaultComponentStyle { Default, BrandGreen, BrandDarkBlue, BrandRed, BrandBlue, BrandOrange }
