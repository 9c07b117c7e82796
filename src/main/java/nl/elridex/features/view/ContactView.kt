/*
 * Shows one contact card with title, avatar, name, email and formatted address, plus empty, error
 * and loading states. init reads the XML attributes once: title, icon, spinner colour, the
 * deletable flag and the hidden-field bit flags. Callers then push data through setContactData,
 * which updates the avatar, then the name and email, then the address, and toggle the spinner with
 * showLoader. The last address shown is kept so the popup menu's delete action can hand it to
 * deleteActionCallback, while edit re-triggers this view's own click listener.
 */
package nl.elridex.features.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import java.util.Locale
import nl.elridex.app.R as AppR
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.components.view.ElriDexAvatar
import nl.elridex.features.R
import nl.elridex.features.extensions.IntegerExtensionKt
import nl.elridex.core.errors.AppError
import nl.elridex.services.services.api.json.send.SendAddress
import nl.elridex.services.services.api.json.v4.Address
import nl.tpp.mobile.android.features.R as TppR

class ContactView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * shouldHide passes the whole flags value and this entry's mask to hasBitSet; PersonName uses
     * mask 1 and Email uses mask 2.
     */
    enum class FieldName(private val bitmask: Int) {
        PersonName(1),
        Email(2),
        ;

        fun shouldHide(flags: Int) = IntegerExtensionKt.hasBitSet(flags, bitmask)
    }

    /**
     * Set only by updateAddress and read by the delete menu action; it stays null until the first
     * non-null setContactData call.
     */
    private var lastRetrievedAddress: Address? = null

    /**
     * Both are read from hiddenFieldFlags in init and checked by updateName each time data
     * arrives.
     */
    private var hidePersonName: Boolean = false
    private var hideEmail: Boolean = false

    /**
     * Chooses between the more button with its menu and the edit icon; it stays false when the XML
     * attribute is absent.
     */
    private var deletable: Boolean = false

    /**
     * Called from the popup delete action with the last shown address, which may be null.
     */
    var deleteActionCallback: ((Address?) -> Unit) = { }

    init {
        init(attrs, 0)
    }

    /**
     * mutate gives this drawable its own state, so the colour filter does not tint other spinners
     * that share the drawable.
     */
    private fun setLoadingIndicatorColor(@ColorInt color: Int) {
        with(findViewById<ProgressBar>(R.id.contact_progress)) {
            indeterminateDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflation must come first because every findViewById below needs the children of
        // component_contact.
        inflate(context, TppR.layout.component_contact, this)

        // Every attribute below is read from this array, and it is recycled only after the last
        // read.
        val typedArray = context.obtainStyledAttributes(attrs, AppR.styleable.ContactView, defStyle, 0)

        findViewById<TextView>(R.id.contact_title).text = typedArray.getString(
            AppR.styleable.ContactView_title,
        )

        // Falls back to the pen drawable when no icon attribute is set.
        val contactViewIcon = typedArray.getResourceId(
            AppR.styleable.ContactView_contact_view_icon,
            nl.tpp.mobile.android.features.R.drawable.ic_pen,
        )

        // Falls back to the white80percent colour when no spinner colour is given.
        setLoadingIndicatorColor(
            typedArray.getColor(
                AppR.styleable.ContactView_contact_view_progressbar_color,
                resources.getColor(nl.tpp.mobile.android.features.R.color.white80percent, context.theme),
            ),
        )

        deletable = typedArray.getBoolean(AppR.styleable.ContactView_deletable, this.deletable)

        // The default of 0 hides no field.
        val hiddenFieldFlags = typedArray.getInteger(
            AppR.styleable.ContactView_hiddenFieldFlags,
            0,
        )

        hidePersonName = FieldName.PersonName.shouldHide(hiddenFieldFlags)
        hideEmail = FieldName.Email.shouldHide(hiddenFieldFlags)

        // The data block starts hidden until setContactData shows it.
        findViewById<LinearLayout>(R.id.contact_data_state).visibility = View.GONE
        findViewById<ImageButton>(R.id.contact_more_button).setVisible(this.deletable)
        findViewById<ImageView>(R.id.contact_edit_icon).setImageResource(contactViewIcon)

        this.findViewById<ImageButton>(R.id.contact_more_button).setOnClickListener {
            openActionsMenu()
        }

        // Settles the initial pair of controls: the edit icon if not deletable, the more button if
        // deletable.
        showLoader(false)

        typedArray.recycle()
    }

    fun openActionsMenu() {
        // Anchored to the more button so the popup opens next to it.
        val popupMenu = PopupMenu(
            context,
            findViewById<ImageButton>(R.id.contact_more_button),
        )

        popupMenu.menu.apply {
            popupMenu.menuInflater.inflate(nl.tpp.mobile.android.features.R.menu.menu_contactview, this)
        }

        // Returns true for a handled item; for edit the result comes from callOnClick, which is
        // true only when a click listener is attached to this view.
        popupMenu.setOnMenuItemClickListener {
            popupMenu.dismiss()

            when (it.itemId) {
                nl.tpp.mobile.android.features.R.id.action_delete -> {
                    // Passes null if no address has been shown yet.
                    deleteActionCallback(lastRetrievedAddress)
                    true
                }

                nl.tpp.mobile.android.features.R.id.action_edit -> callOnClick()

                else -> false
            }
        }

        popupMenu.show()
    }

    fun setContactData(sendMyAddressApiResponse: SendAddress?) {
        // The avatar is updated first, so a null response still passes null names to it.
        updateProfileImage(sendMyAddressApiResponse)

        // A null response shows the empty-state text and hides the data block;
        // lastRetrievedAddress keeps its previous value.
        if (sendMyAddressApiResponse == null) {
            findViewById<TextView>(R.id.contact_empty_state_text).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.contact_data_state).visibility = View.GONE
            return
        }

        // The error text is hidden before updateName, which shows it again for a blank name.
        findViewById<TextView>(R.id.contact_error_text_view).visibility = View.GONE
        updateName(sendMyAddressApiResponse)

        findViewById<TextView>(R.id.contact_empty_state_text).visibility = View.GONE
        findViewById<LinearLayout>(R.id.contact_data_state).visibility = View.VISIBLE

        // This last step also stores the converted address for the delete action.
        updateAddress(sendMyAddressApiResponse.toAddress())
    }

    /**
     * Only an AppError supplies its own message; the three local exceptions and every other
     * Throwable map to the same incomplete-address string.
     */
    fun handleError(err: Throwable) {
        val message = when (err) {
            is NameNotFoundException -> resources.getString(nl.tpp.mobile.android.features.R.string.send_address_incomplete)
            is NoAddressException -> resources.getString(nl.tpp.mobile.android.features.R.string.send_address_incomplete)
            is InvalidHouseNumberSuffixException -> resources.getString(nl.tpp.mobile.android.features.R.string.send_address_incomplete)
            is AppError -> err.getMessage(context)
            else -> resources.getString(nl.tpp.mobile.android.features.R.string.send_address_incomplete)
        }

        // The error text stays visible until the next non-null setContactData hides it.
        findViewById<TextView>(R.id.contact_error_text_view).apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    /**
     * While loading, both action controls are hidden; otherwise exactly one shows, the edit icon
     * when deletable is false and the more button when it is true.
     */
    fun showLoader(show: Boolean) {
        findViewById<ProgressBar>(R.id.contact_progress)
            .setVisible(show)

        findViewById<ImageView>(R.id.contact_edit_icon)
            .setVisible(!show && !deletable)

        findViewById<ImageButton>(R.id.contact_more_button)
            .setVisible(!show && this.deletable)
    }

    fun updateName(apiResponse: SendAddress) {
        if (hidePersonName) {
            findViewById<TextView>(R.id.contact_name).setVisible(false)
        } else {
            val name = apiResponse.formatFullName(context)

            // A blank name shows the error and then hides the name view, though its text is still
            // set.
            if (name.isBlank()) {
                handleError(NameNotFoundException())
            }

            findViewById<TextView>(R.id.contact_name).run {
                setVisible(name.isNotBlank())
                text = name
            }
        }

        // Unless the flags hide it, showing the email is left to setTextAndVisibility.
        if (hideEmail) {
            findViewById<TextView>(R.id.contact_email).setVisible(false)
        } else {
            findViewById<TextView>(R.id.contact_email)
                .setTextAndVisibility(apiResponse.email)
        }
    }

    /**
     * Calling this directly also changes what the delete action later receives.
     */
    fun updateAddress(address: Address) {
        lastRetrievedAddress = address

        findViewById<TextView>(R.id.contact_address).text = address.formatted
    }

    fun updateProfileImage(apiResponse: SendAddress?) {
        // A null or blank companyName, including a null response, uses first and last name;
        // otherwise the first two characters are uppercased, so "acme" gives "AC" and "x" gives
        // "X", with Locale.ROOT keeping this independent of the device language.
        if (apiResponse?.companyName.isNullOrBlank()) {
            findViewById<ElriDexAvatar>(R.id.contact_profile_image)
                .setFullName(
                    apiResponse?.firstName,
                    apiResponse?.lastName,
                )
        } else {
            findViewById<ElriDexAvatar>(R.id.contact_profile_image).setInitials(
                apiResponse?.companyName
                    ?.take(2)
                    ?.uppercase(Locale.ROOT),
            )
        }
    }

    /**
     * These exceptions carry no message; handleError maps each one to the incomplete-address
     * string.
     */
    class NameNotFoundException : Throwable()

    class NoAddressException : Throwable()

    class InvalidHouseNumberSuffixException : Throwable()
}
