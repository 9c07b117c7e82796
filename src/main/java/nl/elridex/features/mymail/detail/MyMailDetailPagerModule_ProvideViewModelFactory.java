/*
 * Asks a MyMailDetailPagerModule for the pager view model, passing the activity and MyMailService,
 * and throws rather than return null if the module yields none.
 */
package nl.elridex.features.mymail.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.features.mymail.MyMailService;

public abstract class MyMailDetailPagerModule_ProvideViewModelFactory implements Factory<MyMailDetailPagerViewModel> {
    public static MyMailDetailPagerViewModel provideViewModel(MyMailDetailPagerModule instance, MyMailDetailPagerActivity activity, MyMailService myMailService) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, myMailService));
    }
}
