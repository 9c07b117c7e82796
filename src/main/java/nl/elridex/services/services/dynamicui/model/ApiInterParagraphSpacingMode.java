/*
 * Spacing between paragraphs, Regular or Compact, matched by JSON name.
 */
package nl.elridex.services.services.dynamicui.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiInterParagraphSpacingMode { Regular, Compact }
