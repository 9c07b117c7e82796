/*
 * Base for module injectors: inject(app) must fill moduleInjector before moduleInjector() is read,
 * otherwise the lateinit access throws.
 */
package nl.elridex.app.di

import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

abstract class ModuleInjector {

    abstract fun inject(app: AppComponentProvider)

    @Inject
    lateinit var moduleInjector: DispatchingAndroidInjector<Any>

    fun moduleInjector(): DispatchingAndroidInjector<Any> {
        return moduleInjector
    }
}
