/*
 * Builds the letter detail view model scoped to the given fragment. An inline factory passes the
 * mail service and the remote config service into its constructor.
 */
package nl.elridex.features.mymail.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.elridex.app.flagship.remoteconfig.RemoteConfigService
import nl.elridex.features.mymail.MyMailService

class MyMailDetailLetterModule {

    /**
     * Provides the [MyMailDetailLetterViewModel] for the given [MyMailDetailLetterFragment], created through a
     * [ViewModelProvider.Factory] bound to that fragment.
     */
    fun provideViewModel(
        fragment: MyMailDetailLetterFragment,
        myMailService: MyMailService,
        remoteConfigService: RemoteConfigService
    ): MyMailDetailLetterViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // The requested class is not checked: this factory builds a
            // MyMailDetailLetterViewModel for any class. The provider calls it only when the
            // fragment's view model store has no cached instance yet.
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                MyMailDetailLetterViewModel(fragment, myMailService, remoteConfigService) as T
        }
    ).get(MyMailDetailLetterViewModel::class.java)

}
