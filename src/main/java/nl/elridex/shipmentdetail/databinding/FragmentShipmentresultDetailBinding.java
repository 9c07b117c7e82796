/*
 * Binds the views of the fragment_shipmentresult_detail layout to typed, final fields, so callers
 * can reach them without doing their own lookups. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up each required id under the root in a fixed
 * alphabetical order and stops at the first id it cannot find. When every id is found, bind passes
 * the views to the constructor. The root must be a SwipeRefreshLayout, and it is exposed both
 * through getRoot and as refreshLayout.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.tpp.mobile.android.shipmentdetail.R;

/**
 * Each instance holds one final reference per exposed view, set once in the constructor and never
 * reassigned. inflate and bind both end in bind, which finds every required id before it calls the
 * constructor, so an instance built that way has no null field. Binding only looks views up; it
 * changes no view's state, and callers configure the views afterwards.
 */
public final class FragmentShipmentresultDetailBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy and the value that getRoot returns. When bind builds the
     * instance, this is the same object as refreshLayout, because bind casts the root it receives
     * and passes it for both parameters.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;

    /**
     * Bound from R.id.barcode_row. Because it is declared as ConstraintLayout, bind fails with a
     * ClassCastException at this lookup, not with the missing-view error, if the layout gives this
     * id another view class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout barcodeRow;

    @NonNull
    public final android.widget.TextView barcodeTextView;

    /**
     * TextView bound from R.id.delivery_address_preference_label. It is the first of the four
     * delivery_address ids that bind checks, so it is the one named when the whole group is
     * absent.
     */
    @NonNull
    public final android.widget.TextView deliveryAddressPreferenceLabel;

    @NonNull
    public final android.widget.LinearLayout deliveryAddressRow;

    @NonNull
    public final android.widget.TextView deliveryAddressTextTitleView;

    @NonNull
    public final android.widget.TextView deliveryAddressTextView;

    @NonNull
    public final android.widget.Button deliveryPreferencesButton;

    @NonNull
    public final android.widget.LinearLayout deliveryPreferencesRow;

    /**
     * LinearLayout under R.id.delivery_time_row. bind checks it before the title, text and
     * exclamation views that share the delivery_time prefix.
     */
    @NonNull
    public final android.widget.LinearLayout deliveryTimeRow;

    @NonNull
    public final android.widget.TextView deliveryTimeTextTitleView;

    @NonNull
    public final android.widget.TextView deliveryTimeTextView;

    /**
     * ImageView bound from R.id.delivery_time_text_view_exclamation. Its lookup comes right after
     * deliveryTimeTextView, so if both are absent the text view's id is the one reported.
     */
    @NonNull
    public final android.widget.ImageView deliveryTimeTextViewExclamation;

    @NonNull
    public final android.widget.LinearLayout dimensionsRow;

    @NonNull
    public final android.widget.TextView dimensionsTextView;

    @NonNull
    public final android.widget.ImageView foodIllustrations;

    @NonNull
    public final android.widget.LinearLayout hidePendingReturnRetail;

    /**
     * RelativeLayout bound from R.id.international_notice. bind also requires
     * R.id.international_notice_head and looks it up right after this one.
     */
    @NonNull
    public final android.widget.RelativeLayout internationalNotice;

    @NonNull
    public final android.widget.LinearLayout noticeContainer;

    @NonNull
    public final android.widget.LinearLayout notificationsRow;

    /**
     * SwitchCompat from AppCompat. The layout element for R.id.notifications_switch must be that
     * class or a subclass, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat notificationsSwitch;

    @NonNull
    public final android.widget.LinearLayout originalReceiverAddressRow;

    @NonNull
    public final android.widget.TextView originalReceiverAddressTextView;

    /**
     * Typed as plain View, so bind accepts any view class under R.id.phase_3_4_line, and callers
     * get only View methods without a cast. Because ids are resolved alphabetically, its lookup
     * comes between the phase 2 and phase 3 images.
     */
    @NonNull
    public final android.view.View phase34Line;

    /**
     * Bound from R.id.phase_4_image. By the time bind reaches this lookup, phase_1_image,
     * phase_2_image and phase_3_image must already have been found.
     */
    @NonNull
    public final android.widget.ImageView phase4Image;

    @NonNull
    public final android.widget.LinearLayout phaseContainer;

    /**
     * Custom layout class from the shipmentdetail.detail package. The layout must declare that
     * class, or a subclass, for R.id.phase_icon_layout, or the assignment in bind throws.
     */
    @NonNull
    public final nl.elridex.shipmentdetail.detail.PhaseIconLayout phaseIconLayout;

    @NonNull
    public final android.widget.FrameLayout phaseMessageNote;

    /**
     * Looked up after phaseMessageNote, which is a FrameLayout. If both ids are missing, the
     * exception names phase_message_note because that lookup runs first.
     */
    @NonNull
    public final android.widget.TextView phaseMessageTextView;

    @NonNull
    public final android.widget.FrameLayout phaseProgressLayout;

    /**
     * Custom layout class looked up under R.id.phase_triangle_layout. bind also requires
     * R.id.phase_triangle_image_view and checks it immediately before this one.
     */
    @NonNull
    public final nl.elridex.shipmentdetail.detail.PhaseTriangleLayout phaseTriangleLayout;

    /**
     * Last id that bind resolves by lookup before it casts the root. If the root cast fails, this
     * view has already been found.
     */
    @NonNull
    public final android.widget.LinearLayout primaryRows;

    /**
     * Not looked up by id: bind casts the root itself. So when the binding comes from bind, this
     * field is always rootView, and the layout needs no child for it.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.LinearLayout senderAddressRow;

    @NonNull
    public final android.widget.TextView senderAddressTextView;

    /**
     * LinearLayout under R.id.shipment_detail_container. bind requires the ScrollView under
     * R.id.shipment_detail_scroll_container to be found right after it.
     */
    @NonNull
    public final android.widget.LinearLayout shipmentDetailContainer;

    @NonNull
    public final android.widget.Button shipmentInfoButton;

    @NonNull
    public final android.widget.Button shipmentRerouteButton;

    @NonNull
    public final android.widget.LinearLayout shipmentRerouteContainer;

    @NonNull
    public final android.widget.FrameLayout shipmentResultDetailTripInformationContainer;

    @NonNull
    public final android.widget.Button shipmentReturnAtRetailButton;

    /**
     * Typed as TextView. The view under R.id.shipment_return_at_retail_pending_container must be a
     * TextView or subclass for the cast in bind to succeed.
     */
    @NonNull
    public final android.widget.TextView shipmentReturnAtRetailPendingContainer;

    @NonNull
    public final android.widget.Button shipmentSendBackButton;

    @NonNull
    public final android.widget.LinearLayout shipmentSendBackContainer;

    /**
     * Custom card view type from the core UI components package. Its id,
     * R.id.shipmentdetail_login_promo_card, has no underscore after shipment, so it sorts and is
     * checked after every shipment_ id.
     */
    @NonNull
    public final nl.elridex.coreui.components.customviews.ElriDexCardView shipmentdetailLoginPromoCard;

    /**
     * Custom banner view type. It and tooLateRow are the only two fields of this type, and both
     * ids must be present or bind throws.
     */
    @NonNull
    public final nl.elridex.components.view.ElriDexBanner signatureError;

    /**
     * ImageView under R.id.signature_image. In the lookup order it is resolved between
     * signatureError and signatureRow.
     */
    @NonNull
    public final android.widget.ImageView signatureImage;

    @NonNull
    public final android.widget.LinearLayout signatureRow;

    /**
     * Bound from R.id.too_late_row as the custom banner type rather than a LinearLayout, so
     * LinearLayout-specific calls do not apply to it.
     */
    @NonNull
    public final nl.elridex.components.view.ElriDexBanner tooLateRow;

    @NonNull
    public final android.widget.LinearLayout weightRow;

    /**
     * Last view that bind resolves. Reaching its lookup means every earlier id in the chain was
     * found.
     */
    @NonNull
    public final android.widget.TextView weightTextView;

    public FragmentShipmentresultDetailBinding(@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout barcodeRow,
            @NonNull android.widget.TextView barcodeTextView,
            @NonNull android.widget.TextView deliveryAddressPreferenceLabel,
            @NonNull android.widget.LinearLayout deliveryAddressRow,
            @NonNull android.widget.TextView deliveryAddressTextTitleView,
            @NonNull android.widget.TextView deliveryAddressTextView,
            @NonNull android.widget.Button deliveryPreferencesButton,
            @NonNull android.widget.LinearLayout deliveryPreferencesRow,
            @NonNull android.widget.LinearLayout deliveryTimeRow,
            @NonNull android.widget.TextView deliveryTimeTextTitleView,
            @NonNull android.widget.TextView deliveryTimeTextView,
            @NonNull android.widget.ImageView deliveryTimeTextViewExclamation,
            @NonNull android.widget.LinearLayout dimensionsRow,
            @NonNull android.widget.TextView dimensionsTextView,
            @NonNull android.widget.ImageView externalIcon, @NonNull android.view.ViewStub feedbackStub,
            @NonNull android.widget.ImageView foodIllustrations,
            @NonNull android.widget.LinearLayout hidePendingReturnRetail,
            @NonNull android.widget.RelativeLayout internationalNotice,
            @NonNull android.widget.TextView internationalNoticeHead,
            @NonNull android.widget.LinearLayout noticeContainer,
            @NonNull android.widget.LinearLayout notificationsRow,
            @NonNull androidx.appcompat.widget.SwitchCompat notificationsSwitch,
            @NonNull android.widget.LinearLayout originalReceiverAddressRow,
            @NonNull android.widget.TextView originalReceiverAddressTextView,
            @NonNull android.widget.ImageView phase1Image, @NonNull android.widget.ImageView phase2Image,
            @NonNull android.view.View phase34Line, @NonNull android.widget.ImageView phase3Image,
            @NonNull android.widget.ImageView phase4Image, @NonNull android.widget.LinearLayout phaseContainer,
            @NonNull nl.elridex.shipmentdetail.detail.PhaseIconLayout phaseIconLayout,
            @NonNull android.widget.FrameLayout phaseMessageNote, @NonNull android.widget.TextView phaseMessageTextView,
            @NonNull android.widget.FrameLayout phaseProgressLayout,
            @NonNull android.widget.ImageView phaseTriangleImageView,
            @NonNull nl.elridex.shipmentdetail.detail.PhaseTriangleLayout phaseTriangleLayout,
            @NonNull android.widget.LinearLayout primaryRows,
            @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            @NonNull android.widget.LinearLayout senderAddressRow,
            @NonNull android.widget.TextView senderAddressTextView,
            @NonNull android.widget.LinearLayout shipmentDetailContainer,
            @NonNull android.widget.ScrollView shipmentDetailScrollContainer,
            @NonNull android.widget.Button shipmentInfoButton, @NonNull android.widget.Button shipmentRerouteButton,
            @NonNull android.widget.LinearLayout shipmentRerouteContainer,
            @NonNull android.widget.FrameLayout shipmentResultDetailTripInformationContainer,
            @NonNull android.widget.Button shipmentReturnAtRetailButton,
            @NonNull android.widget.TextView shipmentReturnAtRetailPendingContainer,
            @NonNull android.widget.Button shipmentSendBackButton,
            @NonNull android.widget.LinearLayout shipmentSendBackContainer,
            @NonNull nl.elridex.coreui.components.customviews.ElriDexCardView shipmentdetailLoginPromoCard,
            @NonNull android.widget.ImageView shipmentresultDetailBarcodeIcon,
            @NonNull android.widget.TextView shipmentresultDetailBarcodeTitle,
            @NonNull nl.elridex.components.view.ElriDexBanner signatureError,
            @NonNull android.widget.ImageView signatureImage,
            @NonNull android.widget.LinearLayout signatureRow,
            @NonNull nl.elridex.components.view.ElriDexBanner tooLateRow,
            @NonNull android.widget.LinearLayout weightRow,
            @NonNull android.widget.TextView weightTextView) {
        // When bind is the caller, this is the cast root, the same instance that is stored into
        // refreshLayout further down.
        this.rootView = rootView;
        this.barcodeRow = barcodeRow;
        this.barcodeTextView = barcodeTextView;
        this.deliveryAddressPreferenceLabel = deliveryAddressPreferenceLabel;
        this.deliveryAddressRow = deliveryAddressRow;
        this.deliveryAddressTextTitleView = deliveryAddressTextTitleView;
        this.deliveryAddressTextView = deliveryAddressTextView;
        this.deliveryPreferencesButton = deliveryPreferencesButton;
        this.deliveryPreferencesRow = deliveryPreferencesRow;
        this.deliveryTimeRow = deliveryTimeRow;
        this.deliveryTimeTextTitleView = deliveryTimeTextTitleView;
        this.deliveryTimeTextView = deliveryTimeTextView;
        this.deliveryTimeTextViewExclamation = deliveryTimeTextViewExclamation;
        this.dimensionsRow = dimensionsRow;
        this.dimensionsTextView = dimensionsTextView;
        this.foodIllustrations = foodIllustrations;
        this.hidePendingReturnRetail = hidePendingReturnRetail;
        this.internationalNotice = internationalNotice;
        this.noticeContainer = noticeContainer;
        this.notificationsRow = notificationsRow;
        this.notificationsSwitch = notificationsSwitch;
        this.originalReceiverAddressRow = originalReceiverAddressRow;
        this.originalReceiverAddressTextView = originalReceiverAddressTextView;
        this.phase34Line = phase34Line;
        this.phase4Image = phase4Image;
        this.phaseContainer = phaseContainer;
        this.phaseIconLayout = phaseIconLayout;
        this.phaseMessageNote = phaseMessageNote;
        this.phaseMessageTextView = phaseMessageTextView;
        this.phaseProgressLayout = phaseProgressLayout;
        this.phaseTriangleLayout = phaseTriangleLayout;
        this.primaryRows = primaryRows;
        // Same object as rootView when bind constructs the instance, because bind passes the cast
        // root in both positions.
        this.refreshLayout = refreshLayout;
        this.senderAddressRow = senderAddressRow;
        this.senderAddressTextView = senderAddressTextView;
        this.shipmentDetailContainer = shipmentDetailContainer;
        this.shipmentInfoButton = shipmentInfoButton;
        this.shipmentRerouteButton = shipmentRerouteButton;
        this.shipmentRerouteContainer = shipmentRerouteContainer;
        this.shipmentResultDetailTripInformationContainer = shipmentResultDetailTripInformationContainer;
        this.shipmentReturnAtRetailButton = shipmentReturnAtRetailButton;
        this.shipmentReturnAtRetailPendingContainer = shipmentReturnAtRetailPendingContainer;
        this.shipmentSendBackButton = shipmentSendBackButton;
        this.shipmentSendBackContainer = shipmentSendBackContainer;
        this.shipmentdetailLoginPromoCard = shipmentdetailLoginPromoCard;
        this.signatureError = signatureError;
        this.signatureImage = signatureImage;
        this.signatureRow = signatureRow;
        this.tooLateRow = tooLateRow;
        this.weightRow = weightRow;
        this.weightTextView = weightTextView;
    }

    /**
     * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, parent.addView throws NullPointerException.
     */
    @NonNull
    public static FragmentShipmentresultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while asking the inflater not to attach still lets LayoutInflater build
        // the root's layout params from parent's type. The explicit addView below then attaches
        // the root with those params.
        View root = inflater.inflate(R.layout.fragment_shipmentresult_detail, parent, false);
        if (attachToParent) {
            // Attachment happens before bind. So if a required id is missing, the exception is
            // thrown while the root is already inside parent.
            parent.addView(root);
        }
        // bind works on the inflated root whether or not it was attached, because findViewById
        // searches from that root downward.
        return bind(root);
    }

    /**
     * Resolves each required id under rootView with findViewById, which checks rootView itself and
     * then its descendants, and builds the binding only when all are found. Lookups run in
     * alphabetical order of id names, and the first missing id ends the search. For example, if
     * both R.id.feedback_stub and R.id.weight_row were absent, the exception names only
     * feedback_stub. rootView must be a SwipeRefreshLayout, or the cast part way through throws
     * ClassCastException after the earlier lookups succeeded.
     */
    @NonNull
    public static FragmentShipmentresultDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception below.
        int id;
        // Labeled block. Any break skips the return and jumps to the exception code, carrying
        // whichever id was assigned last, so id always names the view that was not found.
        missingId: {
            id = R.id.barcode_row;
            androidx.constraintlayout.widget.ConstraintLayout barcodeRow = rootView.findViewById(id);
            if (barcodeRow == null) {
                break missingId;
            }

            id = R.id.barcode_text_view;
            android.widget.TextView barcodeTextView = rootView.findViewById(id);
            if (barcodeTextView == null) {
                break missingId;
            }

            id = R.id.delivery_address_preference_label;
            android.widget.TextView deliveryAddressPreferenceLabel = rootView.findViewById(id);
            if (deliveryAddressPreferenceLabel == null) {
                break missingId;
            }

            id = R.id.delivery_address_row;
            android.widget.LinearLayout deliveryAddressRow = rootView.findViewById(id);
            if (deliveryAddressRow == null) {
                break missingId;
            }

            id = R.id.delivery_address_text_title_view;
            android.widget.TextView deliveryAddressTextTitleView = rootView.findViewById(id);
            if (deliveryAddressTextTitleView == null) {
                break missingId;
            }

            id = R.id.delivery_address_text_view;
            android.widget.TextView deliveryAddressTextView = rootView.findViewById(id);
            if (deliveryAddressTextView == null) {
                break missingId;
            }

            id = R.id.delivery_preferences_button;
            android.widget.Button deliveryPreferencesButton = rootView.findViewById(id);
            if (deliveryPreferencesButton == null) {
                break missingId;
            }

            id = R.id.delivery_preferences_row;
            android.widget.LinearLayout deliveryPreferencesRow = rootView.findViewById(id);
            if (deliveryPreferencesRow == null) {
                break missingId;
            }

            id = R.id.delivery_time_row;
            android.widget.LinearLayout deliveryTimeRow = rootView.findViewById(id);
            if (deliveryTimeRow == null) {
                break missingId;
            }

            id = R.id.delivery_time_text_title_view;
            android.widget.TextView deliveryTimeTextTitleView = rootView.findViewById(id);
            if (deliveryTimeTextTitleView == null) {
                break missingId;
            }

            id = R.id.delivery_time_text_view;
            android.widget.TextView deliveryTimeTextView = rootView.findViewById(id);
            if (deliveryTimeTextView == null) {
                break missingId;
            }

            id = R.id.delivery_time_text_view_exclamation;
            android.widget.ImageView deliveryTimeTextViewExclamation = rootView.findViewById(id);
            if (deliveryTimeTextViewExclamation == null) {
                break missingId;
            }

            id = R.id.dimensions_row;
            android.widget.LinearLayout dimensionsRow = rootView.findViewById(id);
            if (dimensionsRow == null) {
                break missingId;
            }

            id = R.id.dimensions_text_view;
            android.widget.TextView dimensionsTextView = rootView.findViewById(id);
            if (dimensionsTextView == null) {
                break missingId;
            }

            id = R.id.external_icon;
            android.widget.ImageView externalIcon = rootView.findViewById(id);
            if (externalIcon == null) {
                break missingId;
            }

            // A ViewStub is found only while it is still in the hierarchy, because inflating it
            // replaces it in its parent. Binding a root whose stub was already inflated therefore
            // fails here.
            id = R.id.feedback_stub;
            android.view.ViewStub feedbackStub = rootView.findViewById(id);
            if (feedbackStub == null) {
                break missingId;
            }

            id = R.id.food_illustrations;
            android.widget.ImageView foodIllustrations = rootView.findViewById(id);
            if (foodIllustrations == null) {
                break missingId;
            }

            id = R.id.hide_pending_return_retail;
            android.widget.LinearLayout hidePendingReturnRetail = rootView.findViewById(id);
            if (hidePendingReturnRetail == null) {
                break missingId;
            }

            id = R.id.international_notice;
            android.widget.RelativeLayout internationalNotice = rootView.findViewById(id);
            if (internationalNotice == null) {
                break missingId;
            }

            id = R.id.international_notice_head;
            android.widget.TextView internationalNoticeHead = rootView.findViewById(id);
            if (internationalNoticeHead == null) {
                break missingId;
            }

            id = R.id.notice_container;
            android.widget.LinearLayout noticeContainer = rootView.findViewById(id);
            if (noticeContainer == null) {
                break missingId;
            }

            id = R.id.notifications_row;
            android.widget.LinearLayout notificationsRow = rootView.findViewById(id);
            if (notificationsRow == null) {
                break missingId;
            }

            id = R.id.notifications_switch;
            androidx.appcompat.widget.SwitchCompat notificationsSwitch = rootView.findViewById(id);
            if (notificationsSwitch == null) {
                break missingId;
            }

            id = R.id.original_receiver_address_row;
            android.widget.LinearLayout originalReceiverAddressRow = rootView.findViewById(id);
            if (originalReceiverAddressRow == null) {
                break missingId;
            }

            id = R.id.original_receiver_address_text_view;
            android.widget.TextView originalReceiverAddressTextView = rootView.findViewById(id);
            if (originalReceiverAddressTextView == null) {
                break missingId;
            }

            // The four phase images and the line between phases 3 and 4 are all required. They
            // resolve in id order, so phase_3_4_line is checked before phase_3_image.
            id = R.id.phase_1_image;
            android.widget.ImageView phase1Image = rootView.findViewById(id);
            if (phase1Image == null) {
                break missingId;
            }

            id = R.id.phase_2_image;
            android.widget.ImageView phase2Image = rootView.findViewById(id);
            if (phase2Image == null) {
                break missingId;
            }

            id = R.id.phase_3_4_line;
            android.view.View phase34Line = rootView.findViewById(id);
            if (phase34Line == null) {
                break missingId;
            }

            id = R.id.phase_3_image;
            android.widget.ImageView phase3Image = rootView.findViewById(id);
            if (phase3Image == null) {
                break missingId;
            }

            id = R.id.phase_4_image;
            android.widget.ImageView phase4Image = rootView.findViewById(id);
            if (phase4Image == null) {
                break missingId;
            }

            id = R.id.phase_container;
            android.widget.LinearLayout phaseContainer = rootView.findViewById(id);
            if (phaseContainer == null) {
                break missingId;
            }

            id = R.id.phase_icon_layout;
            nl.elridex.shipmentdetail.detail.PhaseIconLayout phaseIconLayout = rootView.findViewById(id);
            if (phaseIconLayout == null) {
                break missingId;
            }

            id = R.id.phase_message_note;
            android.widget.FrameLayout phaseMessageNote = rootView.findViewById(id);
            if (phaseMessageNote == null) {
                break missingId;
            }

            id = R.id.phase_message_text_view;
            android.widget.TextView phaseMessageTextView = rootView.findViewById(id);
            if (phaseMessageTextView == null) {
                break missingId;
            }

            id = R.id.phase_progress_layout;
            android.widget.FrameLayout phaseProgressLayout = rootView.findViewById(id);
            if (phaseProgressLayout == null) {
                break missingId;
            }

            id = R.id.phase_triangle_image_view;
            android.widget.ImageView phaseTriangleImageView = rootView.findViewById(id);
            if (phaseTriangleImageView == null) {
                break missingId;
            }

            id = R.id.phase_triangle_layout;
            nl.elridex.shipmentdetail.detail.PhaseTriangleLayout phaseTriangleLayout = rootView.findViewById(id);
            if (phaseTriangleLayout == null) {
                break missingId;
            }

            id = R.id.primary_rows;
            android.widget.LinearLayout primaryRows = rootView.findViewById(id);
            if (primaryRows == null) {
                break missingId;
            }

            // No lookup here: the root itself is cast, and id still holds R.id.primary_rows. That
            // causes no harm, because a failed cast throws ClassCastException instead of breaking
            // to the missing-id message.
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout =
                    (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView;

            id = R.id.sender_address_row;
            android.widget.LinearLayout senderAddressRow = rootView.findViewById(id);
            if (senderAddressRow == null) {
                break missingId;
            }

            id = R.id.sender_address_text_view;
            android.widget.TextView senderAddressTextView = rootView.findViewById(id);
            if (senderAddressTextView == null) {
                break missingId;
            }

            id = R.id.shipment_detail_container;
            android.widget.LinearLayout shipmentDetailContainer = rootView.findViewById(id);
            if (shipmentDetailContainer == null) {
                break missingId;
            }

            id = R.id.shipment_detail_scroll_container;
            android.widget.ScrollView shipmentDetailScrollContainer = rootView.findViewById(id);
            if (shipmentDetailScrollContainer == null) {
                break missingId;
            }

            id = R.id.shipment_info_button;
            android.widget.Button shipmentInfoButton = rootView.findViewById(id);
            if (shipmentInfoButton == null) {
                break missingId;
            }

            id = R.id.shipment_reroute_button;
            android.widget.Button shipmentRerouteButton = rootView.findViewById(id);
            if (shipmentRerouteButton == null) {
                break missingId;
            }

            id = R.id.shipment_reroute_container;
            android.widget.LinearLayout shipmentRerouteContainer = rootView.findViewById(id);
            if (shipmentRerouteContainer == null) {
                break missingId;
            }

            id = R.id.shipment_result_detail_trip_information_container;
            android.widget.FrameLayout shipmentResultDetailTripInformationContainer = rootView.findViewById(id);
            if (shipmentResultDetailTripInformationContainer == null) {
                break missingId;
            }

            id = R.id.shipment_return_at_retail_button;
            android.widget.Button shipmentReturnAtRetailButton = rootView.findViewById(id);
            if (shipmentReturnAtRetailButton == null) {
                break missingId;
            }

            id = R.id.shipment_return_at_retail_pending_container;
            android.widget.TextView shipmentReturnAtRetailPendingContainer = rootView.findViewById(id);
            if (shipmentReturnAtRetailPendingContainer == null) {
                break missingId;
            }

            id = R.id.shipment_send_back_button;
            android.widget.Button shipmentSendBackButton = rootView.findViewById(id);
            if (shipmentSendBackButton == null) {
                break missingId;
            }

            id = R.id.shipment_send_back_container;
            android.widget.LinearLayout shipmentSendBackContainer = rootView.findViewById(id);
            if (shipmentSendBackContainer == null) {
                break missingId;
            }

            id = R.id.shipmentdetail_login_promo_card;
            nl.elridex.coreui.components.customviews.ElriDexCardView shipmentdetailLoginPromoCard = rootView.findViewById(id);
            if (shipmentdetailLoginPromoCard == null) {
                break missingId;
            }

            // shipmentresult_ ids sort after shipmentdetail_, so the barcode icon and title are
            // checked near the end, while barcodeRow was the very first lookup.
            id = R.id.shipmentresult_detail_barcode_icon;
            android.widget.ImageView shipmentresultDetailBarcodeIcon = rootView.findViewById(id);
            if (shipmentresultDetailBarcodeIcon == null) {
                break missingId;
            }

            id = R.id.shipmentresult_detail_barcode_title;
            android.widget.TextView shipmentresultDetailBarcodeTitle = rootView.findViewById(id);
            if (shipmentresultDetailBarcodeTitle == null) {
                break missingId;
            }

            id = R.id.signature_error;
            nl.elridex.components.view.ElriDexBanner signatureError = rootView.findViewById(id);
            if (signatureError == null) {
                break missingId;
            }

            id = R.id.signature_image;
            android.widget.ImageView signatureImage = rootView.findViewById(id);
            if (signatureImage == null) {
                break missingId;
            }

            id = R.id.signature_row;
            android.widget.LinearLayout signatureRow = rootView.findViewById(id);
            if (signatureRow == null) {
                break missingId;
            }

            id = R.id.too_late_row;
            nl.elridex.components.view.ElriDexBanner tooLateRow = rootView.findViewById(id);
            if (tooLateRow == null) {
                break missingId;
            }

            id = R.id.weight_row;
            android.widget.LinearLayout weightRow = rootView.findViewById(id);
            if (weightRow == null) {
                break missingId;
            }

            id = R.id.weight_text_view;
            android.widget.TextView weightTextView = rootView.findViewById(id);
            if (weightTextView == null) {
                break missingId;
            }

            // refreshLayout is passed twice, first as the root argument and again in the
            // refreshLayout slot, so both fields refer to the cast root. The arguments must match
            // the constructor's parameters one for one.
            return new FragmentShipmentresultDetailBinding(refreshLayout,
                    barcodeRow, barcodeTextView, deliveryAddressPreferenceLabel, deliveryAddressRow,
                    deliveryAddressTextTitleView, deliveryAddressTextView, deliveryPreferencesButton,
                    deliveryPreferencesRow, deliveryTimeRow, deliveryTimeTextTitleView,
                    deliveryTimeTextView, deliveryTimeTextViewExclamation, dimensionsRow,
                    dimensionsTextView, externalIcon, feedbackStub, foodIllustrations,
                    hidePendingReturnRetail, internationalNotice, internationalNoticeHead,
                    noticeContainer, notificationsRow, notificationsSwitch, originalReceiverAddressRow,
                    originalReceiverAddressTextView, phase1Image, phase2Image, phase34Line, phase3Image,
                    phase4Image, phaseContainer, phaseIconLayout, phaseMessageNote, phaseMessageTextView,
                    phaseProgressLayout, phaseTriangleImageView, phaseTriangleLayout, primaryRows,
                    refreshLayout, senderAddressRow, senderAddressTextView, shipmentDetailContainer,
                    shipmentDetailScrollContainer, shipmentInfoButton, shipmentRerouteButton,
                    shipmentRerouteContainer, shipmentResultDetailTripInformationContainer,
                    shipmentReturnAtRetailButton, shipmentReturnAtRetailPendingContainer,
                    shipmentSendBackButton, shipmentSendBackContainer, shipmentdetailLoginPromoCard,
                    shipmentresultDetailBarcodeIcon, shipmentresultDetailBarcodeTitle, signatureError,
                    signatureImage, signatureRow, tooLateRow, weightRow, weightTextView);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound instance. The message ends with
        // the resource name built on the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
