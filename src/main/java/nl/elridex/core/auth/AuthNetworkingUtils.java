package nl.elridex.core.auth;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Each method runs the suspending block with credentials and returns its result; Object return
 * plus Continuation is the suspend calling form, so the value may be a suspension marker.
 */
public interface AuthNetworkingUtils {
   <T> Object withAccessToken(Function2<? super String, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);

   <T> Object withAuthenticatedUser(Function2<? super AccessToken, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);

   <T> Object withOptionalAuthenticatedUser(Function2<? super AccessToken, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);
}
