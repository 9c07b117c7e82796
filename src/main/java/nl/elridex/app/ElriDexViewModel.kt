/*
 * Base view model whose coroutines run on the IO dispatcher under one job, which is cancelled in
 * `onCleared`. `launchSimpleRequest` runs a Retrofit call and publishes Loading, then Success,
 * Error or Cancelled to LiveData, carrying the previous data along.
 */
package nl.elridex.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.errors.AppError
import nl.elridex.core.extensions.DisplayServerMessageType
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import retrofit2.Response

abstract class ElriDexViewModel : ViewModel(), CoroutineScope {

    protected val viewModelJob: CompletableJob = Job()
    override val coroutineContext: CoroutineContext = ElriDexDispatchers.IO + viewModelJob

    suspend fun <T> launchSimpleRequest(
        data: MutableLiveData<RequestStatus<T>>,
        displayErrorMessage: DisplayServerMessageType = DisplayServerMessageType.None,
        request: suspend () -> Response<T>
    ): T? {
        // `postValue` is used because this runs off the main thread. The data already held is kept
        // while loading.
        data.postValue(RequestStatus.Loading(data.value?.data))
        return try {
            val response = request()
            // A request finishing after the scope is cancelled is silently dropped
            if (isActive) {
                if (response.isSuccessful) {
                    // A successful response with an empty body still counts as Success, holding
                    // null.
                    data.postValue(RequestStatus.Success(response.body()))
                    response.body()
                } else {
                    // Thrown into the catch below so it becomes an Error status.
                    throw response.toAppError(displayErrorMessage)
                }
            } else {
                null
            }
        } catch (e: Throwable) {
            // Coroutine cancellation exceptions extend this class, so a cancelled scope lands here
            // and not in Error.
            if (e is CancellationException) { // CancellationException is thrown when a request is cancelled
                data.postValue(RequestStatus.Cancelled(data.value?.data))
            } else {
                ElriDexLogger.error(TAG(), e) { "Failed simple request" }
                data.postValue(RequestStatus.Error(data.value?.data, AppError.toAppError(e)))
            }
            // Every failure returns null, so callers check the LiveData status to tell the cases
            // apart.
            null
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
