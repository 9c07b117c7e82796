/*
 * One compile-time int identifier, read statically by name.
 */
package nl.elridex.coreui;

public abstract class R$color {
    public static final int white = 2131100524;
}
