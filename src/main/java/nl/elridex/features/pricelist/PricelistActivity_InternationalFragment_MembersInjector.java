/*
 * Assigns the given LetterViewModel to the viewModel field of a
 * PricelistActivity.InternationalFragment, replacing any earlier value.
 */
package nl.elridex.features.pricelist;

public final class PricelistActivity_InternationalFragment_MembersInjector {
    public static void injectViewModel(PricelistActivity.InternationalFragment instance, LetterViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
