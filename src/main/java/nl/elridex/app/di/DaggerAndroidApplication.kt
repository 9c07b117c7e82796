/*
 * Base Application that merges the DispatchingAndroidInjectors of several modules into a single
 * AndroidInjector: registerModule adds a module's injector, and injection tries them in
 * registration order.
 */
package nl.elridex.app.di

import android.app.Application

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

abstract class DaggerAndroidApplication : Application(), HasAndroidInjector {

    private val moduleInjectors: MutableList<DispatchingAndroidInjector<Any>> = ArrayList()

    private val injectedModules: MutableSet<Class<out ModuleInjector>> = mutableSetOf()

    /**
     * The first injector whose maybeInject returns true handles the target; if none does, an
     * IllegalStateException names the target.
     */
    private val androidInjector: AndroidInjector<Any> = AndroidInjector {
        for (injector in moduleInjectors) {
            if (injector.maybeInject(it)) {
                return@AndroidInjector
            }
        }
        throw IllegalStateException("Injector not found for $it")
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    fun isAlreadyInjected(module: Class<out ModuleInjector>) = injectedModules.contains(module)

    /**
     * The injector must already be injected, because moduleInjector() reads a lateinit field; a
     * repeated class leaves the set unchanged but adds a second entry to the list.
     */
    fun registerModule(moduleInjector: Class<out ModuleInjector>, injector: ModuleInjector) {
        moduleInjectors.add(injector.moduleInjector())
        injectedModules.add(moduleInjector)
    }
}
