/*
 * Only one value, so any when over it has a single branch.
 */
package nl.elridex.domain.model

/**
 * Bullet drawn before a paragraph.
 */
enum class BulletStyle {
    Default,
}
