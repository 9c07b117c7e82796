/*
 * An empty module with no bindings, which the component builder accepts and then discards.
 */
package nl.elridex.tracking.di;

import dagger.Module;

@Module
public final class TrackingModule {
}
