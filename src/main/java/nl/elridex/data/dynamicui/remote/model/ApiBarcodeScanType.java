/*
 * Barcode formats a scan can accept, matched by constant name.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiBarcodeScanType { Code39, Code128, QR, Any }
