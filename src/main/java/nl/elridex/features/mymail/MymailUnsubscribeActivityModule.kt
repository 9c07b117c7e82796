/*
 * Supplies the unsubscribe screen's view model via ViewModelProvider. Repeated injections for the
 * same activity then reuse the instance kept in its ViewModelStore instead of building a new one.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class MymailUnsubscribeActivityModule {
    @Provides
    fun provideViewModel(
        activity: MymailUnsubscribeActivity,
        myMailService: MyMailService
    ): MyMailUnsubscribeViewModel {
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked because this factory always builds
                    // MyMailUnsubscribeViewModel, the only class requested below.
                    @Suppress("UNCHECKED_CAST")
                    return MyMailUnsubscribeViewModel(activity, myMailService) as T
                }
            }).get(MyMailUnsubscribeViewModel::class.java)
    }
}
