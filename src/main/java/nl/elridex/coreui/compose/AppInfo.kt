/*
 * Holds build identifiers; only appVersionName is readable outside, yet all five fields join
 * equality.
 */
package nl.elridex.coreui.compose

data class AppInfo(
    val appVersionName: String,
    private val appVersionCode: Int,
    private val sduiAppVersionName: String,
    private val branchName: String,
    private val gitSha: String,
)
