/*
 * Loads and deletes the user's letters through MyMailService and publishes each outcome as a
 * RequestStatus in LiveData for the screen to observe; letter loading also prunes and applies the
 * service's locally read barcodes.
 */
package nl.elridex.features.mymail.overview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.mymail.MyMailService
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.toAppError
import retrofit2.Response

class MailOverviewViewModel(
    private val myMailService: MyMailService
) : ElriDexViewModel() {

    /**
     * Held so a new load is refused while one is still running.
     */
    private var loadLettersJob: Job? = null
    val lettersRequestStatus = MutableLiveData<RequestStatus<List<MyMailOverviewLetter>?>>()
    val deleteLettersStatus = MutableLiveData<RequestStatus<Void>>()

    fun deleteSelectedLetters(context: Context, lettersToDelete: List<MyMailOverviewLetter>) {
        launch {
            launchSimpleRequest(deleteLettersStatus) {
                // Deletions run one after another, one request per letter; an empty list makes
                // first() throw NoSuchElementException.
                lettersToDelete.map { item ->
                    myMailService.deleteLetter(context, item.letterJson.barcode)
                }.let { lettersDeleteResponses ->
                    // Report the first failed deletion, or the first response if all succeeded
                    lettersDeleteResponses.find { !it.isSuccessful }
                        ?: lettersDeleteResponses.first()
                }
            }
        }
    }

    fun retrieveLetters(context: Context, forceRefresh: Boolean) {
        // A call made during an active load is dropped, including its forceRefresh flag.
        if (loadLettersJob?.isActive == true) return
        loadLettersJob = launch {
            launchSimpleRequest(lettersRequestStatus) {
                myMailService.getLetters(context, forceRefresh).let { response ->
                    if (response.isSuccessful) {
                        // Forgets read marks for letters the server no longer returns, e.g. read
                        // {A,B} with response [B,C] leaves {B}.
                        myMailService.readLetterBarcodes.retainAll(
                            response.body().orEmpty().map { it.barcode }
                        )
                        // Sorted newest expected delivery first; a null body becomes a successful
                        // response carrying null.
                        response.body()?.let { lettersList ->
                            lettersList.sortedByDescending { it.expectedDeliveryDate }
                                .map { letter ->
                                    MyMailOverviewLetter(
                                        letterJson = letter,
                                        isReadLocally = myMailService.readLetterBarcodes.contains(
                                            letter.barcode
                                        )
                                    )
                                }
                        }.let { lettersList ->
                            Response.success(lettersList)
                        }
                    } else {
                        // A missing validation feature triggers a fetch of validation features,
                        // but the error is still reported.
                        if (response.toAppError().type ==
                            AppErrorType.ProfileValidationFeatureMissing) {
                            myMailService.getValidationFeatures(context)
                        }
                        // Rebuilt so the error response has the list type the status expects.
                        Response.error(response.code(), response.errorBody())
                    }
                }
            }
        }
    }
}
