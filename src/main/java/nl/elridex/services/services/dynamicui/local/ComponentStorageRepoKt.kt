/*
 * Flattens a path-like string into one file name, for example "a/b" into "a_b".
 */
@file:JvmName("ComponentStorageRepoKt")

package nl.elridex.services.services.dynamicui.local

internal fun String.toFileName(): String {
    return this.replace("/", "_")
}
