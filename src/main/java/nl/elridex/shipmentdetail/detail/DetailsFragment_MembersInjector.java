/*
 * Static setters that each write one dependency straight into a field of a given DetailsFragment.
 * Each method only assigns: it checks nothing for null and keeps no reference of its own. Whatever
 * the caller passes, null included, replaces the field's current value, and the field keeps that
 * value until the same setter is called again.
 */
package nl.elridex.shipmentdetail.detail;

import nl.elridex.app.lorrovia.LorroviaService;
import nl.elridex.services.services.messages.MessagesService;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.shipmentdetail.abtest.ShipmentDetailLoginPromo;

public final class DetailsFragment_MembersInjector {
  public static void injectMessagesService(DetailsFragment instance, MessagesService messagesService) {
    instance.messagesService = messagesService;
  }

  public static void injectPreferenceService(DetailsFragment instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }

  public static void injectLorroviaService(DetailsFragment instance,
      LorroviaService lorroviaService) {
    instance.lorroviaService = lorroviaService;
  }

  /**
   * These direct assignments compile only because the target fields are not private and this class
   * sits in the fragment's package.
   */
  public static void injectViewModel(DetailsFragment instance, ShipmentDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectShipmentDetailLoginPromo(DetailsFragment instance,
      ShipmentDetailLoginPromo shipmentDetailLoginPromo) {
    instance.shipmentDetailLoginPromo = shipmentDetailLoginPromo;
  }
}
