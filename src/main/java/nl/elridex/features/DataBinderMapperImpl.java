/*
 * Maps Android layout resource ids and root-view tag strings to binding objects for 68 layouts,
 * acting as a DataBinderMapper for the androidx data binding library. A request carries a layout
 * resource id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a small local number from 1 to 68. That
 * number picks a switch case, which checks the root view's tag against the one expected
 * "layout/<name>_0" string and builds the matching BindingImpl from the given component and view.
 * getLayoutId works the other way: InnerLayoutIdLookup turns a tag string back into the layout
 * resource id, so any tag that getDataBinder accepts resolves to the id that selects that same
 * case. Every table is static, filled once by a static initializer, and only read by the methods
 * shown; unknown ids and tags give null, 0 or null strings, and only a known layout whose view has
 * a missing or mismatched tag causes an exception.
 */
package nl.elridex.features;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.elridex.features.databinding.ActivityAddressfinderBindingImpl;
import nl.elridex.features.databinding.ActivityBarcodeScannerBindingImpl;
import nl.elridex.features.databinding.ActivityDisclaimerBindingImpl;
import nl.elridex.features.databinding.ActivityEditprofileBindingImpl;
import nl.elridex.features.databinding.ActivityHandlePaymentResultBindingImpl;
import nl.elridex.features.databinding.ActivityMailOverviewBindingImpl;
import nl.elridex.features.databinding.ActivityMailRequestActivationBindingImpl;
import nl.elridex.features.databinding.ActivityMailRequestConsentBindingImpl;
import nl.elridex.features.databinding.ActivityMymailActivationPendingBindingImpl;
import nl.elridex.features.databinding.ActivityMymailEnterActivationCodeBindingImpl;
import nl.elridex.features.databinding.ActivityMymailEnterActivationCodeSuccessBindingImpl;
import nl.elridex.features.databinding.ActivityMymailFaqBindingImpl;
import nl.elridex.features.databinding.ActivityMymailNotAvailableBindingImpl;
import nl.elridex.features.databinding.ActivityMymailPendingrevokeBindingImpl;
import nl.elridex.features.databinding.ActivityMymailRequestActivationIntroBindingImpl;
import nl.elridex.features.databinding.ActivityMymailRequestActivationSuccessBindingImpl;
import nl.elridex.features.databinding.ActivityMymailUnsubscribeAddressEnterCodeBindingImpl;
import nl.elridex.features.databinding.ActivityMymailUnsubscribeAddressRequestCodeBindingImpl;
import nl.elridex.features.databinding.ActivityMymailUnsubscribeAddressSuccessBindingImpl;
import nl.elridex.features.databinding.ActivityMymailUnsubscribeBindingImpl;
import nl.elridex.features.databinding.ActivityNotificationsBindingImpl;
import nl.elridex.features.databinding.ActivityOrderDetailBindingImpl;
import nl.elridex.features.databinding.ActivityOrderOverviewBindingImpl;
import nl.elridex.features.databinding.ActivityPaymentBindingImpl;
import nl.elridex.features.databinding.ActivityPostOfficePopularHoursInformationBindingImpl;
import nl.elridex.features.databinding.ActivityPostalCodeFinderResultBindingImpl;
import nl.elridex.features.databinding.ActivityPricelistBindingImpl;
import nl.elridex.features.databinding.ActivityPrintinretailBindingImpl;
import nl.elridex.features.databinding.ActivityProfileBindingImpl;
import nl.elridex.features.databinding.ActivityProfileExtraEmailaddressBindingImpl;
import nl.elridex.features.databinding.ActivityProfileQrCodeBindingImpl;
import nl.elridex.features.databinding.ActivitySearchBindingImpl;
import nl.elridex.features.databinding.ActivitySearchedShipmentsBindingImpl;
import nl.elridex.features.databinding.ActivitySelectcountryBindingImpl;
import nl.elridex.features.databinding.ActivitySelfiestampBankOptionSelectionBindingImpl;
import nl.elridex.features.databinding.ActivitySelfiestampCustomerInformationBindingImpl;
import nl.elridex.features.databinding.ActivitySelfiestampEditBindingImpl;
import nl.elridex.features.databinding.ActivitySelfiestampIntroBindingImpl;
import nl.elridex.features.databinding.ActivitySelfiestampStampSelectionBindingImpl;
import nl.elridex.features.databinding.ActivitySelfiestampStampTypeOptionsBindingImpl;
import nl.elridex.features.databinding.ActivityShipmentWidgetInformationBindingImpl;
import nl.elridex.features.databinding.ActivityStampCodeSelectionBindingImpl;
import nl.elridex.features.databinding.ActivityStampOrderSummaryBindingImpl;
import nl.elridex.features.databinding.ActivityStampcodeAnimatedBindingImpl;
import nl.elridex.features.databinding.ActivityStampcodeExplanationBindingImpl;
import nl.elridex.features.databinding.ActivityStyleguideBindingImpl;
import nl.elridex.features.databinding.FaqDetailActivityBindingImpl;
import nl.elridex.features.databinding.FaqDetailActivityCanNotRerouteBindingImpl;
import nl.elridex.features.databinding.FragmentDynamicUiBindingImpl;
import nl.elridex.features.databinding.FragmentMymailDetailLetterBindingImpl;
import nl.elridex.features.databinding.PostofficeMapFragmentBindingImpl;
import nl.elridex.features.databinding.PostofficeMapListButtonBindingImpl;
import nl.elridex.features.databinding.PostofficeMapLocationInfoBindingImpl;
import nl.elridex.features.databinding.RerouteOptionsFragmentBindingImpl;
import nl.elridex.features.databinding.RerouteOtherAddressPickTimeFragmentBindingImpl;
import nl.elridex.features.databinding.RerouteOtherAddressSummaryFragmentBindingImpl;
import nl.elridex.features.databinding.ReroutePostOfficeDetailFragmentBindingImpl;
import nl.elridex.features.databinding.SendACardCardPreviewBindingImpl;
import nl.elridex.features.databinding.SendACardChooseBankBindingImpl;
import nl.elridex.features.databinding.SendACardChooseTypeBindingImpl;
import nl.elridex.features.databinding.SendACardEditContentBindingImpl;
import nl.elridex.features.databinding.SendACardEditContentStyleBindingImpl;
import nl.elridex.features.databinding.SendACardEditFrontBindingImpl;
import nl.elridex.features.databinding.SendACardIntroBindingImpl;
import nl.elridex.features.databinding.SendACardPaymentOverviewBindingImpl;
import nl.elridex.features.databinding.SendACardReceiverAddressFormBindingImpl;
import nl.elridex.features.databinding.SendCatalogueSubselectionFragmentBindingImpl;
import nl.elridex.features.databinding.SendFormDialogBindingImpl;
import nl.tpp.mobile.android.features.R;

