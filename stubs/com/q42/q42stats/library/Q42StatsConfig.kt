// Stand-in for Q42Stats (com.q42:q42stats), which no registry serves here.
package com.q42.q42stats.library

data class Q42StatsConfig(
    val projectToken: String,
    val serverUrl: String,
    val syncTimeInSeconds: Long,
)
