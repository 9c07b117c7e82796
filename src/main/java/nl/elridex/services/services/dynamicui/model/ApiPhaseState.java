/*
 * Whether a phase is complete or incomplete; JSON values match names.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiPhaseState { Incomplete, Complete }
