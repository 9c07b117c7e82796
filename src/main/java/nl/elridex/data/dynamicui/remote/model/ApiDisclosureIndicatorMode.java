/*
 * The three disclosure indicator modes of the Dynamic UI model.
 */
package nl.elridex.data.dynamicui.remote.model;

public enum ApiDisclosureIndicatorMode { Automatic, Always, Never }
