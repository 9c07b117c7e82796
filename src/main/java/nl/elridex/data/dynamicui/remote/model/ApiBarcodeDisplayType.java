/*
 * Barcode formats a component can display, matched by constant name.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiBarcodeDisplayType { Code128, EAN13, QR }
