/*
 * Exercises DefaultEventDaoImpl and three evaluations against a real UbDatabase on Robolectric.
 * storeEvent seeds rows and storedModules reads them back with plain SQL, bypassing the DAO so its
 * writes can be checked independently. Each DAO call returns a flow, and tests collect one value
 * with single() inside runBlocking. The evaluations receive this coroutine scope and the shared
 * dao, so tracking they write is visible to later getTracking calls.
 */
package com.lorrovia.sdk.ubform

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.lorrovia.sdk.ubform.db.UbDatabase
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao.Companion.APP_LAUNCH_TIME
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDaoImpl
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTable
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.TimeUnit
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TargetingEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeSpentEvaluation
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.UserLanguageEvaluation
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.IntentCloserFactory
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DefaultEventJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = UbDatabase(context).writableDatabase
    private val dao = DefaultEventDaoImpl(db)

    /**
     * Inserts a raw row holding only an id built from the campaign, the campaign id and the
     * modules JSON string.
     */
    private fun storeEvent(campaignId: String, modules: String) {
        db.insert(DefaultEventTable.TABLE_NAME, null, ContentValues().apply {
            put(DefaultEventTable.COLUMN_ID, "event-$campaignId")
            put(DefaultEventTable.COLUMN_CAMPAIGN_ID, campaignId)
            put(DefaultEventTable.COLUMN_MODULES, modules)
        })
    }

    /**
     * Parses the modules column of the campaign's first row. With no matching row the cursor is
     * empty and getString throws, failing the test.
     */
    private fun storedModules(campaignId: String): JSONArray = db.query(
        DefaultEventTable.TABLE_NAME, arrayOf(DefaultEventTable.COLUMN_MODULES),
        "${DefaultEventTable.COLUMN_CAMPAIGN_ID} = ?", arrayOf(campaignId), null, null, null,
    ).use { it.moveToFirst(); JSONArray(it.getString(0)) }

    @Test
    fun trackingIsStoredAndAKeyWrittenAgainReplacesIt() = runBlocking {
        // Writes false and then true under one key. The read-back "true" shows that the later
        // write wins, and a key never written reads as null.
        dao.updateTracking("Targeting:c10", false).single()
        dao.updateTracking("Targeting:c10", true).single()
        assertEquals("true", dao.getTracking("Targeting:c10").single())
        assertNull(dao.getTracking("Targeting:c11").single())
    }

    @Test
    fun percentageUpdateRewritesOnlyTheTargetingModulesOfTheCampaign() = runBlocking {
        // One targeting module carrying dicePercentage 1000, and one userLanguage module with its
        // own fields and no dicePercentage.
        storeEvent("c1", """[{"type":"targeting","value":"30","dicePercentage":1000},{"type":"userLanguage","value":"nl","rule":"or","source":"device"}]""")
        // The returned count is the number of campaign rows changed: 1 here and 0 for the unknown
        // campaign below.
        assertEquals(1, dao.updatePercentage("c1", 42).single())
        val modules = storedModules("c1")
        assertEquals(42, modules.getJSONObject(0).getInt("dicePercentage"))
        // The userLanguage module neither gains dicePercentage nor loses rule or source, so only
        // targeting entries are edited.
        assertFalse(modules.getJSONObject(1).has("dicePercentage"))
        assertEquals("or", modules.getJSONObject(1).getString("rule"))
        assertEquals("device", modules.getJSONObject(1).getString("source"))
        assertEquals(0, dao.updatePercentage("unknown", 5).single())
    }

    @Test
    fun aFixedDiceDecidesTargetingAndTheOutcomeIsTracked() = runBlocking {
        // c1 has no stored row in this test. With the third argument fixed at 25, a second
        // argument of 30 passes and 10 fails.
        val evaluation = TargetingEvaluation("c1", SystemEventData("launch"), null, dao, this)
        assertTrue(evaluation.getTargeting(0, 30, 25))
        // Each outcome overwrites the same tracked key, so it reads "true" after the first call
        // and "false" after the second.
        assertEquals("true", dao.getTracking("Targeting:c10").single())
        assertFalse(evaluation.getTargeting(0, 10, 25))
        assertEquals("false", dao.getTracking("Targeting:c10").single())
    }

    @Test
    fun aStoredTargetingPassStaysAndClearsTheDice() = runBlocking {
        // dicePercentage starts at 1000 so that the reset to 0 checked below is visible.
        storeEvent("c2", """[{"type":"targeting","value":"0","dicePercentage":1000}]""")
        dao.updateTracking("Targeting:c20", true).single()
        // value 0 fails every fresh roll (1..100), so only the stored pass can make this true
        assertTrue(TargetingEvaluation("c2", SystemEventData("launch"), null, dao, this).getTargeting(0, 0, 1000))
        // Taking the stored pass also writes dicePercentage 0 into the campaign's targeting
        // module.
        assertEquals(0, storedModules("c2").getJSONObject(0).getInt("dicePercentage"))
    }

    @Test
    fun timeSpentCountsWholeSecondsSinceTheStoredLaunch() = runBlocking {
        // The launch is stored 5,500 ms back, which truncates to 5 whole seconds. The test expects
        // 5 even though TimeUnit.MINUTES is passed.
        dao.updateTracking(APP_LAUNCH_TIME, System.currentTimeMillis() - 5_500, false).single()
        val spent = TimeSpentEvaluation("c1", SystemEventData("launch"), null, dao, this).getTotalTimeSpent(TimeUnit.MINUTES)
        assertEquals(5L, spent)
    }

    /**
     * Robolectric runs this test with Dutch as the language and Belgium as the region. Only the
     * language part, nl, is expected back.
     */
    @Test
    @Config(qualifiers = "nl-rBE")
    fun userLanguageIsTheSystemLanguageWithoutRegion() {
        assertEquals("nl", UserLanguageEvaluation("c1", SystemEventData("launch"), null).getUserLanguage())
    }
}
