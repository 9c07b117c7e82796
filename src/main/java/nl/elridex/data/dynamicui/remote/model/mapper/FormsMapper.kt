/*
 * Maps the API action and file-upload form models into their domain counterparts, copying url,
 * values and encoding unchanged and converting the method through toHttpMethod.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiActionForm
import nl.elridex.data.dynamicui.remote.model.ApiFileUploadForm
import nl.elridex.data.dynamicui.remote.model.ApiValidator
import nl.elridex.domain.model.ActionForm
import nl.elridex.domain.model.FileUploadForm

public fun ApiActionForm.toActionForm(): ActionForm {
    return ActionForm(
        url = url,
        values = values,
        method = method.toHttpMethod(),
        encoding = encoding,
    )
}

/**
 * Adds validators on top of the action form fields, mapped one to one and kept in list order.
 */
public fun ApiFileUploadForm.toFileUploadForm(): FileUploadForm {
    return FileUploadForm(
        url = url,
        values = values,
        method = method.toHttpMethod(),
        encoding = encoding,
        validators = validators.map(ApiValidator::toValidator),
    )
}
