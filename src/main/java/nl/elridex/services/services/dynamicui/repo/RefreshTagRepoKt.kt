/*
 * Builds updated entry lists keyed by URL and maps an authentication state to the tags used for
 * refresh invalidation.
 */
@file:JvmName("RefreshTagRepoKt")

package nl.elridex.services.services.dynamicui.repo

import nl.elridex.services.services.auth.AuthenticationService.AuthState

fun RefreshTagEntryList.addEntry(
    url: String,
    expiresAtEpochSeconds: Long,
    tags: Set<String>,
): RefreshTagEntryList {
    // Dropping any entry with the same URL first keeps at most one entry per URL.
    val entries = entries.filterNot { entry -> entry.url == url }.toMutableSet()
    entries.add(
        RefreshTagEntry(
            url = url,
            expiresAtEpoch = expiresAtEpochSeconds,
            tags = tags
        )
    )
    return copy(entries = entries.toSet())
}

fun AuthState.toRefreshTags(): List<String> = when (this) {
    AuthState.LoggedIn -> listOf("logged-in")
    AuthState.LoggedOut -> listOf("logged-out")
}
