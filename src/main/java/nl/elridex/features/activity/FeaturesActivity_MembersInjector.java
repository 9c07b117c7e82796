/*
 * Sets the SplitInstallLoader field of a FeaturesActivity by direct assignment, without any null
 * check.
 */
package nl.elridex.features.activity;

import nl.elridex.app.SplitInstallLoader;

public abstract class FeaturesActivity_MembersInjector {
    public static void injectSplitInstallLoader(FeaturesActivity instance, SplitInstallLoader splitInstallLoader) {
        instance.splitInstallLoader = splitInstallLoader;
    }
}
