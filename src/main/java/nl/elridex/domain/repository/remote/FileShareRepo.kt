package nl.elridex.domain.repository.remote

import android.content.Intent
import nl.elridex.domain.model.Action

/**
 * An interface used for sharing files.
 */
interface FileShareRepo {
    /**
     * Builds an [Intent] based on [Action.Share] properties
     * which allows the system picker to display the apps the file can be shared with.
     *
     * @param share used to get defining information from
     * @return Intent to start the system picker
     */
    suspend fun getShareIntent(share: Action.Share): Intent?
}
