/*
 * Visual tone of an alert, friendly or system; parsed by constant name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiAlertStyle { Friendly, System }
