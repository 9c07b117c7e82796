/*
 * Deep link kinds, push payload or URL; it carries no Moshi annotation.
 */
package nl.elridex.services.services.dynamicui.model;

public enum DeeplinkType { PushPayload, Url }
