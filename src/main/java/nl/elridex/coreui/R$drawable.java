/*
 * Holds int identifiers for drawable resources, one public static final field per image, and has
 * no methods or mutable state. Each field has a literal initializer, so it is a compile-time
 * constant that Java copies into every class reading it; a changed value only reaches those
 * readers once they are compiled again. Values strictly increase in declaration order, from
 * 2131230940 up to 2131231382, so no two fields share a value. All fields are plain int, so the
 * compiler accepts any int, such as an R$string value, wherever one of these is expected.
 */
package nl.elridex.coreui;

/**
 * Declared abstract, so it can't be instantiated. Its constructor isn't private, so it can still
 * be subclassed, and a subclass sees these same static fields.
 */
public abstract class R$drawable {
  /**
   * Lowest value in the class. The next field, bullet_item_dot, sits 11 higher, so the numbering
   * has gaps and a neighbour's value can't be found by adding 1.
   */
  public static final int bg_flag_nl = 2131230940;

  public static final int bullet_item_dot = 2131230951;

  public static final int card_christmas = 2131230954;

  /**
   * donkere_bomen_2 through donkere_huizen_3 take five consecutive values, 2131230983 to
   * 2131230987, and easter_fg_bunny_1 continues the run without a gap at 2131230988.
   */
  public static final int donkere_bomen_2 = 2131230983;

  public static final int donkere_bomen_3 = 2131230984;

  public static final int donkere_grond = 2131230985;

  public static final int donkere_huizen_2 = 2131230986;

  public static final int donkere_huizen_3 = 2131230987;

  /**
   * The eight easter_fg_ fields run unbroken from 2131230988 to 2131230995. The next field,
   * hartjes1, starts 8 higher.
   */
  public static final int easter_fg_bunny_1 = 2131230988;

  public static final int easter_fg_bunny_2 = 2131230989;

  public static final int easter_fg_bunny_bush = 2131230990;

  public static final int easter_fg_easter_egg_1 = 2131230991;

  public static final int easter_fg_easter_egg_2 = 2131230992;

  public static final int easter_fg_easter_egg_3 = 2131230993;

  public static final int easter_fg_easter_egg_4 = 2131230994;

  public static final int easter_fg_lantern_easter_egg = 2131230995;

  /**
   * hartjes1 to hartjes6 fill six consecutive values, 2131231003 to 2131231008, in the order of
   * their suffixes. ic_account follows directly at 2131231009.
   */
  public static final int hartjes1 = 2131231003;

  public static final int hartjes2 = 2131231004;

  public static final int hartjes3 = 2131231005;

  public static final int hartjes4 = 2131231006;

  public static final int hartjes5 = 2131231007;

  public static final int hartjes6 = 2131231008;

  public static final int ic_account = 2131231009;

  public static final int ic_address_delivery = 2131231010;

  public static final int ic_address_sender = 2131231011;

  public static final int ic_addressbook = 2131231012;

  public static final int ic_arrow_back = 2131231013;

  /**
   * Three above ic_arrow_back (2131231013 to 2131231016), so fields declared next to each other
   * need not hold consecutive values.
   */
  public static final int ic_banner_error = 2131231016;

  public static final int ic_banner_info = 2131231017;

  public static final int ic_banner_success = 2131231018;

  public static final int ic_banner_warning = 2131231019;

  public static final int ic_barcode = 2131231020;

  public static final int ic_baseline_more_vert = 2131231021;

  public static final int ic_billing = 2131231022;

  public static final int ic_calendar = 2131231023;

  /**
   * Seven above ic_calendar. This is the largest step between neighbouring ic_ fields; the others
   * range from 1 to 5.
   */
  public static final int ic_camera = 2131231030;

  public static final int ic_cancel = 2131231031;

  public static final int ic_card_close = 2131231032;

  public static final int ic_card_flip_back = 2131231033;

  public static final int ic_card_flip_front = 2131231034;

  public static final int ic_card_open = 2131231035;

  public static final int ic_check_thin = 2131231036;

  public static final int ic_chevron_down = 2131231037;

  public static final int ic_chevron_left = 2131231038;

  public static final int ic_chevron_right = 2131231039;

  public static final int ic_christmas_toolbar = 2131231040;

  public static final int ic_clock_left = 2131231044;

  public static final int ic_clock_right = 2131231045;

  public static final int ic_close = 2131231046;

