/*
 * Works out the cheapest price for each of four send options and reports the outcome through the
 * view model's send options request status via launchSimpleRequest. The request lambda makes three
 * service calls in sequence, and only after all three return does it check them. Any failed
 * response becomes an error response carrying that call's code and error body. Otherwise it builds
 * a SendOptionsModel whose four prices are each null when the matching body or data is missing.
 */
package nl.elridex.features.shipment

import kotlinx.coroutines.CoroutineScope
import nl.elridex.services.services.api.json.selfiestamp.models.SimpleStampType
import nl.elridex.services.services.send.CatalogueType
import retrofit2.Response

/**
 * Loads the catalogue, the selfie stamps and the send-a-card catalogue and combines their lowest
 * prices into the view model's send options request status.
 */
class ShipmentOverviewViewModelRetrieveSendOptionsClosure(
    private val viewModel: ShipmentOverviewViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // All three calls finish before any result is checked, so one failed call still waits for
        // the other two to complete.
        viewModel.launchSimpleRequest(
            status = viewModel.sendOptionsRequestStatus,
            request = {
                val catalogues = viewModel.sendService.withCatalogue()
                val stamps = viewModel.selfieStampService.getStamps()
                val sendACards = viewModel.sendACardService.getSendACardCatalogue()

                if (sendACards.isSuccessful.not()) {
                    // The checks run in this order, so send-a-card failures win over stamps, and
                    // stamps over catalogue; if stamps returns 500 and the catalogue returns 404,
                    // the reported error is 500.
                    Response.error(sendACards.code(), sendACards.errorBody())
                } else if (stamps.isSuccessful.not()) {
                    Response.error(stamps.code(), stamps.errorBody())
                } else if (catalogues.isSuccessful.not()) {
                    Response.error(catalogues.code(), catalogues.errorBody())
                } else {
                    // Parcels and letter stamps take the catalogue starting price for the view
                    // model's region code with false passed, send-a-card drops null entries and
                    // keeps the lowest price, and selfie stamps keep the lowest starting price,
                    // each becoming null when nothing is found.
                    Response.success(
                        SendOptionsModel(
                            parcels = catalogues.body()?.catalogues
                                ?.get(CatalogueType.parcels)
                                ?.getStartingPrice(
                                    viewModel.regionCode,
                                    false,
                                )
                                ?.let { SendOptionsOption(it.toLong().toInt()) },
                            letterStamps = catalogues.body()?.catalogues
                                ?.get(CatalogueType.letterStampCode)
                                ?.getStartingPrice(
                                    viewModel.regionCode,
                                    false,
                                )
                                ?.let { SendOptionsOption(it.toLong().toInt()) },
                            sendACard = sendACards.body()
                                ?.filterNotNull()
                                ?.minByOrNull { it.price }
                                ?.let { SendOptionsOption(it.price) },
                            selfieStamps = stamps.body()?.mapNotNull {
                                // Stamps whose unit of measurement cannot be extracted are
                                // skipped, and the others are wrapped in a SimpleStampType only to
                                // read its startingPrice; starting prices of 120 and 95 give a
                                // selfie stamp option priced at 95.
                                it.extractUnitOfMeasurement()?.let { unit ->
                                    SimpleStampType(
                                        code = "foo",
                                        url = it.imageLink,
                                        dimension = it.stampDimension,
                                        stampName = it.stampName,
                                        unitOfMeasurements = unit,
                                    ).startingPrice
                                }
                            }?.minOrNull()?.let { SendOptionsOption(price = it) },
                        ),
                    )
                }
            },
        )
    }
}
