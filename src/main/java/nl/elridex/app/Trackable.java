/*
 * Contract with one no-argument, no-result method that triggers tracking for implementers.
 */
package nl.elridex.app;

public interface Trackable {
    void track();
}
