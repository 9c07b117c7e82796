package nl.elridex.lorrovia.di;

import nl.elridex.app.lorrovia.LorroviaService;

/**
 * Exposes the Lorrovia service for the app to obtain.
 */
public interface LorroviaServiceComponent {

  LorroviaService lorroviaService();
}
