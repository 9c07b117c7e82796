/*
 * An empty abstract class that declares no fields and no methods.
 */
package nl.elridex.data.di;

public abstract class AbstractDiMarker {

}
