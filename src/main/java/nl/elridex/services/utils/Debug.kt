/*
 * The flag is computed once on first access and is fixed at false.
 */
package nl.elridex.services.utils

@Suppress("PropertyName")
val buildEnvironmentIsNotProductionRelease by lazy {
    false
}
