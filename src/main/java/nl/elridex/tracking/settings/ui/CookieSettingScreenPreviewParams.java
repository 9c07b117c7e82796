/*
 * Empty abstract type with no members of its own.
 */
package nl.elridex.tracking.settings.ui;

public abstract class CookieSettingScreenPreviewParams {
}
