package nl.elridex.app.helpers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nl.elridex.core.errors.AppError;

public interface ErrorViewHelper {

    /**
     * onRetry and onFailure are callbacks supplied by the caller; this interface does not say when
     * either runs.
     */
    void showError(Activity activity, AppError appError, Function0<Unit> onRetry, Function1<? super Throwable, Unit> onFailure);
}
