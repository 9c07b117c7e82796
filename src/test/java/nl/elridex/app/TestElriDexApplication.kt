package nl.elridex.app

import androidx.startup.InitializationProvider
import nl.elridex.data.FakeAndroidKeyStore
import org.robolectric.Robolectric

/**
 * The app for Robolectric runs of the start (@Config(application)): the JVM has no Android
 * keystore, which the app's encrypted preferences need from its start, and Robolectric creates none
 * of the manifest's providers, so androidx.startup's is created here as on a device: through it
 * ProcessLifecycleOwner attaches and the app sees itself come to the foreground.
 */
open class TestElriDexApplication : ElriDexApplication() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        super.onCreate()
    }
}
