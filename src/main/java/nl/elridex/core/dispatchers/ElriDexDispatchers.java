package nl.elridex.core.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Single holder of the coroutine dispatchers so callers share one source for Main, IO and Default.
 */
public final class ElriDexDispatchers {
   private static MainCoroutineDispatcher Main;
   private static CoroutineDispatcher IO;
   private static CoroutineDispatcher Default;
   public static final ElriDexDispatchers INSTANCE = new ElriDexDispatchers();

   public final MainCoroutineDispatcher getMain() {
      return Main;
   }

   public final CoroutineDispatcher getIO() {
      return IO;
   }

   public final CoroutineDispatcher getDefault() {
      return Default;
   }

   private ElriDexDispatchers() {
   }

   static {
      // Dispatchers.getMain needs a main dispatcher on the classpath; touching this class without
      // one fails during static init.
      MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
      Main = mainDispatcher;
      IO = Dispatchers.getIO();
      Default = Dispatchers.getDefault();
   }
}
