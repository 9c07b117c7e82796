/*
 * Declares exactly two request kinds, Post and Get, carrying no data.
 */
package nl.elridex.services.services.dynamicui;

public enum DynamicUIRequestType {
	Post,
	Get
}
