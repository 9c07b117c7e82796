/*
 * Stores the given FindPostalCodeViewModel in the result activity's viewModel field, replacing any
 * prior value.
 */
package nl.elridex.features.addressfinder;

public final class PostalCodeFinderResultActivity_MembersInjector {
    public static void injectViewModel(PostalCodeFinderResultActivity instance, FindPostalCodeViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
