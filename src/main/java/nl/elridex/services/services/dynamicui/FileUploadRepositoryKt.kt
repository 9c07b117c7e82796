/*
 * Checks whether a type validator's allowed types include the upload type's value.
 */
package nl.elridex.services.services.dynamicui

import nl.elridex.services.services.dynamicui.model.ApiValidator

fun ApiValidator.ApiFileUploadTypeValidator.hasFileUploadType(type: FileUploadType): Boolean =
    allowedTypes.any { it == type.type }
