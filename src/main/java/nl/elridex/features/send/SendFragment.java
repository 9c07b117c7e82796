/*
 * Send-flow base fragment: it empties its view cache when the view is destroyed and returns its
 * host as a send-parcel activity.
 */
package nl.elridex.features.send;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import nl.elridex.features.activity.FeaturesFragment;

public abstract class SendFragment extends FeaturesFragment {
    public HashMap _$_findViewCache;

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        // A cache that was never assigned stays null and is skipped.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final SendParcelActivity getSendParcelActivity() {
        FragmentActivity activity = ((Fragment) this).getActivity();
        // Yields null when the fragment is detached or hosted by any other activity type.
        if (!(activity instanceof SendParcelActivity)) {
            activity = null;
        }
        return (SendParcelActivity) activity;
    }
}
