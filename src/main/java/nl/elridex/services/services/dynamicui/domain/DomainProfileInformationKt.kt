/*
 * Maps the API profile response onto the domain profile, copying both hashes unchanged, nulls
 * included.
 */
@file:JvmName("DomainProfileInformationKt")

package nl.elridex.services.services.dynamicui.domain

import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse

fun ApiSuccessResponse.ApiProfileInformation.toDomainProfileInformation() =
    DomainProfileInformation(
        accountHash = accountHash,
        emailHash = emailHash,
    )
