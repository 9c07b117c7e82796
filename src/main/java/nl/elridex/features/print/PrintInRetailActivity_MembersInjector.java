/*
 * Stores the supplied PrintInRetailViewModel in the activity's viewModel field.
 */
package nl.elridex.features.print;

public final class PrintInRetailActivity_MembersInjector {
    public static void injectViewModel(PrintInRetailActivity instance, PrintInRetailViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
