/*
 * Injectable singleton WorkManager factory that hands worker creation to the factories added to
 * it; none are added in this class.
 */
package nl.elridex.services.worker;

import androidx.work.DelegatingWorkerFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ApplicationWorkerFactory extends DelegatingWorkerFactory {
    @Inject
    public ApplicationWorkerFactory() {
    }
}
