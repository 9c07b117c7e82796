// Stand-in for the feedback-form SDK's dispatcher provider (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Gives the coroutine dispatchers the SDK runs its work on; the bodies are the defaults. */
interface DispatcherProvider {
    fun default_(): CoroutineDispatcher = Dispatchers.Default
    fun io(): CoroutineDispatcher = Dispatchers.IO
    fun main(): CoroutineDispatcher = Dispatchers.Main
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
