/*
 * Named int identifiers for sizes, paddings and spacings used by barcodes, cards, banners,
 * illustrations, maps and list items. They are static final compile-time constants on an abstract
 * class that has no other state or methods.
 */
package nl.elridex.coreui;

public abstract class R$dimen {
    /**
     * Each value is a constant expression, so Java copies it into every class compiled against it.
     * Changing a number here only reaches those callers after they are recompiled as well.
     */
    public static final int accessory_icon_offset_x = 2131165265;
    public static final int barcode_code128_height = 2131165270;
    public static final int barcode_ean13_height = 2131165271;
    public static final int barcode_image_code128_padding_vertical = 2131165272;
    public static final int barcode_image_ean13_padding_vertical = 2131165273;
    public static final int barcode_image_qr_size = 2131165274;
    public static final int card_preview_elevation = 2131165278;
    public static final int card_text_placeholder_image_size = 2131165279;
    public static final int card_view_padding = 2131165280;
    public static final int card_view_title_bottom_padding = 2131165281;
    public static final int component_banner_button_top_margin = 2131165296;
    public static final int component_banner_horizontal_margin = 2131165297;
    public static final int component_banner_icon_text_spacing = 2131165298;
    public static final int default_extra_small_gutter = 2131165300;
    /**
     * Values rise strictly in declaration order and are all distinct, but they are not contiguous.
     * This one is 2131165301 and the next is 2131165302, yet after 2131165302 comes 2131165304, so
     * no identifier can be derived from a neighbour by adding an offset.
     */
    public static final int default_gutter = 2131165301;
    public static final int default_horizontal_margin = 2131165302;
    public static final int default_small_gutter = 2131165304;
    public static final int default_tiny_gutter = 2131165306;
    public static final int default_vertical_margin = 2131165307;
    /**
     * Another gap: the previous value is 2131165307 and this one is 2131165356, a step of 49.
     */
    public static final int dialog_image_size = 2131165356;
    public static final int dynamic_ui_empty_list_item_image_height = 2131165359;
    public static final int dynamic_ui_feedback_icon_size = 2131165360;
    public static final int dynamic_ui_prompt_icon_size = 2131165361;
    public static final int icon_size = 2131165376;
    public static final int icon_touch_target_size = 2131165377;
    public static final int illustration_height_large = 2131165379;
    public static final int illustration_height_medium = 2131165380;
    public static final int illustration_height_small = 2131165381;
    public static final int illustration_promo_card_height = 2131165383;
    public static final int illustration_promo_card_width = 2131165384;
    public static final int image_asset_large = 2131165385;
    public static final int image_asset_medium = 2131165386;
    public static final int image_asset_medium_large = 2131165387;
    public static final int image_asset_small = 2131165388;
    public static final int inner_content_spacing_medium = 2131165389;
    public static final int inner_content_spacing_small = 2131165390;
    public static final int input_product_label_top_padding = 2131165391;
    public static final int letter_component_compact_image_height = 2131165397;
    public static final int letter_component_regular_image_height = 2131165398;
    public static final int loading_state_height = 2131165401;
    /**
     * The sequence jumps from 2131165401 to 2131165790, and no name in this class falls between
     * them.
     */
    public static final int map_height_compact = 2131165790;
    public static final int map_height_regular = 2131165791;
    public static final int map_height_trip_info = 2131165792;
    public static final int map_marker_icon_background_size = 2131165793;
    public static final int map_marker_icon_foreground_size = 2131165794;
    public static final int map_small_text_overlay_padding = 2131165795;
    /**
     * From 2131165795 the values jump to 2131166123, then rise one at a time to 2131166129 before
     * skipping to 2131166133.
     */
    public static final int paragraph_bullet_image_size = 2131166123;
    public static final int paragraph_bullet_size = 2131166124;
    public static final int phase_border_width = 2131166125;
    public static final int phase_item_size = 2131166126;
    public static final int elridex_list_item_icon_size = 2131166127;
    public static final int elridex_list_item_indicator_size = 2131166128;
    public static final int elridex_list_item_screen_padding = 2131166129;
    public static final int profile_heading_initials_circle_size = 2131166133;
    public static final int screen_padding = 2131166134;
    /**
     * This is the last and largest value, 2131166146, twelve above the one before it.
     */
    public static final int text_to_icon_spacing = 2131166146;
}
