/*
 * Abstract class with no members, carrying no state or behavior of its own.
 */
package nl.elridex.app.activity;

public abstract class ActivityMarker {
}
