/*
 * Converts each remote validator into the matching domain validator. It copies the message and the
 * validator's single limit, which is a maximum length, a maximum size or a set of allowed types.
 * The unknown case maps to the shared UnknownValidator value. Because the when is exhaustive, a
 * new ApiValidator subtype must be handled here.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiValidator
import nl.elridex.domain.model.Validator

fun ApiValidator.toValidator(): Validator {
  return when (val validator = this) {
    is ApiValidator.MaxLengthValidator -> Validator.MaxLengthValidator(
      message = validator.message,
      maxLength = validator.maxLength,
    )

    is ApiValidator.ApiFileUploadSizeValidator -> Validator.FileUploadSizeValidator(
      message = validator.message,
      maxSize = validator.maxSize,
    )

    is ApiValidator.ApiFileUploadTypeValidator -> Validator.FileUploadTypeValidator(
      message = validator.message,
      allowedTypes = validator.allowedTypes,
    )

    ApiValidator.UnknownValidator -> Validator.UnknownValidator
  }
}
