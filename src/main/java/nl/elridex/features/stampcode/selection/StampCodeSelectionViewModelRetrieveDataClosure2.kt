/*
 * Loads both stamp-type lists for the selection screen inside launchSimpleRequest, which is tied
 * to stampTypesRequestStatus. It folds the two responses into one Response holding
 * RetrievedStampTypes.
 */
package nl.elridex.features.stampcode.selection

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class StampCodeSelectionViewModelRetrieveDataClosure2(
    private val viewModel: StampCodeSelectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launchSimpleRequest(
            viewModel.stampTypesRequestStatus,
        ) {
            // Both lists are fetched before either response is checked; the first failure wins.
            val stampTypes = viewModel.retrieveStampTypes()
            val externalStampTypes = viewModel.retrieveExternalStampTypes()

            if (!stampTypes.isSuccessful) {
                // The error keeps the failed call's status code and error body. If both calls
                // fail, only the regular list's error is reported.
                return@launchSimpleRequest Response.error(stampTypes.code(), stampTypes.errorBody())
            }

            if (!externalStampTypes.isSuccessful) {
                return@launchSimpleRequest Response.error(
                    externalStampTypes.code(),
                    externalStampTypes.errorBody(),
                )
            }

            // A successful call with a null body becomes an empty list, not a failure.
            Response.success(
                RetrievedStampTypes(
                    stampTypes.body() ?: emptyList(),
                    externalStampTypes.body() ?: emptyList(),
                ),
            )
        }
    }
}
