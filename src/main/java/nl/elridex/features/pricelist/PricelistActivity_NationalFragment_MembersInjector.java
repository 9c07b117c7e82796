/*
 * Stores the given LetterViewModel in the viewModel field of a PricelistActivity.NationalFragment,
 * without checks.
 */
package nl.elridex.features.pricelist;

public final class PricelistActivity_NationalFragment_MembersInjector {

    public static void injectViewModel(PricelistActivity.NationalFragment instance, LetterViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
