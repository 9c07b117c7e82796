/*
 * Turns each cursor emitted upstream into a rewrite of one campaign's stored modules JSON, setting
 * the dice percentage on targeting modules, and emits how many rows the update changed. Reading
 * the cursor, rebuilding the JSON and running the update all happen inside one upstream emission,
 * so downstream sees one count per cursor.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.content.ContentValues
import android.database.Cursor
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTable.Companion.COLUMN_CAMPAIGN_ID
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTable.Companion.COLUMN_MODULES
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTable.Companion.TABLE_NAME
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.factory.ModuleFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

internal class DefaultEventDaoImplUpdatePercentageInlinedMapClosure(
    private val thisUnsafeTransform: Flow<Any?>,
    private val daoImpl: DefaultEventDaoImpl,
    private val campaignId: String,
    private val percentage: Int
) : Flow<Int> {

    // Rewrites the stored modules of the campaign with the new dice percentage and emits the number of updated rows
    override suspend fun collect(collector: FlowCollector<Int>) {
        thisUnsafeTransform.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                var updatedRows = 0
                (value as Cursor).use {
                    // An empty cursor skips the update, so 0 is emitted.
                    if (it.count != 0) {
                        it.moveToFirst()
                        // Only the first row's modules are read, yet the update below touches
                        // every row with this campaign id.
                        val modules = ModuleFactory.create(JSONArray(it.getString(it.getColumnIndex(COLUMN_MODULES))))
                        val modulesArray = JSONArray()
                        modules.forEach { module ->
                            val singleModule = JSONObject()
                            singleModule.put("type", module.type.type)
                            singleModule.put("value", module.value.toString())
                            singleModule.put("comparison", module.comparison.type)
                            singleModule.put("rule", module.rule.type)
                            // With percentage 30, a targeting module gains "dicePercentage": 30;
                            // other module types get no such key.
                            if (module.type == ModuleType.TARGETING) {
                                singleModule.put("dicePercentage", percentage)
                            }
                            // Extras are put last, so an extra whose key was already set above
                            // replaces that value.
                            module.extras.entries.forEach { (key, extra) -> singleModule.put(key, extra) }
                            modulesArray.put(singleModule)
                        }
                        val contentValues = ContentValues()
                        contentValues.put(COLUMN_MODULES, modulesArray.toString())
                        updatedRows = daoImpl.db.update(TABLE_NAME, contentValues, "$COLUMN_CAMPAIGN_ID = ? ", arrayOf(campaignId))
                    }
                }
                // Runs after the cursor has been closed.
                collector.emit(updatedRows)
            }
        })
    }
}
