/*
 * Six values; an exhaustive when must also cover Unsupported.
 */
package nl.elridex.domain.model

/**
 * Bottom navigation tabs; Unsupported stands for a tab this version does not know.
 */
enum class Tab {
    Overview,
    Follow,
    Send,
    Account,
    Service,
    Unsupported,
}
