/*
 * Feature-scoped entry point that fills the members of a PakketGameModuleInjector.
 */
package nl.elridex.pakketgame.di;

import nl.elridex.app.di.PerModule;

@PerModule
public interface PakketGameComponent {
  void inject(PakketGameModuleInjector injector);
}
