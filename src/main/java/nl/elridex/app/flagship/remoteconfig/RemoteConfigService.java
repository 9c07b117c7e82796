package nl.elridex.app.flagship.remoteconfig;

import kotlin.coroutines.Continuation;

public interface RemoteConfigService {

    /**
     * Suspending call; the result arrives through the continuation as an Integer count of days.
     */
    Object getAppVersionStalenessDays(Continuation<? super Integer> $completion);
}
