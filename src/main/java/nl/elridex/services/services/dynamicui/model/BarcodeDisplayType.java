/*
 * Barcode formats that can be displayed, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum BarcodeDisplayType { Code128, EAN13, QR }
