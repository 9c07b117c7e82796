/*
 * An empty abstract type with no members or behaviour.
 */
package nl.elridex.app.countryselection;

public abstract class ConstructorMarker {
}
