/*
 * Whether an alert blocks the user; JSON values match constant names.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiAlertType { Blocking, NonBlocking }
