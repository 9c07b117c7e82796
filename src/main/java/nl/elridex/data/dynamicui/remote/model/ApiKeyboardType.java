/*
 * Keyboard types a text input can ask for, by constant name.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiKeyboardType { Default, EmailAddress, NumberPad, DecimalPad, PhonePad }
