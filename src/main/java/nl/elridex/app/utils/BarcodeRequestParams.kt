/*
 * Turns a scanned string into barcode, postal code and country values. A string with no URI scheme
 * is used whole as the barcode. Otherwise, each value comes from the first alias in its list that
 * appears as a query parameter, matched case-insensitively.
 */
package nl.elridex.app.utils

import android.net.Uri

data class BarcodeRequestParams(
    val barcode: String?,
    val postalCode: String?,
    val countryCode: String?
) {
    companion object {
        val BARCODE_QUERY_PARAMS = listOf("b", "barcode", "receiverclaimcode")
        val POSTAL_CODE_QUERY_PARAMS = listOf("p", "postalcode")
        val COUNTRY_QUERY_PARAMS = listOf("c", "country", "d")

        fun buildWith(scanResult: String): BarcodeRequestParams {
            val uri = Uri.parse(scanResult)
            // Keys are lowercased so the lowercase aliases below can look up their values. If two
            // names differ only in case, the later one wins.
            val queryParams = uri.queryParameterNames.associate { param ->
                param.lowercase() to uri.getQueryParameter(param)
            }

            var barcode: String? = scanResult
            var postalCode: String? = null
            var countryCode: String? = null

            // With a scheme, the barcode is replaced, so it is null if no barcode alias is
            // present. For example, query B=123&p=1234AB gives barcode 123, postal code 1234AB and
            // country null.
            if (uri.scheme != null) {
                barcode = BARCODE_QUERY_PARAMS.firstOrNull { queryParams.keys.any { key -> key.equals(it, ignoreCase = true) } }?.let { queryParams[it] }
                postalCode = POSTAL_CODE_QUERY_PARAMS.firstOrNull { queryParams.keys.any { key -> key.equals(it, ignoreCase = true) } }?.let { queryParams[it] }
                countryCode = COUNTRY_QUERY_PARAMS.firstOrNull { queryParams.keys.any { key -> key.equals(it, ignoreCase = true) } }?.let { queryParams[it] }
            }

            return BarcodeRequestParams(
                barcode = barcode,
                postalCode = postalCode,
                countryCode = countryCode
            )
        }
    }
}
