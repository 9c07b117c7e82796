/*
 * Bullet styles in Dynamic UI JSON; Default is the only one.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiBulletStyle { Default }
