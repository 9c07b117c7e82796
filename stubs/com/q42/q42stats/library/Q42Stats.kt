// Stand-in for Q42Stats (com.q42:q42stats), which no registry serves here.
// Nothing is collected or sent from this machine.
package com.q42.q42stats.library

import android.content.Context

class Q42Stats(private val config: Q42StatsConfig) {
    fun runAsync(context: Context) {
    }
}
