/*
 * How a screen is presented: push, modal or pop, matched by name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ScreenPresentationStyle { Push, Modal, Pop }
