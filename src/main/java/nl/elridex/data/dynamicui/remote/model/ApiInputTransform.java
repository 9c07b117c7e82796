/*
 * Input text transforms, matched by constant name; Unknown is included.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiInputTransform { Uppercased, Unknown }
