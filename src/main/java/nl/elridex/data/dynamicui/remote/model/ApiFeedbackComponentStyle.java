package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

/**
 * Which kind of answer controls a feedback component shows. Constant names match the JSON strings the server sends.
 */
@JsonClass(generateAdapter = false)
public enum ApiFeedbackComponentStyle { Buttons, Icons }
