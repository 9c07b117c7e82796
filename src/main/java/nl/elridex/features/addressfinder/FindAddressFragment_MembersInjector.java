/*
 * Two independent setters write a LorroviaService and a FindAddressViewModel into the fragment's
 * fields; each overwrites the field it targets.
 */
package nl.elridex.features.addressfinder;

import nl.elridex.app.lorrovia.LorroviaService;

public final class FindAddressFragment_MembersInjector {
    public static void injectLorroviaService(FindAddressFragment instance, LorroviaService lorroviaService) {
        instance.lorroviaService = lorroviaService;
    }

    public static void injectViewModel(FindAddressFragment instance, FindAddressViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
