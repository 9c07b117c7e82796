/*
 * Sides an item can be swiped from; they serve as keys of swipe editor maps.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiSwipePosition { Left, Right }
