/*
 * Dagger factory that gets an ActivityLifecycleHelper from the AppModule it holds. get() and the
 * static provide method take the same path and cache nothing, so each call asks the module again.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.activity.ActivityLifecycleHelper;

public final class AppModule_ProvideActivityLifecycleHelperFactory implements Factory<ActivityLifecycleHelper> {
    private final AppModule module;

    public AppModule_ProvideActivityLifecycleHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ActivityLifecycleHelper get() {
        return provideActivityLifecycleHelper(this.module);
    }

    public static AppModule_ProvideActivityLifecycleHelperFactory create(AppModule module) {
        return new AppModule_ProvideActivityLifecycleHelperFactory(module);
    }

    public static ActivityLifecycleHelper provideActivityLifecycleHelper(AppModule instance) {
        // Throws NullPointerException if the module returns null, so null never enters the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideActivityLifecycleHelper());
    }
}
