/*
 * Exposes the kotlinx.coroutines Main, IO and Default dispatchers as fields of one object, each
 * read once when the object is first used.
 */
package nl.elridex.core.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Single holder of the coroutine dispatchers so callers share one source for Main, IO and Default.
 */
object ElriDexDispatchers {
   // Dispatchers.Main needs a main dispatcher on the classpath; touching this object without
   // one fails during its initialisation.
   val Main: MainCoroutineDispatcher = Dispatchers.Main
   /**
    * A lowercase alias of Main; the JvmName keeps its Java getter from clashing with getMain.
    */
   @get:JvmName("getMainAlias") val main: MainCoroutineDispatcher get() = Main
   val IO: CoroutineDispatcher = Dispatchers.IO
   val Default: CoroutineDispatcher = Dispatchers.Default
}
