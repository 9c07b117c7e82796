/*
 * Two values; an exhaustive when must cover both Normal and Post.
 */
package nl.elridex.domain.model

/**
 * Kind of card a text card screen edits.
 */
enum class CardTextType {
    Normal,
    Post,
}
