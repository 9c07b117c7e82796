package nl.elridex.shipmentdetail.detail

import android.view.View
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.navigation.MYMAIL_FOOD_ITEM

class DetailsFragmentUpdateInfoButtonClosure1x1(val outer: DetailsFragmentUpdateInfoButtonClosure) : View.OnClickListener {
    override fun onClick(v: View) {
        // Does nothing when the fragment is no longer attached to a context.
        outer.fragment.context?.let { context ->
            context.startActivity(FeatureModule.Faq(context, MYMAIL_FOOD_ITEM).get())
        }
    }
}
