/*
 * Supplies a feedback form loader that, on each request, sets up the Lorrovia SDK from the
 * caller's context before loading the form by id.
 */
package nl.elridex.lorrovia.di

import android.content.Context
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import nl.elridex.app.di.PerModule
import nl.elridex.lorrovia.services.LorroviaFormLoader
import nl.elridex.lorrovia.services.LorroviaInitializer

class LorroviaModule {
    @PerModule
    fun provideLorroviaFormLoader(): LorroviaFormLoader = object : LorroviaFormLoader {
        override fun loadFeedbackForm(
            context: Context,
            formId: String,
            callback: LorroviaFormCallback,
        ) {
            // A new initializer on every call runs SDK initialization again, and its custom theme
            // is also passed to the form load.
            LorroviaInitializer(context).also {
                Lorrovia.loadFeedbackForm(formId, null, it.customTheme, callback)
            }
        }
    }
}
