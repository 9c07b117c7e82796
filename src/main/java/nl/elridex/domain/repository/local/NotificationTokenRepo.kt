/*
 * Accepts new token strings and exposes a flow of TokenResult values; each TokenResult wraps a
 * random Int, marking an emission rather than carrying the token itself.
 */
package nl.elridex.domain.repository.local

import kotlin.jvm.JvmInline
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow

interface NotificationTokenRepo {

    fun onNewToken(token: String)

    val notificationTokenNotifierFlow: Flow<TokenResult>

    @JvmInline
    value class TokenResult private constructor(
        private val value: Int,
    ) {
        companion object {

            fun generate() = TokenResult(Random.nextInt())
        }
    }

    suspend fun invalidateToken()

    suspend fun invalidateAndRefreshToken(): Unit
}
