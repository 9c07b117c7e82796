/*
 * Writes injected values straight onto a MyMailDetailLetterFragment's fields, one static method
 * per field, so the fragment gets its view model and LorroviaService from the injection graph.
 */
package nl.elridex.features.mymail.detail;

import nl.elridex.app.lorrovia.LorroviaService;

public final class MyMailDetailLetterFragment_MembersInjector {
    public static void injectViewModel(MyMailDetailLetterFragment instance,
                                       MyMailDetailLetterViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectLorroviaService(MyMailDetailLetterFragment instance,
                                             LorroviaService lorroviaService) {
        instance.lorroviaService = lorroviaService;
    }
}
