/*
 * Creates the pager view model through a ViewModelProvider scoped to the activity, passing the
 * service and the launch intent's barcode. The factory runs only when no stored instance exists,
 * so recreated activities reuse the same model.
 */
package nl.elridex.features.mymail.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.features.mymail.MyMailService

class MyMailDetailPagerModule {

    fun provideViewModel(activity: MyMailDetailPagerActivity, myMailService: MyMailService): MyMailDetailPagerViewModel {
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MyMailDetailPagerViewModel(
                    myMailService,
                    activity.intent.getStringExtra("BARCODE")
                ) as T
            }
        }).get(MyMailDetailPagerViewModel::class.java)
    }
}
