/*
 * How a screen is dismissed: Auto, Pop or Modal, matched by name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiDismissScreenStyle { Auto, Pop, Modal }