  public static final int ic_close_small = 2131231048;

  public static final int ic_contacts = 2131231049;

  public static final int ic_copy = 2131231050;

  public static final int ic_country = 2131231051;

  public static final int ic_credit_card = 2131231052;

  public static final int ic_cyclers = 2131231053;

  public static final int ic_delete = 2131231054;

  public static final int ic_delivered_home = 2131231055;

  public static final int ic_delivered_neighbors = 2131231056;

  public static final int ic_delivery_preferences = 2131231057;

  public static final int ic_dislike = 2131231058;

  public static final int ic_download = 2131231059;

  public static final int ic_edit = 2131231060;

  public static final int ic_edit_variant = 2131231061;

  public static final int ic_email = 2131231062;

  public static final int ic_error = 2131231063;

  public static final int ic_euro = 2131231064;

  public static final int ic_exit = 2131231065;

  public static final int ic_faq = 2131231066;

  public static final int ic_file_pdf = 2131231067;

  public static final int ic_filter = 2131231068;

  public static final int ic_food = 2131231069;

  public static final int ic_heart = 2131231070;

  public static final int ic_heartsolid = 2131231071;

  public static final int ic_home = 2131231072;

  public static final int ic_info = 2131231073;

  public static final int ic_itsme_red_orange_text = 2131231074;

  public static final int ic_itsme_white_text = 2131231075;

  public static final int ic_label = 2131231077;

  public static final int ic_letter_box = 2131231080;

  public static final int ic_like = 2131231081;

  public static final int ic_list_tiny = 2131231082;

  public static final int ic_loader_cyclists = 2131231083;

  public static final int ic_location = 2131231084;

  public static final int ic_location_solid = 2131231085;

  public static final int ic_mail = 2131231089;

  public static final int ic_measure = 2131231090;

  public static final int ic_min = 2131231091;

  public static final int ic_mobile = 2131231092;

  public static final int ic_notebook = 2131231097;

  public static final int ic_notification = 2131231098;

  public static final int ic_old_and_new_toolbar = 2131231099;

  public static final int ic_order_overview = 2131231100;

  public static final int ic_package_big = 2131231102;

  public static final int ic_package_delivered = 2131231103;

  public static final int ic_package_from_me = 2131231104;

  public static final int ic_package_retour = 2131231105;

  public static final int ic_package_to_me = 2131231106;

  public static final int ic_paperplane = 2131231107;

  public static final int ic_password = 2131231108;

  public static final int ic_personal_info = 2131231109;

  public static final int ic_plus = 2131231110;

  public static final int ic_post_office = 2131231111;

  /**
   * Declared between ic_post_office and ic_postzegelcode and numbered to fit that spot
   * (2131231112, between 2131231111 and 2131231114). The values follow declaration order, not
   * alphabetical name order.
   */
  public static final int ic_elridex_automatic = 2131231112;

  public static final int ic_postzegelcode = 2131231114;

  public static final int ic_privacy = 2131231115;

  public static final int ic_qr_code = 2131231116;

  public static final int ic_registered_mail = 2131231117;

  public static final int ic_saint_nicholas_toolbar = 2131231119;

  public static final int ic_search = 2131231120;

  public static final int ic_settings = 2131231123;

  public static final int ic_share = 2131231124;

  public static final int ic_shipment = 2131231125;

  public static final int ic_shopping_basket = 2131231126;

  public static final int ic_shopping_cart = 2131231127;

  public static final int ic_snow_background_toolbar = 2131231128;

  public static final int ic_snow_large_background_toolbar = 2131231129;

  public static final int ic_sort_package = 2131231130;

  public static final int ic_sustainable = 2131231131;

  public static final int ic_tags = 2131231132;

  public static final int ic_unknown = 2131231133;

  /**
   * ic_van through ic_van_sint hold six consecutive values, 2131231134 to 2131231139. ic_weight
   * follows at 2131231140.
   */
  public static final int ic_van = 2131231134;

  public static final int ic_van_christmas = 2131231135;

  public static final int ic_van_default = 2131231136;

  public static final int ic_van_kingsday = 2131231137;

  public static final int ic_van_newyear = 2131231138;

  public static final int ic_van_sint = 2131231139;

  public static final int ic_weight = 2131231140;

  /**
   * The ten ic_widget_ fields run without a gap from 2131231141 to 2131231150. Each name must be
   * referenced exactly as spelled here.
   */
  public static final int ic_widget_deliverd_packstation = 2131231141;

