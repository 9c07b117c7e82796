/*
 * Test application that supplies a keystore and the content providers Robolectric would not
 * create, and then runs the real application start.
 */
package nl.elridex.app

import androidx.startup.InitializationProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import nl.elridex.data.FakeAndroidKeyStore
import org.robolectric.Robolectric

/**
 * The app for Robolectric runs of the start (@Config(application)): the JVM has no Android
 * keystore, which the app's encrypted preferences need from its start, and Robolectric creates none
 * of the manifest's providers, so androidx.startup's is created here as on a device: through it
 * ProcessLifecycleOwner attaches and the app sees itself come to the foreground. ML Kit's init
 * provider is created too, once per process as on a device (its context outlives a test's app).
 */
open class TestElriDexApplication : ElriDexApplication() {
    override fun onCreate() {
        // All three steps come before super.onCreate, so the app's own start finds the keystore
        // and the providers already in place.
        FakeAndroidKeyStore.install()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        // MlKitContext.getInstance throws until ML Kit is initialised. The failure check means the
        // provider is created only on the first application of a process, and later ones reuse the
        // earlier context.
        if (runCatching { MlKitContext.getInstance() }.isFailure) Robolectric.setupContentProvider(MlKitInitProvider::class.java, "$packageName.mlkitinitprovider")
        super.onCreate()
    }
}
