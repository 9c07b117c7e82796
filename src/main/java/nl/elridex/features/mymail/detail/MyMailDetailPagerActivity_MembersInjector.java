/*
 * Sets the injected MyMailDetailPagerViewModel directly on a MyMailDetailPagerActivity's viewModel
 * field.
 */
package nl.elridex.features.mymail.detail;

public final class MyMailDetailPagerActivity_MembersInjector {
    public static void injectViewModel(MyMailDetailPagerActivity instance,
                                       MyMailDetailPagerViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
