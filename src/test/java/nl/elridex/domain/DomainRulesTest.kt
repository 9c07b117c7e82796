/*
 * Unit tests for rules the domain models carry out on their own. They cover the bounded,
 * newest-first refresh sequence log, the PKCE challenge derived from a verifier, language-code
 * parsing with its Dutch fallback, and how a text input takes new form values.
 */
package nl.elridex.domain

import java.security.MessageDigest
import java.util.Base64
import nl.elridex.domain.model.FormError
import nl.elridex.domain.model.InputTextComponent
import nl.elridex.domain.model.Language
import nl.elridex.domain.model.auth.AuthenticationState
import nl.elridex.domain.repository.local.AkamaiRefreshSequenceData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rules the domain models decide on their own; the use cases' jobs are tested on the real
 * repositories with the data part.
 */
@RunWith(RobolectricTestRunner::class)
class DomainRulesTest {

    @Test
    fun `refresh sequence keeps the five newest entries and takes a result only for the newest sequence`() {
        // Adds six entries one after another, each to the data returned by the previous call.
        val data = (1..6).fold(AkamaiRefreshSequenceData()) { data, i ->
            data.updateWithNewEntry(sessionId = "session", processId = "process", refreshToken = "token-$i")
        }
        assertEquals(5, data.sequenceNumberCounter)
        // The list is newest first and capped at five entries, so the oldest one has gone.
        assertEquals(listOf(5, 4, 3, 2, 1), data.entries.map { it.sequenceNumber })
        assertEquals("token-6", data.entries.first().refreshTokenStart)

        // The result is written into the newest entry only.
        val updated = data.updateWithResult(true, null, "end", "trace", "12:00")
        assertTrue(updated.entries.first().refreshCompleted)
        assertEquals("trace", updated.entries.first().traceId)
        // Every entry except the newest is left exactly as it was.
        assertEquals(data.entries.drop(1), updated.entries.drop(1))

        // A result that arrives after another sequence started is dropped.
        val moved = data.copy(sequenceNumberCounter = 6)
        // assertSame requires the very same instance back, not just an equal copy.
        assertSame(moved, moved.updateWithResult(true, null, "end", "trace", "12:00"))
    }

    @Test
    fun `login state sends the unpadded url-safe SHA-256 of its verifier as PKCE challenge`() {
        val state = AuthenticationState(codeVerifier = "verifier-0123456789_abcdefghijklmnopqrstuvwxyz-0123456789_ABCDEFGHIJKLMNOPQRSTU")
        // Computed here independently: the SHA-256 of the verifier's bytes, in base64url without
        // padding. The 32-byte digest gives 43 characters.
        val expected = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(state.codeVerifier.toByteArray()))

        assertEquals(expected, state.codeChallenge)
        // A state built with no arguments makes its own verifier of the constant length.
        assertEquals(AuthenticationState.CODE_VERIFIER_LENGTH, AuthenticationState().codeVerifier.length)
    }

    @Test
    fun `language codes are read by their first two letters and unknown ones fall back to Dutch`() {
        // Only the first two letters count, in any case: "en-GB" gives EN and "FR" gives FR.
        assertEquals(Language.EN, Language.fromString("en-GB"))
        assertEquals(Language.FR, Language.fromString("FR"))
        // An unknown code gives NL from fromString but null from fromStringOrNull.
        assertEquals(Language.NL, Language.fromString("de-DE"))
        assertNull(Language.fromStringOrNull("de-DE"))
    }

    @Test
    fun `a text input copied from a form keeps only text values and always takes the new error`() {
        val input = InputTextComponent(inputId = "postalCode", value = "1234AB", error = FormError("old"))

        // A value that is not a String becomes null, and the old error is replaced by the null
        // that was passed in.
        val fromNumber = input.formCopy(1234, null)
        assertNull(fromNumber.value)
        assertNull(fromNumber.error)

        // A string value and a new error replace the old ones, while every other field stays as in
        // copy.
        assertEquals(
            input.copy(value = "5678CD", error = FormError("new")),
            input.formCopy("5678CD", FormError("new")),
        )
    }
}
