/*
 * Holds the kotlinx.coroutines Main, IO and Default dispatchers in a singleton, so callers fetch
 * them from one place. The static initializer reads all three once, when the class loads. After
 * that, every getter call returns the same dispatcher object, and since nothing in the class
 * assigns the fields again, they never change.
 */
package nl.elridex.services.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ElriDexDispatchers {

    public static final ElriDexDispatchers INSTANCE = new ElriDexDispatchers();

    private static MainCoroutineDispatcher Main;

    private static CoroutineDispatcher IO;

    private static CoroutineDispatcher Default;

    public static final int $stable;

    private ElriDexDispatchers() {
    }

    public final MainCoroutineDispatcher getMain() {
        return Main;
    }

    public final CoroutineDispatcher getIO() {
        return IO;
    }

    public final CoroutineDispatcher getDefault() {
        return Default;
    }

    static {
        Main = Dispatchers.getMain();
        IO = Dispatchers.getIO();
        Default = Dispatchers.getDefault();
        $stable = 8;
    }
}
