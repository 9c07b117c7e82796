/*
 * Term column sizing mode, Fit or Fixed, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiDescriptionTermColumnSize { Fit, Fixed }
