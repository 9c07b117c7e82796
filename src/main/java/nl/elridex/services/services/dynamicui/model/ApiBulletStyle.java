/*
 * Single-constant bullet style; JSON must carry exactly the name Default.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiBulletStyle { Default }
