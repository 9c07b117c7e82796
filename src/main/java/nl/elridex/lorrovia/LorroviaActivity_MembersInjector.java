/*
 * Lets injection code set the form loader field on a LorroviaActivity directly, without going
 * through a constructor.
 */
package nl.elridex.lorrovia;

import nl.elridex.lorrovia.services.LorroviaFormLoader;

public final class LorroviaActivity_MembersInjector {
  public static void injectLorroviaFormLoader(LorroviaActivity instance,
      LorroviaFormLoader lorroviaFormLoader) {
    instance.lorroviaFormLoader = lorroviaFormLoader;
  }
}
