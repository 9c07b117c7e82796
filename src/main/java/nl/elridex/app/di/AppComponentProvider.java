/*
 * Exposes an AppComponent through a single method on whatever object implements it.
 */
package nl.elridex.app.di;

public interface AppComponentProvider {
    AppComponent provideAppComponent();
}
