/*
 * Marker interface with no methods, defining only a type.
 */
package nl.elridex.app.appwidgets;

public interface WidgetUpdateListener {
}
