/*
 * Column sizing modes for description terms, matched by constant name.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiDescriptionTermColumnSize { Fit, Fixed }
