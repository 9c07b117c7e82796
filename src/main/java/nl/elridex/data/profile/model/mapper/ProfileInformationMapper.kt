/*
 * Copies the two hash fields one-to-one between the domain ProfileInformation and the API model,
 * keeping nulls as null in both directions.
 */
package nl.elridex.data.profile.model.mapper

import nl.elridex.data.profile.model.ApiProfileInformation
import nl.elridex.domain.model.profile.ProfileInformation

fun ProfileInformation.toApiProfileInformation(): ApiProfileInformation =
    ApiProfileInformation(
        accountHash = accountHash,
        emailHash = emailHash,
    )

fun ApiProfileInformation.toProfileInformation(): ProfileInformation =
    ProfileInformation(
        accountHash = accountHash,
        emailHash = emailHash,
    )