  public static final int ic_widget_delivered = 2131231142;

  public static final int ic_widget_delivered_home = 2131231143;

  public static final int ic_widget_delivered_neighbours = 2131231144;

  public static final int ic_widget_food = 2131231145;

  public static final int ic_widget_package = 2131231146;

  public static final int ic_widget_post_office = 2131231147;

  public static final int ic_widget_searched = 2131231148;

  public static final int ic_widget_shipped = 2131231149;

  public static final int ic_widget_sorting = 2131231150;

  /**
   * The icon_ fields are spaced unevenly, with steps of 3, 3, 2 and 5 up to icon_personal_stamp.
   * This differs from the unbroken ic_widget_ run before them.
   */
  public static final int icon_check = 2131231156;

  public static final int icon_close = 2131231159;

  public static final int icon_dismiss = 2131231162;

  public static final int icon_empty = 2131231164;

  public static final int icon_personal_stamp = 2131231169;

  /**
   * The illustration_ fields span 2131231176 to 2131231245 and step by 1 except in five places.
   * One example is illustration_cycling_arc (2131231186) followed by
   * illustration_cycling_big_house (2131231188).
   */
  public static final int illustration_cadeau = 2131231176;

  public static final int illustration_card_heart = 2131231177;

  public static final int illustration_card_iloveyou = 2131231178;

  public static final int illustration_card_think_about_you = 2131231179;

  public static final int illustration_christmas_tree = 2131231180;

  public static final int illustration_christmas_tree_left = 2131231181;

  public static final int illustration_christmas_tree_right = 2131231182;

  public static final int illustration_country_flags = 2131231183;

  public static final int illustration_crown = 2131231184;

  public static final int illustration_crown_small = 2131231185;

  public static final int illustration_cycling_arc = 2131231186;

  public static final int illustration_cycling_big_house = 2131231188;

  public static final int illustration_cycling_bush = 2131231189;

  public static final int illustration_cycling_eiffel = 2131231190;

  public static final int illustration_cycling_landscape = 2131231193;

  public static final int illustration_cycling_lantern = 2131231194;

  public static final int illustration_cycling_mountain_1 = 2131231195;

  public static final int illustration_cycling_mountain_2 = 2131231196;

  public static final int illustration_cycling_town = 2131231199;

  public static final int illustration_cycling_tree_1 = 2131231200;

  public static final int illustration_cycling_tree_2 = 2131231201;

  public static final int illustration_egg_green = 2131231202;

  public static final int illustration_egg_lime_orange = 2131231203;

  public static final int illustration_egg_purple = 2131231204;

  public static final int illustration_egg_yellow = 2131231205;

  public static final int illustration_eggs_yellow_purple = 2131231206;

  public static final int illustration_fashionpack = 2131231207;

  public static final int illustration_flowers = 2131231209;

  public static final int illustration_holiday_stamps_1 = 2131231210;

  /**
   * Declared and numbered right after illustration_holiday_stamps_1 and before _2, so the numeric
   * suffix doesn't predict the value. _2 is 2131231212, two above _1 rather than one, and _9 ends
   * the run at 2131231219.
   */
  public static final int illustration_holiday_stamps_10 = 2131231211;

  public static final int illustration_holiday_stamps_2 = 2131231212;

  public static final int illustration_holiday_stamps_3 = 2131231213;

  public static final int illustration_holiday_stamps_4 = 2131231214;

  public static final int illustration_holiday_stamps_5 = 2131231215;

  public static final int illustration_holiday_stamps_6 = 2131231216;

  public static final int illustration_holiday_stamps_7 = 2131231217;

  public static final int illustration_holiday_stamps_8 = 2131231218;

  public static final int illustration_holiday_stamps_9 = 2131231219;

  public static final int illustration_holiday_stamps_envelop = 2131231220;

  public static final int illustration_holiday_stamps_header_right = 2131231221;

  public static final int illustration_letter_placeholder = 2131231222;

  public static final int illustration_loveletter = 2131231223;

  public static final int illustration_mail = 2131231224;

  public static final int illustration_mail_stampcode = 2131231225;

  public static final int illustration_mail_verzendlabel = 2131231226;

  public static final int illustration_no_internet = 2131231228;

