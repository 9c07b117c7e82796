/*
 * Two independent setters put a LorroviaService and a FindPostalCodeViewModel into the fragment's
 * fields; calling either one again replaces the stored value.
 */
package nl.elridex.features.addressfinder;

import nl.elridex.app.lorrovia.LorroviaService;

public final class FindPostalCodeFragment_MembersInjector {
    public static void injectLorroviaService(FindPostalCodeFragment instance, LorroviaService lorroviaService) {
        instance.lorroviaService = lorroviaService;
    }

    public static void injectViewModel(FindPostalCodeFragment instance, FindPostalCodeViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
