/*
 * Push notification channels, for letters or shipments, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiPushNotificationChannel { Letters, Shipments }
