/*
 * Supported country codes, NL and BE, read from JSON by name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiCountry { NL, BE }
