package nl.elridex.domain.repository.remote;

import android.content.Intent;

import kotlin.coroutines.Continuation;

import nl.elridex.domain.model.Action;

/**
 * An interface used for sharing files.
 */
public interface FileShareRepo {
    /**
     * Builds an [Intent] based on [Action.Share] properties
     * which allows the system picker to display the apps the file can be shared with.
     *
     * @param share used to get defining information from
     * @return Intent to start the system picker
     */
    Object getShareIntent(Action.Share share, Continuation<? super Intent> continuation);
}
