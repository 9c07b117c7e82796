/*
 * Loads the user's letters for a detail pager, sorts them newest expected delivery first and
 * publishes them through letters, choosing the starting page in currentIndex only once.
 * loadedLetters reads the list back only while letters holds a success. deleteLetter and
 * markLetterAsRead each launch a coroutine that calls the service. Deletion reports through
 * deleteLetterStatus, while a failed mark-as-read is only logged.
 */
package nl.elridex.features.mymail.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.mymail.MyMailService
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.LetterJson
import retrofit2.Response

class MyMailDetailPagerViewModel(
    private val myMailService: MyMailService,
    private val initialActiveBarcode: String?,
) : ElriDexViewModel() {

    val letters: MutableLiveData<RequestStatus<List<LetterJson>>> = MutableLiveData()
    val deleteLetterStatus: MutableLiveData<RequestStatus<Void>> = MutableLiveData()

    val currentIndex = MutableLiveData<Int>()

    /**
     * Yields null for any status other than Success, including before the first load has set a
     * value.
     */
    val loadedLetters: List<LetterJson>?
        get() = when (val status = letters.value) {
            is RequestStatus.Success -> status.requireData()
            else -> null
        }

    fun deleteLetter(context: Context, letter: LetterJson) {
        launch {
            launchSimpleRequest(deleteLetterStatus) {
                myMailService.deleteLetter(context, letter.barcode)
            }
        }
    }

    fun initialize(context: Context) {
        launch {
            launchSimpleRequest(letters) {
                val response = myMailService.getLetters(context)
                if (response.isSuccessful) {
                    // A null body leaves sortedLetters null, which is still wrapped as a
                    // successful result below.
                    val sortedLetters = response.body()?.sortedByDescending { it.expectedDeliveryDate }

                    // Only pick the initial page once; later reloads keep the user's position
                    if (currentIndex.value == null) {
                        val initialLetter = sortedLetters?.find { it.barcode == initialActiveBarcode }

                        // If the requested barcode sits third after sorting, the index is 2; an
                        // unmatched or null barcode gives -1 (or null without a list), which falls
                        // back to the first page.
                        currentIndex.postValue(sortedLetters?.indexOf(initialLetter)?.takeIf { it >= 0 } ?: 0)
                    }
                    // Re-wraps the sorted list so launchSimpleRequest receives it in place of the
                    // unsorted body; failed responses are handed back unchanged.
                    Response.success(sortedLetters)
                } else {
                    response
                }
            }
        }
    }

    fun markLetterAsRead(context: Context, letter: LetterJson) {
        // Only an explicit true skips the request; a null or false isRead still sends it.
        if (letter.isRead == true) return

        launch {
            try {
                myMailService.markLetterAsRead(context, letter.barcode)
            } catch (e: Throwable) {
                ElriDexLogger.error(TAG(), e) { "Could not mark letter as read" }
            }
        }
    }
}
