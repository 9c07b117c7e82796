package nl.elridex.lorrovia.di;

import nl.elridex.app.di.PerModule;

/**
 * Injects the Lorrovia module's entry point with its activity injectors.
 */
@PerModule
public interface LorroviaComponent {
  void inject(LorroviaModuleInjector lorroviaModuleInjector);
}
