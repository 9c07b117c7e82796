/*
 * Holds the dynamic UI mock headers repository; the class declares no body or members.
 */
package nl.elridex.domain.usecase.mock

import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo

class GetActiveMockHeadersUseCase(private val dynamicUIMockHeadersRepo: DynamicUIMockHeadersRepo)