/**
 * Extending DataBinderMapper lets the data binding library ask this object for bindings by layout
 * id or by tag. The class holds no instance state: every method reads only the static tables
 * below, so any number of instances behave the same and can be called from any thread once class
 * loading has finished.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats only values above 0 as known layouts. A constant equal to 0 would make
   * its layout look unknown, and getDataBinder would return null for it without checking the tag.
   */
  private static final int LAYOUT_ACTIVITYADDRESSFINDER = 1;

  /**
   * Every constant is used twice: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in getDataBinder. The values must stay unique, because two constants with the same value
   * would give duplicate case labels and the switch would not compile. A new layout therefore
   * needs the next free number, 69.
   */
  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 2;

  private static final int LAYOUT_ACTIVITYDISCLAIMER = 3;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 4;

  private static final int LAYOUT_ACTIVITYHANDLEPAYMENTRESULT = 5;

  /**
   * Constants 6 to 20 cover the mail and mymail screens. Their values follow the alphabetical
   * order of the layout names, so activity_mail_overview (6) comes before
   * activity_mymail_activation_pending (9) because "mail" sorts before "mymail".
   */
  private static final int LAYOUT_ACTIVITYMAILOVERVIEW = 6;

  private static final int LAYOUT_ACTIVITYMAILREQUESTACTIVATION = 7;

  private static final int LAYOUT_ACTIVITYMAILREQUESTCONSENT = 8;

  private static final int LAYOUT_ACTIVITYMYMAILACTIVATIONPENDING = 9;

  private static final int LAYOUT_ACTIVITYMYMAILENTERACTIVATIONCODE = 10;

  private static final int LAYOUT_ACTIVITYMYMAILENTERACTIVATIONCODESUCCESS = 11;

  private static final int LAYOUT_ACTIVITYMYMAILFAQ = 12;

  private static final int LAYOUT_ACTIVITYMYMAILNOTAVAILABLE = 13;

  private static final int LAYOUT_ACTIVITYMYMAILPENDINGREVOKE = 14;

  private static final int LAYOUT_ACTIVITYMYMAILREQUESTACTIVATIONINTRO = 15;

  private static final int LAYOUT_ACTIVITYMYMAILREQUESTACTIVATIONSUCCESS = 16;

  private static final int LAYOUT_ACTIVITYMYMAILUNSUBSCRIBE = 17;

  private static final int LAYOUT_ACTIVITYMYMAILUNSUBSCRIBEADDRESSENTERCODE = 18;

  private static final int LAYOUT_ACTIVITYMYMAILUNSUBSCRIBEADDRESSREQUESTCODE = 19;

  private static final int LAYOUT_ACTIVITYMYMAILUNSUBSCRIBEADDRESSSUCCESS = 20;

  /**
   * Each value is used only for dispatch inside this class and never leaves it. getDataBinder
   * receives a resource id and getLayoutId returns one, so renumbering these constants changes
   * nothing for callers, as long as the values stay unique and above 0.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYORDEROVERVIEW = 23;

  private static final int LAYOUT_ACTIVITYPAYMENT = 24;

  private static final int LAYOUT_ACTIVITYPOSTOFFICEPOPULARHOURSINFORMATION = 25;

  private static final int LAYOUT_ACTIVITYPOSTALCODEFINDERRESULT = 26;

  private static final int LAYOUT_ACTIVITYPRICELIST = 27;

  private static final int LAYOUT_ACTIVITYPRINTINRETAIL = 28;

  private static final int LAYOUT_ACTIVITYPROFILE = 29;

  private static final int LAYOUT_ACTIVITYPROFILEEXTRAEMAILADDRESS = 30;

  private static final int LAYOUT_ACTIVITYPROFILEQRCODE = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSEARCHEDSHIPMENTS = 33;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 34;

  /**
   * Constants 35 to 40 form the selfiestamp group. Each maps to its own BindingImpl, and none
   * shares a case with another, even where two layouts might look alike.
   */
  private static final int LAYOUT_ACTIVITYSELFIESTAMPBANKOPTIONSELECTION = 35;

  private static final int LAYOUT_ACTIVITYSELFIESTAMPCUSTOMERINFORMATION = 36;

  private static final int LAYOUT_ACTIVITYSELFIESTAMPEDIT = 37;

  private static final int LAYOUT_ACTIVITYSELFIESTAMPINTRO = 38;

  private static final int LAYOUT_ACTIVITYSELFIESTAMPSTAMPSELECTION = 39;

  private static final int LAYOUT_ACTIVITYSELFIESTAMPSTAMPTYPEOPTIONS = 40;

  private static final int LAYOUT_ACTIVITYSHIPMENTWIDGETINFORMATION = 41;

  /**
   * Declared after 41 but valued 44. The numbers follow the layout name order, where
   * "activity_stamp_code_selection" (42) and "activity_stamp_order_summary" (43) sort before
   * "activity_stampcode_animated" (44) because '_' (95) is lower than 'c' (99). The declarations
   * follow the constant names instead, where "STAMPCODEANIMATED" sorts before
   * "STAMPCODESELECTION".
   */
  private static final int LAYOUT_ACTIVITYSTAMPCODEANIMATED = 44;

  private static final int LAYOUT_ACTIVITYSTAMPCODEEXPLANATION = 45;

  /**
   * Valued 42, lower than the two constants declared above it. Declaration order has no effect
   * here, since only the values are compared, and lookups stay correct as long as each value stays
   * paired with its own layout in the static block and the switch.
   */
  private static final int LAYOUT_ACTIVITYSTAMPCODESELECTION = 42;

  private static final int LAYOUT_ACTIVITYSTAMPORDERSUMMARY = 43;

  private static final int LAYOUT_ACTIVITYSTYLEGUIDE = 46;

  /**
   * From 47 on, the names no longer start with "activity": faq, fragment, postoffice, reroute and
   * send layouts follow in name order. They are dispatched exactly like the activity layouts,
   * because the mapper only looks at the resource id and the tag, not at what kind of screen uses
   * them.
   */
  private static final int LAYOUT_FAQDETAILACTIVITY = 47;

  private static final int LAYOUT_FAQDETAILACTIVITYCANNOTREROUTE = 48;

  private static final int LAYOUT_FRAGMENTDYNAMICUI = 49;

  private static final int LAYOUT_FRAGMENTMYMAILDETAILLETTER = 50;

  private static final int LAYOUT_POSTOFFICEMAPFRAGMENT = 51;

  private static final int LAYOUT_POSTOFFICEMAPLISTBUTTON = 52;

  private static final int LAYOUT_POSTOFFICEMAPLOCATIONINFO = 53;

  private static final int LAYOUT_REROUTEOPTIONSFRAGMENT = 54;

  private static final int LAYOUT_REROUTEOTHERADDRESSPICKTIMEFRAGMENT = 55;

  private static final int LAYOUT_REROUTEOTHERADDRESSSUMMARYFRAGMENT = 56;

  private static final int LAYOUT_REROUTEPOSTOFFICEDETAILFRAGMENT = 57;

  /**
   * Constants 58 to 66 belong to the send_a_card layouts. The card preview (58) and receiver
   * address form (66) are the lowest and highest in this group, following name order.
   */
  private static final int LAYOUT_SENDACARDCARDPREVIEW = 58;

  private static final int LAYOUT_SENDACARDCHOOSEBANK = 59;

  private static final int LAYOUT_SENDACARDCHOOSETYPE = 60;

  private static final int LAYOUT_SENDACARDEDITCONTENT = 61;

  private static final int LAYOUT_SENDACARDEDITCONTENTSTYLE = 62;

  private static final int LAYOUT_SENDACARDEDITFRONT = 63;

  private static final int LAYOUT_SENDACARDINTRO = 64;

  private static final int LAYOUT_SENDACARDPAYMENTOVERVIEW = 65;

  private static final int LAYOUT_SENDACARDRECEIVERADDRESSFORM = 66;

  private static final int LAYOUT_SENDCATALOGUESUBSELECTIONFRAGMENT = 67;

  /**
   * The highest value, 68, equals the number of layouts, the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP, the capacity given to InnerLayoutIdLookup.sKeys, and the number of
   * cases in getDataBinder. Adding a layout means updating all four together.
   */
  private static final int LAYOUT_SENDFORMDIALOG = 68;

  /**
   * Keys are layout resource ids from R, and values are the local numbers above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so with 68 entries a lookup takes about
   * seven comparisons. The capacity of 68 holds every entry without the arrays growing while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Java runs static initializers in textual order, so the field above is already assigned when
    // this block starts, and each put lands in the same array. Putting a resource id that is
    // already present replaces its value rather than adding a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addressfinder, LAYOUT_ACTIVITYADDRESSFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editprofile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handle_payment_result, LAYOUT_ACTIVITYHANDLEPAYMENTRESULT);
    // The order of these puts does not matter for lookups, since SparseIntArray inserts each key
    // at its sorted position. Keeping the order matched to the constant values makes a missing or
    // doubled layout easy to spot, though.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_overview, LAYOUT_ACTIVITYMAILOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_request_activation, LAYOUT_ACTIVITYMAILREQUESTACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_request_consent, LAYOUT_ACTIVITYMAILREQUESTCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_activation_pending, LAYOUT_ACTIVITYMYMAILACTIVATIONPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_enter_activation_code, LAYOUT_ACTIVITYMYMAILENTERACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_enter_activation_code_success, LAYOUT_ACTIVITYMYMAILENTERACTIVATIONCODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_faq, LAYOUT_ACTIVITYMYMAILFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_not_available, LAYOUT_ACTIVITYMYMAILNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_pendingrevoke, LAYOUT_ACTIVITYMYMAILPENDINGREVOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_request_activation_intro, LAYOUT_ACTIVITYMYMAILREQUESTACTIVATIONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_request_activation_success, LAYOUT_ACTIVITYMYMAILREQUESTACTIVATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_unsubscribe, LAYOUT_ACTIVITYMYMAILUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_unsubscribe_address_enter_code, LAYOUT_ACTIVITYMYMAILUNSUBSCRIBEADDRESSENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_unsubscribe_address_request_code, LAYOUT_ACTIVITYMYMAILUNSUBSCRIBEADDRESSREQUESTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymail_unsubscribe_address_success, LAYOUT_ACTIVITYMYMAILUNSUBSCRIBEADDRESSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_overview, LAYOUT_ACTIVITYORDEROVERVIEW);
    // After this put, R.layout.activity_payment maps to 24, which getDataBinder uses to reach the
    // ActivityPaymentBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_office_popular_hours_information, LAYOUT_ACTIVITYPOSTOFFICEPOPULARHOURSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_postal_code_finder_result, LAYOUT_ACTIVITYPOSTALCODEFINDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pricelist, LAYOUT_ACTIVITYPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printinretail, LAYOUT_ACTIVITYPRINTINRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_extra_emailaddress, LAYOUT_ACTIVITYPROFILEEXTRAEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_qr_code, LAYOUT_ACTIVITYPROFILEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searched_shipments, LAYOUT_ACTIVITYSEARCHEDSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectcountry, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfiestamp_bank_option_selection, LAYOUT_ACTIVITYSELFIESTAMPBANKOPTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfiestamp_customer_information, LAYOUT_ACTIVITYSELFIESTAMPCUSTOMERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfiestamp_edit, LAYOUT_ACTIVITYSELFIESTAMPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfiestamp_intro, LAYOUT_ACTIVITYSELFIESTAMPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfiestamp_stamp_selection, LAYOUT_ACTIVITYSELFIESTAMPSTAMPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfiestamp_stamp_type_options, LAYOUT_ACTIVITYSELFIESTAMPSTAMPTYPEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipment_widget_information, LAYOUT_ACTIVITYSHIPMENTWIDGETINFORMATION);
    // This put gives 42 and the next one gives 43, before the puts for 44 and 45. The block runs
    // in value order even though the constants above were declared in a different order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stamp_code_selection, LAYOUT_ACTIVITYSTAMPCODESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stamp_order_summary, LAYOUT_ACTIVITYSTAMPORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stampcode_animated, LAYOUT_ACTIVITYSTAMPCODEANIMATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stampcode_explanation, LAYOUT_ACTIVITYSTAMPCODEEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_styleguide, LAYOUT_ACTIVITYSTYLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_detail_activity, LAYOUT_FAQDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_detail_activity_can_not_reroute, LAYOUT_FAQDETAILACTIVITYCANNOTREROUTE);
    // R.layout.fragment_dynamic_ui maps to 49. Like every entry, it only makes getDataBinder look
    // at the view's tag; whether a binding is built still depends on that tag matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_ui, LAYOUT_FRAGMENTDYNAMICUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mymail_detail_letter, LAYOUT_FRAGMENTMYMAILDETAILLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.postoffice_map_fragment, LAYOUT_POSTOFFICEMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.postoffice_map_list_button, LAYOUT_POSTOFFICEMAPLISTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.postoffice_map_location_info, LAYOUT_POSTOFFICEMAPLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reroute_options_fragment, LAYOUT_REROUTEOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reroute_other_address_pick_time_fragment, LAYOUT_REROUTEOTHERADDRESSPICKTIMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reroute_other_address_summary_fragment, LAYOUT_REROUTEOTHERADDRESSSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reroute_post_office_detail_fragment, LAYOUT_REROUTEPOSTOFFICEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_a_card_card_preview, LAYOUT_SENDACARDCARDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_a_card_choose_bank, LAYOUT_SENDACARDCHOOSEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_a_card_choose_type, LAYOUT_SENDACARDCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_a_card_edit_content, LAYOUT_SENDACARDEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_a_card_edit_content_style, LAYOUT_SENDACARDEDITCONTENTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_a_card_edit_front, LAYOUT_SENDACARDEDITFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_a_card_intro, LAYOUT_SENDACARDINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_a_card_payment_overview, LAYOUT_SENDACARDPAYMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_a_card_receiver_address_form, LAYOUT_SENDACARDRECEIVERADDRESSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_catalogue_subselection_fragment, LAYOUT_SENDCATALOGUESUBSELECTIONFRAGMENT);
    // The final put. After the block, the array holds exactly 68 entries, one for each constant
    // from 1 to 68, and nothing in this class adds or removes entries afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_form_dialog, LAYOUT_SENDFORMDIALOG);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first translated to a
   * local number. Only for a known layout is the view's tag read and compared with the one
   * accepted string, and only then is a BindingImpl created from the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table, such as one from a layout without a binding here,
    // returns SparseIntArray's default of 0 instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip everything below and fall through to the final return of null. This
    // lets a caller treat null as "this mapper does not handle this id", while a thrown exception
    // is kept for a known layout whose view is wrong.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled. A view without a tag whose
      // id is unknown therefore returns null rather than the RuntimeException below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be checked against its expected
        // string, so the call fails at once instead of building a binding on an unverified view.
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding or throws, so control never leaves the switch through a
      // case. Because every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case, the null return
      // below is reached only for unknown ids.
      switch(localizedLayoutId) {
        // Calling equals on the string literal rather than on the tag means a tag of another type,
        // such as an Integer, simply compares unequal and leads to the IllegalArgumentException.
        // It does not cause a ClassCastException. The match is exact and case-sensitive.
        case  LAYOUT_ACTIVITYADDRESSFINDER: {
          if ("layout/activity_addressfinder_0".equals(tag)) {
            return new ActivityAddressfinderBindingImpl(component, view);
          }
          // Any other tag, such as the same name with a different suffix like "_1", ends here.
          // String concatenation calls toString on the tag, so the message shows whatever object
          // was found.
          throw new IllegalArgumentException("The tag for activity_addressfinder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODESCANNER: {
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            return new ActivityBarcodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLAIMER: {
          if ("layout/activity_disclaimer_0".equals(tag)) {
            return new ActivityDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_editprofile_0".equals(tag)) {
            return new ActivityEditprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDLEPAYMENTRESULT: {
          if ("layout/activity_handle_payment_result_0".equals(tag)) {
            return new ActivityHandlePaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handle_payment_result is invalid. Received: " + tag);
        }
        // Same pattern for local number 6: the tag must be exactly
        // "layout/activity_mail_overview_0" before ActivityMailOverviewBindingImpl is built. Each
        // binding class is built only in its own case, so a tag from one layout never produces
        // another layout's binding.
        case  LAYOUT_ACTIVITYMAILOVERVIEW: {
          if ("layout/activity_mail_overview_0".equals(tag)) {
            return new ActivityMailOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILREQUESTACTIVATION: {
          if ("layout/activity_mail_request_activation_0".equals(tag)) {
            return new ActivityMailRequestActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_request_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILREQUESTCONSENT: {
          if ("layout/activity_mail_request_consent_0".equals(tag)) {
            return new ActivityMailRequestConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_request_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILACTIVATIONPENDING: {
          if ("layout/activity_mymail_activation_pending_0".equals(tag)) {
            return new ActivityMymailActivationPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_activation_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILENTERACTIVATIONCODE: {
          if ("layout/activity_mymail_enter_activation_code_0".equals(tag)) {
            return new ActivityMymailEnterActivationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_enter_activation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILENTERACTIVATIONCODESUCCESS: {
          if ("layout/activity_mymail_enter_activation_code_success_0".equals(tag)) {
            return new ActivityMymailEnterActivationCodeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_enter_activation_code_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILFAQ: {
          if ("layout/activity_mymail_faq_0".equals(tag)) {
            return new ActivityMymailFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILNOTAVAILABLE: {
          if ("layout/activity_mymail_not_available_0".equals(tag)) {
            return new ActivityMymailNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILPENDINGREVOKE: {
          if ("layout/activity_mymail_pendingrevoke_0".equals(tag)) {
            return new ActivityMymailPendingrevokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_pendingrevoke is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILREQUESTACTIVATIONINTRO: {
          if ("layout/activity_mymail_request_activation_intro_0".equals(tag)) {
            return new ActivityMymailRequestActivationIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_request_activation_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILREQUESTACTIVATIONSUCCESS: {
          if ("layout/activity_mymail_request_activation_success_0".equals(tag)) {
            return new ActivityMymailRequestActivationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_request_activation_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILUNSUBSCRIBE: {
          if ("layout/activity_mymail_unsubscribe_0".equals(tag)) {
            return new ActivityMymailUnsubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_unsubscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILUNSUBSCRIBEADDRESSENTERCODE: {
          if ("layout/activity_mymail_unsubscribe_address_enter_code_0".equals(tag)) {
            return new ActivityMymailUnsubscribeAddressEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_unsubscribe_address_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILUNSUBSCRIBEADDRESSREQUESTCODE: {
          if ("layout/activity_mymail_unsubscribe_address_request_code_0".equals(tag)) {
            return new ActivityMymailUnsubscribeAddressRequestCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_unsubscribe_address_request_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMAILUNSUBSCRIBEADDRESSSUCCESS: {
          if ("layout/activity_mymail_unsubscribe_address_success_0".equals(tag)) {
            return new ActivityMymailUnsubscribeAddressSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymail_unsubscribe_address_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEROVERVIEW: {
          if ("layout/activity_order_overview_0".equals(tag)) {
            return new ActivityOrderOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_overview is invalid. Received: " + tag);
        }
        // Example: getDataBinder(component, view, R.layout.activity_payment) finds 24 in the
        // lookup and lands here. With the tag "layout/activity_payment_0" it returns a new
        // ActivityPaymentBindingImpl, and with "layout/activity_profile_0" it throws, even though
        // that second tag is valid for another layout.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTOFFICEPOPULARHOURSINFORMATION: {
          if ("layout/activity_post_office_popular_hours_information_0".equals(tag)) {
            return new ActivityPostOfficePopularHoursInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_office_popular_hours_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTALCODEFINDERRESULT: {
          if ("layout/activity_postal_code_finder_result_0".equals(tag)) {
            return new ActivityPostalCodeFinderResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_postal_code_finder_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICELIST: {
          if ("layout/activity_pricelist_0".equals(tag)) {
            return new ActivityPricelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pricelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTINRETAIL: {
          if ("layout/activity_printinretail_0".equals(tag)) {
            return new ActivityPrintinretailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_printinretail is invalid. Received: " + tag);
        }
        // The profile case (29) accepts only "layout/activity_profile_0". The related
        // activity_profile_extra_emailaddress and activity_profile_qr_code layouts have their own
        // cases, 30 and 31, because the match is on the whole string and not a prefix.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEXTRAEMAILADDRESS: {
          if ("layout/activity_profile_extra_emailaddress_0".equals(tag)) {
            return new ActivityProfileExtraEmailaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_extra_emailaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEQRCODE: {
          if ("layout/activity_profile_qr_code_0".equals(tag)) {
            return new ActivityProfileQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHEDSHIPMENTS: {
          if ("layout/activity_searched_shipments_0".equals(tag)) {
            return new ActivitySearchedShipmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_searched_shipments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
          if ("layout/activity_selectcountry_0".equals(tag)) {
            return new ActivitySelectcountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selectcountry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFIESTAMPBANKOPTIONSELECTION: {
          if ("layout/activity_selfiestamp_bank_option_selection_0".equals(tag)) {
            return new ActivitySelfiestampBankOptionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selfiestamp_bank_option_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFIESTAMPCUSTOMERINFORMATION: {
          if ("layout/activity_selfiestamp_customer_information_0".equals(tag)) {
            return new ActivitySelfiestampCustomerInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selfiestamp_customer_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFIESTAMPEDIT: {
          if ("layout/activity_selfiestamp_edit_0".equals(tag)) {
            return new ActivitySelfiestampEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selfiestamp_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFIESTAMPINTRO: {
          if ("layout/activity_selfiestamp_intro_0".equals(tag)) {
            return new ActivitySelfiestampIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selfiestamp_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFIESTAMPSTAMPSELECTION: {
          if ("layout/activity_selfiestamp_stamp_selection_0".equals(tag)) {
            return new ActivitySelfiestampStampSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selfiestamp_stamp_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFIESTAMPSTAMPTYPEOPTIONS: {
          if ("layout/activity_selfiestamp_stamp_type_options_0".equals(tag)) {
            return new ActivitySelfiestampStampTypeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selfiestamp_stamp_type_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPMENTWIDGETINFORMATION: {
          if ("layout/activity_shipment_widget_information_0".equals(tag)) {
            return new ActivityShipmentWidgetInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipment_widget_information is invalid. Received: " + tag);
        }
        // The cases run in value order, 42 and 43 before 44 and 45. A switch jumps straight to the
        // matching label, so this order has no effect on behaviour.
        case  LAYOUT_ACTIVITYSTAMPCODESELECTION: {
          if ("layout/activity_stamp_code_selection_0".equals(tag)) {
            return new ActivityStampCodeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stamp_code_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAMPORDERSUMMARY: {
          if ("layout/activity_stamp_order_summary_0".equals(tag)) {
            return new ActivityStampOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stamp_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAMPCODEANIMATED: {
          if ("layout/activity_stampcode_animated_0".equals(tag)) {
            return new ActivityStampcodeAnimatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stampcode_animated is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAMPCODEEXPLANATION: {
          if ("layout/activity_stampcode_explanation_0".equals(tag)) {
            return new ActivityStampcodeExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stampcode_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLEGUIDE: {
          if ("layout/activity_styleguide_0".equals(tag)) {
            return new ActivityStyleguideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_styleguide is invalid. Received: " + tag);
        }
        // The first case whose layout name does not start with "activity". The expected tag is
        // still "layout/" plus the layout name plus "_0", as in every other case.
        case  LAYOUT_FAQDETAILACTIVITY: {
          if ("layout/faq_detail_activity_0".equals(tag)) {
            return new FaqDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQDETAILACTIVITYCANNOTREROUTE: {
          if ("layout/faq_detail_activity_can_not_reroute_0".equals(tag)) {
            return new FaqDetailActivityCanNotRerouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_detail_activity_can_not_reroute is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICUI: {
          if ("layout/fragment_dynamic_ui_0".equals(tag)) {
            return new FragmentDynamicUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMAILDETAILLETTER: {
          if ("layout/fragment_mymail_detail_letter_0".equals(tag)) {
            return new FragmentMymailDetailLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mymail_detail_letter is invalid. Received: " + tag);
        }
        // The postoffice map cases (51 to 53) work the same as the activity cases. Each builds a
        // new binding object for the view it is given, so inflating the same layout twice gives
        // two separate bindings.
        case  LAYOUT_POSTOFFICEMAPFRAGMENT: {
          if ("layout/postoffice_map_fragment_0".equals(tag)) {
            return new PostofficeMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postoffice_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTOFFICEMAPLISTBUTTON: {
          if ("layout/postoffice_map_list_button_0".equals(tag)) {
            return new PostofficeMapListButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postoffice_map_list_button is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTOFFICEMAPLOCATIONINFO: {
          if ("layout/postoffice_map_location_info_0".equals(tag)) {
            return new PostofficeMapLocationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postoffice_map_location_info is invalid. Received: " + tag);
        }
        case  LAYOUT_REROUTEOPTIONSFRAGMENT: {
          if ("layout/reroute_options_fragment_0".equals(tag)) {
            return new RerouteOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reroute_options_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REROUTEOTHERADDRESSPICKTIMEFRAGMENT: {
          if ("layout/reroute_other_address_pick_time_fragment_0".equals(tag)) {
            return new RerouteOtherAddressPickTimeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reroute_other_address_pick_time_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REROUTEOTHERADDRESSSUMMARYFRAGMENT: {
          if ("layout/reroute_other_address_summary_fragment_0".equals(tag)) {
            return new RerouteOtherAddressSummaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reroute_other_address_summary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REROUTEPOSTOFFICEDETAILFRAGMENT: {
          if ("layout/reroute_post_office_detail_fragment_0".equals(tag)) {
            return new ReroutePostOfficeDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reroute_post_office_detail_fragment is invalid. Received: " + tag);
        }
        // The send_a_card cases run from 58 to 66. For 58, the tag
        // "layout/send_a_card_card_preview_0" builds SendACardCardPreviewBindingImpl.
        case  LAYOUT_SENDACARDCARDPREVIEW: {
          if ("layout/send_a_card_card_preview_0".equals(tag)) {
            return new SendACardCardPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_a_card_card_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDACARDCHOOSEBANK: {
          if ("layout/send_a_card_choose_bank_0".equals(tag)) {
            return new SendACardChooseBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_a_card_choose_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDACARDCHOOSETYPE: {
          if ("layout/send_a_card_choose_type_0".equals(tag)) {
            return new SendACardChooseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_a_card_choose_type is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDACARDEDITCONTENT: {
          if ("layout/send_a_card_edit_content_0".equals(tag)) {
            return new SendACardEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_a_card_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDACARDEDITCONTENTSTYLE: {
          if ("layout/send_a_card_edit_content_style_0".equals(tag)) {
            return new SendACardEditContentStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_a_card_edit_content_style is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDACARDEDITFRONT: {
          if ("layout/send_a_card_edit_front_0".equals(tag)) {
            return new SendACardEditFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_a_card_edit_front is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDACARDINTRO: {
          if ("layout/send_a_card_intro_0".equals(tag)) {
            return new SendACardIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_a_card_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDACARDPAYMENTOVERVIEW: {
          if ("layout/send_a_card_payment_overview_0".equals(tag)) {
            return new SendACardPaymentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_a_card_payment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDACARDRECEIVERADDRESSFORM: {
          if ("layout/send_a_card_receiver_address_form_0".equals(tag)) {
            return new SendACardReceiverAddressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_a_card_receiver_address_form is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDCATALOGUESUBSELECTIONFRAGMENT: {
          if ("layout/send_catalogue_subselection_fragment_0".equals(tag)) {
            return new SendCatalogueSubselectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_catalogue_subselection_fragment is invalid. Received: " + tag);
        }
        // The last case, 68. Its name does not start with "send_a_card", but it shares the generic
        // pattern of a tag check followed by construction or an IllegalArgumentException.
        case  LAYOUT_SENDFORMDIALOG: {
          if ("layout/send_form_dialog_0".equals(tag)) {
            return new SendFormDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_form_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the resource id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. A known id always ends inside the switch with a return or an
    // exception.
    return null;
  }

  /**
   * Handles a layout inflated as several root views at once. Only the first view's tag is
   * examined, and this class returns no binding for any of its layouts through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is touched, which avoids a
    // NullPointerException or ArrayIndexOutOfBoundsException for these inputs.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view method, so an unknown id returns 0 here too and goes
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is checked. Later views in the array are not looked at, and a null
      // first element would fail on the getTag call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws a
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch. For a known id with a tagged first view, control
      // passes straight through to the null return below, so callers get null for every layout
      // through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into a layout resource id by exact string lookup. This is the reverse of
   * the tag checks in getDataBinder: "layout/activity_search_0" resolves to
   * R.layout.activity_search, which INTERNAL_LAYOUT_ID_LOOKUP maps to 32, the case that accepts
   * that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, the same result an unknown tag gives, so
    // callers have one value to check for "no layout".
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here triggers its class initialization, which fills the
    // table once. The key must include the "layout/" prefix and the "_0" suffix: a bare name like
    // "activity_search" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The conditional checks for that before unboxing,
    // because unboxing a null Integer would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding id. Only id 0 has a name, "_all". SparseArray.get
   * returns null for any other id, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This mapper lists no other mappers to consult. Each call builds a new empty ArrayList with
   * capacity 0, so a caller that adds to the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * A table of binding ids to their names, read by convertBrIdToString. Being a nested static
   * class, it is initialized the first time sKeys is accessed, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below, so the backing arrays never grow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key. A lookup such as convertBrIdToString(0) returns "_all", while
      // convertBrIdToString(1) returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse table used by getLayoutId, from tag string to layout resource id. As a nested
   * static class it is built on first access to sKeys, so creating bindings through getDataBinder
   * alone never fills it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 68 is rounded up by HashMap to 128 buckets. With the default load
     * factor of 0.75, resizing starts only above 96 entries, so the 68 puts below never cause a
     * resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // The key string is the exact literal that case 1 in getDataBinder accepts. The fully
      // qualified R here is the same class as the imported R used for INTERNAL_LAYOUT_ID_LOOKUP,
      // so both tables agree on the resource id. Renaming a layout means changing both the tag
      // literals and this key together.
      sKeys.put("layout/activity_addressfinder_0", nl.tpp.mobile.android.features.R.layout.activity_addressfinder);
      sKeys.put("layout/activity_barcode_scanner_0", nl.tpp.mobile.android.features.R.layout.activity_barcode_scanner);
      sKeys.put("layout/activity_disclaimer_0", nl.tpp.mobile.android.features.R.layout.activity_disclaimer);
      sKeys.put("layout/activity_editprofile_0", nl.tpp.mobile.android.features.R.layout.activity_editprofile);
      sKeys.put("layout/activity_handle_payment_result_0", nl.tpp.mobile.android.features.R.layout.activity_handle_payment_result);
      sKeys.put("layout/activity_mail_overview_0", nl.tpp.mobile.android.features.R.layout.activity_mail_overview);
      sKeys.put("layout/activity_mail_request_activation_0", nl.tpp.mobile.android.features.R.layout.activity_mail_request_activation);
      sKeys.put("layout/activity_mail_request_consent_0", nl.tpp.mobile.android.features.R.layout.activity_mail_request_consent);
      sKeys.put("layout/activity_mymail_activation_pending_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_activation_pending);
      sKeys.put("layout/activity_mymail_enter_activation_code_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_enter_activation_code);
      sKeys.put("layout/activity_mymail_enter_activation_code_success_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_enter_activation_code_success);
      sKeys.put("layout/activity_mymail_faq_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_faq);
      sKeys.put("layout/activity_mymail_not_available_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_not_available);
      sKeys.put("layout/activity_mymail_pendingrevoke_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_pendingrevoke);
      sKeys.put("layout/activity_mymail_request_activation_intro_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_request_activation_intro);
      sKeys.put("layout/activity_mymail_request_activation_success_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_request_activation_success);
      sKeys.put("layout/activity_mymail_unsubscribe_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_unsubscribe);
      sKeys.put("layout/activity_mymail_unsubscribe_address_enter_code_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_unsubscribe_address_enter_code);
      sKeys.put("layout/activity_mymail_unsubscribe_address_request_code_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_unsubscribe_address_request_code);
      sKeys.put("layout/activity_mymail_unsubscribe_address_success_0", nl.tpp.mobile.android.features.R.layout.activity_mymail_unsubscribe_address_success);
      sKeys.put("layout/activity_notifications_0", nl.tpp.mobile.android.features.R.layout.activity_notifications);
      sKeys.put("layout/activity_order_detail_0", nl.tpp.mobile.android.features.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_overview_0", nl.tpp.mobile.android.features.R.layout.activity_order_overview);
      // Round trip for payment: getLayoutId("layout/activity_payment_0") returns
      // R.layout.activity_payment. Passing that id to getDataBinder selects case 24, which accepts
      // the same tag and builds ActivityPaymentBindingImpl.
      sKeys.put("layout/activity_payment_0", nl.tpp.mobile.android.features.R.layout.activity_payment);
      sKeys.put("layout/activity_post_office_popular_hours_information_0", nl.tpp.mobile.android.features.R.layout.activity_post_office_popular_hours_information);
      sKeys.put("layout/activity_postal_code_finder_result_0", nl.tpp.mobile.android.features.R.layout.activity_postal_code_finder_result);
      sKeys.put("layout/activity_pricelist_0", nl.tpp.mobile.android.features.R.layout.activity_pricelist);
      sKeys.put("layout/activity_printinretail_0", nl.tpp.mobile.android.features.R.layout.activity_printinretail);
      sKeys.put("layout/activity_profile_0", nl.tpp.mobile.android.features.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_extra_emailaddress_0", nl.tpp.mobile.android.features.R.layout.activity_profile_extra_emailaddress);
      sKeys.put("layout/activity_profile_qr_code_0", nl.tpp.mobile.android.features.R.layout.activity_profile_qr_code);
      sKeys.put("layout/activity_search_0", nl.tpp.mobile.android.features.R.layout.activity_search);
      sKeys.put("layout/activity_searched_shipments_0", nl.tpp.mobile.android.features.R.layout.activity_searched_shipments);
      sKeys.put("layout/activity_selectcountry_0", nl.tpp.mobile.android.features.R.layout.activity_selectcountry);
      sKeys.put("layout/activity_selfiestamp_bank_option_selection_0", nl.tpp.mobile.android.features.R.layout.activity_selfiestamp_bank_option_selection);
      sKeys.put("layout/activity_selfiestamp_customer_information_0", nl.tpp.mobile.android.features.R.layout.activity_selfiestamp_customer_information);
      sKeys.put("layout/activity_selfiestamp_edit_0", nl.tpp.mobile.android.features.R.layout.activity_selfiestamp_edit);
      sKeys.put("layout/activity_selfiestamp_intro_0", nl.tpp.mobile.android.features.R.layout.activity_selfiestamp_intro);
      sKeys.put("layout/activity_selfiestamp_stamp_selection_0", nl.tpp.mobile.android.features.R.layout.activity_selfiestamp_stamp_selection);
      sKeys.put("layout/activity_selfiestamp_stamp_type_options_0", nl.tpp.mobile.android.features.R.layout.activity_selfiestamp_stamp_type_options);
      sKeys.put("layout/activity_shipment_widget_information_0", nl.tpp.mobile.android.features.R.layout.activity_shipment_widget_information);
      // Insertion order has no effect on a HashMap, so the stamp entries can appear in any order.
      // A second put with the same key would replace the first value rather than add an entry.
      sKeys.put("layout/activity_stamp_code_selection_0", nl.tpp.mobile.android.features.R.layout.activity_stamp_code_selection);
      sKeys.put("layout/activity_stamp_order_summary_0", nl.tpp.mobile.android.features.R.layout.activity_stamp_order_summary);
      sKeys.put("layout/activity_stampcode_animated_0", nl.tpp.mobile.android.features.R.layout.activity_stampcode_animated);
      sKeys.put("layout/activity_stampcode_explanation_0", nl.tpp.mobile.android.features.R.layout.activity_stampcode_explanation);
      sKeys.put("layout/activity_styleguide_0", nl.tpp.mobile.android.features.R.layout.activity_styleguide);
      sKeys.put("layout/faq_detail_activity_0", nl.tpp.mobile.android.features.R.layout.faq_detail_activity);
      sKeys.put("layout/faq_detail_activity_can_not_reroute_0", nl.tpp.mobile.android.features.R.layout.faq_detail_activity_can_not_reroute);
      // Keys are case-sensitive. "Layout/fragment_dynamic_ui_0" with a capital L would not match,
      // and getLayoutId would return 0.
      sKeys.put("layout/fragment_dynamic_ui_0", nl.tpp.mobile.android.features.R.layout.fragment_dynamic_ui);
      sKeys.put("layout/fragment_mymail_detail_letter_0", nl.tpp.mobile.android.features.R.layout.fragment_mymail_detail_letter);
      sKeys.put("layout/postoffice_map_fragment_0", nl.tpp.mobile.android.features.R.layout.postoffice_map_fragment);
      sKeys.put("layout/postoffice_map_list_button_0", nl.tpp.mobile.android.features.R.layout.postoffice_map_list_button);
      sKeys.put("layout/postoffice_map_location_info_0", nl.tpp.mobile.android.features.R.layout.postoffice_map_location_info);
      sKeys.put("layout/reroute_options_fragment_0", nl.tpp.mobile.android.features.R.layout.reroute_options_fragment);
      sKeys.put("layout/reroute_other_address_pick_time_fragment_0", nl.tpp.mobile.android.features.R.layout.reroute_other_address_pick_time_fragment);
      sKeys.put("layout/reroute_other_address_summary_fragment_0", nl.tpp.mobile.android.features.R.layout.reroute_other_address_summary_fragment);
      sKeys.put("layout/reroute_post_office_detail_fragment_0", nl.tpp.mobile.android.features.R.layout.reroute_post_office_detail_fragment);
      sKeys.put("layout/send_a_card_card_preview_0", nl.tpp.mobile.android.features.R.layout.send_a_card_card_preview);
      sKeys.put("layout/send_a_card_choose_bank_0", nl.tpp.mobile.android.features.R.layout.send_a_card_choose_bank);
      sKeys.put("layout/send_a_card_choose_type_0", nl.tpp.mobile.android.features.R.layout.send_a_card_choose_type);
      sKeys.put("layout/send_a_card_edit_content_0", nl.tpp.mobile.android.features.R.layout.send_a_card_edit_content);
      sKeys.put("layout/send_a_card_edit_content_style_0", nl.tpp.mobile.android.features.R.layout.send_a_card_edit_content_style);
      sKeys.put("layout/send_a_card_edit_front_0", nl.tpp.mobile.android.features.R.layout.send_a_card_edit_front);
      sKeys.put("layout/send_a_card_intro_0", nl.tpp.mobile.android.features.R.layout.send_a_card_intro);
      sKeys.put("layout/send_a_card_payment_overview_0", nl.tpp.mobile.android.features.R.layout.send_a_card_payment_overview);
      sKeys.put("layout/send_a_card_receiver_address_form_0", nl.tpp.mobile.android.features.R.layout.send_a_card_receiver_address_form);
      sKeys.put("layout/send_catalogue_subselection_fragment_0", nl.tpp.mobile.android.features.R.layout.send_catalogue_subselection_fragment);
      // The last of the 68 entries. Once this block has run, the map holds one key for each case
      // in getDataBinder, and each key maps to a resource id present in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/send_form_dialog_0", nl.tpp.mobile.android.features.R.layout.send_form_dialog);
    }
  }
}
