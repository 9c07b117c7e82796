/*
 * Abstract class with no members, so it holds no state or behaviour.
 */
package nl.elridex.dynamicui.viewmodel;

public abstract class DynamicUIViewModelHelper {
}