  /**
   * The unsuffixed illustration_orange_confetti comes just before _1 through _5, so the six
   * confetti fields span 2131231229 to 2131231234.
   */
  public static final int illustration_orange_confetti = 2131231229;

  public static final int illustration_orange_confetti_1 = 2131231230;

  public static final int illustration_orange_confetti_2 = 2131231231;

  public static final int illustration_orange_confetti_3 = 2131231232;

  public static final int illustration_orange_confetti_4 = 2131231233;

  public static final int illustration_orange_confetti_5 = 2131231234;

  public static final int illustration_package_flat = 2131231235;

  public static final int illustration_package_large = 2131231236;

  public static final int illustration_package_love = 2131231237;

  public static final int illustration_package_medium = 2131231238;

  public static final int illustration_package_postbox = 2131231239;

  public static final int illustration_package_postboxb = 2131231240;

  public static final int illustration_package_shipping_label = 2131231241;

  public static final int illustration_package_small = 2131231242;

  public static final int illustration_saint_nicholas = 2131231243;

  public static final int illustration_shipment_sad = 2131231244;

  public static final int illustration_van_default = 2131231245;

  /**
   * kerst_donker_boom_ uses the suffixes 1, 2 and 4 but takes three consecutive values, 2131231248
   * to 2131231250. The suffix is part of the name only, not an offset.
   */
  public static final int kerst_donker_boom_1 = 2131231248;

  public static final int kerst_donker_boom_2 = 2131231249;

  public static final int kerst_donker_boom_4 = 2131231250;

  public static final int kerst_donker_grond = 2131231251;

  public static final int kerst_licht_bomen_2 = 2131231252;

  public static final int kerst_licht_bomen_3 = 2131231253;

  public static final int kerst_licht_grond = 2131231254;

  /**
   * The five licht_ fields take consecutive values, 2131231256 to 2131231260, two above
   * kerst_licht_grond.
   */
  public static final int licht_bomen_2 = 2131231256;

  public static final int licht_bomen_3 = 2131231257;

  public static final int licht_grond = 2131231258;

  public static final int licht_huizen2 = 2131231259;

  public static final int licht_huizen_3 = 2131231260;

  /**
   * Sits 24 above licht_huizen_3. ptr_bg_boat in turn sits 54 above moon, the largest step between
   * neighbouring fields in the class.
   */
  public static final int moon = 2131231284;

  /**
   * The nine ptr_bg_ fields and six ptr_fg_ fields run unbroken from 2131231338 to 2131231352, and
   * regenboog follows at 2131231353.
   */
  public static final int ptr_bg_boat = 2131231338;

  public static final int ptr_bg_boats = 2131231339;

  public static final int ptr_bg_church = 2131231340;

  public static final int ptr_bg_empty = 2131231341;

  public static final int ptr_bg_factory = 2131231342;

  public static final int ptr_bg_farm = 2131231343;

  public static final int ptr_bg_home = 2131231344;

  public static final int ptr_bg_village = 2131231345;

  public static final int ptr_bg_windmill = 2131231346;

  public static final int ptr_fg_bush = 2131231347;

  public static final int ptr_fg_empty = 2131231348;

  public static final int ptr_fg_lantern = 2131231349;

  public static final int ptr_fg_tree_1 = 2131231350;

  public static final int ptr_fg_tree_2 = 2131231351;

  public static final int ptr_fg_trees = 2131231352;

  public static final int regenboog = 2131231353;

  /**
   * sneeuw_1 to sneeuw_5 are consecutive, 2131231358 to 2131231362, in the order of their
   * suffixes.
   */
  public static final int sneeuw_1 = 2131231358;

  public static final int sneeuw_2 = 2131231359;

  public static final int sneeuw_3 = 2131231360;

  public static final int sneeuw_4 = 2131231361;

  public static final int sneeuw_5 = 2131231362;

  /**
   * Sixteen above sneeuw_5 and directly below vuurwerk_1.
   */
  public static final int valentines_day = 2131231378;

  /**
   * vuurwerk_1 to vuurwerk_4 close the class, and vuurwerk_4 holds its highest value, 2131231382.
   * A field appended after it needs a larger value to keep values ascending.
   */
  public static final int vuurwerk_1 = 2131231379;

  public static final int vuurwerk_2 = 2131231380;

  public static final int vuurwerk_3 = 2131231381;

  public static final int vuurwerk_4 = 2131231382;
}
