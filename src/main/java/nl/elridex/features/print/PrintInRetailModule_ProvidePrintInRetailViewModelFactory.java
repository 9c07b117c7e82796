/*
 * Asks the module for a PrintInRetailViewModel built from the activity alone, and returns it after
 * a non-null check. The abstract class is used only through its static method.
 */
package nl.elridex.features.print;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PrintInRetailModule_ProvidePrintInRetailViewModelFactory implements Factory<PrintInRetailViewModel> {

    public static PrintInRetailViewModel providePrintInRetailViewModel(PrintInRetailModule instance, PrintInRetailActivity activity) {
        PrintInRetailViewModel provided = instance.providePrintInRetailViewModel(activity);
        // A NullPointerException here means the module's provider method returned null.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
