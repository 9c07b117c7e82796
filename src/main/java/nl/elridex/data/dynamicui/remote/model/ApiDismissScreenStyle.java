/*
 * Ways a screen can be dismissed, matched by constant name.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiDismissScreenStyle { Auto, Pop, Modal }
