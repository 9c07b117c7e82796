/*
 * Exposes one LetterJson to the letter detail screen. The letter is read from the fragment once,
 * at construction, and each getter reads its fields again on every access. The button state is
 * loaded asynchronously into LiveData, so observers see false until getMyMailButtonEnabledState
 * has been called and its coroutine has run.
 */
package nl.elridex.features.mymail.detail

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService
import nl.elridex.features.mymail.MyMailService
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.services.services.api.json.v4.LetterAction
import nl.elridex.services.services.api.json.v4.LetterJson

import org.threeten.bp.OffsetDateTime

class MyMailDetailLetterViewModel(
    fragment: MyMailDetailLetterFragment,
    private val myMailService: MyMailService,
    private val remoteConfigService: RemoteConfigService
) : ElriDexViewModel() {

    private val letter: LetterJson = MyMailDetailLetterFragment.getLetterFrom(fragment)

    /**
     * Null unless callToAction is a LetterAction.Calendar. Each read asks MyMailService for a new
     * intent.
     */
    val addToCalendarIntent: Intent?
        get() = (letter.callToAction as? LetterAction.Calendar)?.let { calendarAction ->
            myMailService.getAddToCalendarIntent(calendarAction)
        }

    val barcode: String? get() = letter.barcode

    val callToAction get() = letter.callToAction

    val expectedDeliveryDate: OffsetDateTime? get() = letter.expectedDeliveryDate

    val image: String? get() = letter.imageUrl

    fun getMyMailButtonEnabledState() {
        // Runs on the main dispatcher, so the result can be assigned to LiveData.value directly.
        launch(ElriDexDispatchers.main) {
            this@MyMailDetailLetterViewModel.myMailButtonEnabled.value = remoteConfigService.isNotMyMailButtonEnabled()
        }
    }

    val myMailButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    val partyCode get() = letter.partyCode

    val partyName: String? get() = letter.partyName

    /**
     * False when there is no expected date. For example, a date one day ago gives true and a date
     * tomorrow gives false.
     */
    val isLetterNotReceivedVisible get() = letter.expectedDeliveryDate?.isBefore(OffsetDateTime.now()) == true
}
