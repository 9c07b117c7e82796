// Stand-in for AB Tasty's Flagship SDK (com.abtasty:flagship-android), which no registry serves here.
// There is no AB Tasty server on this machine: starting is ready at once, with no modifications, so
// every caller falls back to its default values.
package com.abtasty.flagship.main

import android.content.Context
import java.util.concurrent.TimeUnit

object Flagship {

    enum class LogMode { NONE, ALL }

    enum class Mode { DECISION_API, BUCKETING }

    private var visitorId: String? = null

    @JvmStatic
    fun builder(context: Context, envId: String, apiKey: String): Builder = Builder()

    @JvmStatic
    fun setVisitorId(visitorId: String) {
        this.visitorId = visitorId
    }

    @JvmStatic
    fun synchronizeModifications(callback: () -> Unit) {
        callback()
    }

    /** No modifications come from a server here, so the default is the value. */
    @JvmStatic
    fun <T> getModification(key: String, defaultValue: T): T = defaultValue

    class Builder internal constructor() {
        private var readyCallback: (() -> Unit)? = null

        /**
         * Timeout, mode and log settings are ignored here; the SDK applies them when it starts.
         */
        fun withTimeout(timeout: Long, unit: TimeUnit): Builder = this

        fun withFlagshipMode(mode: Mode): Builder = this

        fun withLogEnabled(mode: LogMode): Builder = this

        fun withReadyCallback(callback: () -> Unit): Builder {
            readyCallback = callback
            return this
        }

        fun start() {
            readyCallback?.invoke()
        }
    }
}
