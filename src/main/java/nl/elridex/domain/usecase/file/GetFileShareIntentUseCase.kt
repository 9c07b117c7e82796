/*
 * Wraps the file share repository so callers get an Intent for a share action, or null when it
 * returns none.
 */
package nl.elridex.domain.usecase.file

import android.content.Intent
import nl.elridex.domain.model.Action
import nl.elridex.domain.repository.remote.FileShareRepo

class GetFileShareIntentUseCase(
    private val fileShareRepository: FileShareRepo
) {
    suspend operator fun invoke(share: Action.Share): Intent? =
        fileShareRepository.getShareIntent(share)
}
