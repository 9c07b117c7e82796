/*
 * Memberless marker interface; types opt in simply by implementing it.
 */
package nl.elridex.services.services.dynamicui.model;

public interface PersistentComponent {
}
