package nl.elridex.app.utils;

import static android.content.pm.PackageManager.PERMISSION_DENIED;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.elridex.app.extensions.UriExtensionsKtKt;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.core.utils.BarcodeShipmentRequest;
import nl.elridex.services.services.api.json.v4.Shipment;

public abstract class Utils {

    protected static final Set<String> VALID_SCHEMES = new HashSet<>(Arrays.asList(
            "http",
            "https",
            "elridex",
            "postnlacc",
            "postnlmock"
    ));

    protected static final Set<String> VALID_HOSTS = new HashSet<>(Arrays.asList(
            "shipment",
            "parcels.example",
            "www.parcels.example",
            "myparcel.carrier.example",
            "carrier.example",
            "www.carrier.example",
            "your.carrier.example",
            "web-test.agency.example",
            "your.pat.carrier.example",
            "staging.shop.carrier.example",
            "shop.carrier.example",
            "test.shop.carrier.example",
            "your.fat.carrier.example"
    ));

    /**
     * Insertion-ordered so lookups try keys by priority: "receiverclaimcode" wins over "barcode",
     * which wins over "b".
     */
    protected static final Set<String> BARCODE_QUERY_KEYS = new LinkedHashSet<>(Arrays.asList(
            "receiverclaimcode", "barcode", "b"
    ));

    /**
     * Insertion-ordered; "postalcode" is tried before "p".
     */
    protected static final Set<String> POSTAL_CODE_QUERY_KEYS = new LinkedHashSet<>(Arrays.asList(
            "postalcode", "p"
    ));

    /**
     * Insertion-ordered; "country" is tried before "d", then "c".
     */
    protected static final Set<String> COUNTRY_QUERY_KEYS = new LinkedHashSet<>(Arrays.asList(
            "country", "d", "c"
    ));

    /**
     * True for a link of one of the app's own schemes and hosts (VALID_SCHEMES, VALID_HOSTS).
     */
    public static boolean isUrlValidElriDexUrl(Uri uri) {
        return uri != null && VALID_SCHEMES.contains(uri.getScheme()) && VALID_HOSTS.contains(uri.getHost());
    }

    /**
     * Parses a shipment deeplink and creates an object holding the barcode, postal code, and country of origin.
     *
     * The last path segment is tried first (prefix-COUNTRY-suffix). Otherwise the values are looked up
     * in the query parameters, or in key=value pairs separated by '&' in the last path segment.
     *
     * @param uri The shipment deeplink to parse
     * @return BarcodeShipmentRequest or null
     */
    public static BarcodeShipmentRequest createShipmentRequest(Uri uri) {
        // A null link yields no request rather than an exception.
        if (uri == null) {
            return null;
        }

        final BarcodeShipmentRequest fromPath = getBarcodeFromPath(uri);
        if (fromPath != null) {
            return fromPath;
        }

        // Each field is looked up on its own, so a link may fill only some of them.
        final String barcode = findQueryParam(uri, BARCODE_QUERY_KEYS);
        final String postalCode = findQueryParam(uri, POSTAL_CODE_QUERY_KEYS);
        final String country = findQueryParam(uri, COUNTRY_QUERY_KEYS);

        // A partial request is still returned as long as any one field was found.
        if (barcode != null || postalCode != null || country != null) {
            return new BarcodeShipmentRequest(barcode, postalCode, country);
        }

        return null;
    }

    /**
     * Real query parameters take precedence; only when no key matches there is the last path
     * segment parsed as key=value pairs. The first key in set order that matches wins.
     */
    public static String findQueryParam(Uri uri, Set<String> keys) {
        for (String key : keys) {
            final String s = uri.getQueryParameter(key);
            if (s != null) {
                return s;
            }
        }

        // Parsed once and reused for all keys.
        final Map<String, String> lastParts = lastPartAsMap(uri);
        for (String key : keys) {
            if (lastParts.containsKey(key)) {
                return lastParts.get(key);
            }
        }

        return null;
    }

    /**
     * Parses the last path segment of a shipment deeplink and creates an object holding the barcode,
     * postal code, and country of origin.
     *
     * @param uri The shipment deeplink to parse
     * @return BarcodeShipmentRequest or null
     */
    public static BarcodeShipmentRequest getBarcodeFromPath(Uri uri) {
        final String last = uri.getLastPathSegment();
        if (last == null) return null;

        final Matcher matcher = SHIPMENT_BARCODE_LINK_PATTERN.matcher(last);
        if (!matcher.matches()) return null;

        // Always true for this pattern, which has exactly three groups.
        if (matcher.groupCount() != 3) return null;

        final String barcode = matcher.group(1);
        if (barcode == null) return null;

        // The constructor order is barcode, postal code, country, while the link order is prefix,
        // country, suffix, so group 3 goes second and group 2 third. For "3S-NL-1234AB" this gives
        // barcode "3S", postal code "1234AB" and country "NL".
        return new BarcodeShipmentRequest(barcode, matcher.group(3), matcher.group(2));
    }

    /**
     * Returns whether a permission is permanently denied, meaning that the permission is denied
     * and no request permission rationale should be shown.
     *
     * @param activity The activity that requests the permission
     * @param permission String of the permission to check
     * @return boolean
     */
    public static boolean isPermissionPermanentlyDenied(Activity activity, String permission) {
        // Returns false when the rationale should be shown, or when the permission is granted.
        boolean shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission);
        return (ContextCompat.checkSelfPermission(activity, permission) == PERMISSION_DENIED &&
                !shouldShowRationale);
    }

    /**
     * Opens the uri in a browser app (tracked as an outgoing url); the older screens' form of
     * {@code Uri.openWithBrowserOnly}.
     */
    public static void openUriInBrowser(Context context, Uri uri, AnalyticsUseCase analyticsUseCase) {
        openUriInBrowser(context, uri, null, analyticsUseCase);
    }

    public static void openUriInBrowser(Context context, Uri uri, Integer intentFlags, AnalyticsUseCase analyticsUseCase) {
        UriExtensionsKtKt.openWithBrowserOnly(uri, context, analyticsUseCase, intentFlags);
    }

    //region private

    private static Map<String, String> lastPartAsMap(Uri uri) {
        // Always returns a map, never null, so callers can query it directly.
        final Map<String, String> map = new ArrayMap<>(10);
        final String last = uri.getLastPathSegment();
        // A segment without '&' yields an empty map, so even "b=123" alone is ignored.
        if (last != null && last.contains("&")) {
            for (String part : (last.split("&"))) {
                if (part.contains("=")) {
                    // Only the text before the second '=' is kept, so "k=a=b" yields "a"; empty
                    // values such as "k=" are skipped.
                    final String[] keyVal = part.split("=");
                    if (keyVal.length > 1) {
                        // Values are percent-decoded, but keys are not.
                        map.put(keyVal[0], Uri.decode(keyVal[1]));
                    }
                }
            }
        }
        return map;
    }

    //endregion

    /**
     * Pattern for shipment barcode link
     *
     * Barcode must consist of 3 parts: Prefix - COUNTRY - suffix (case-insensitive)
     *  Prefix:     one or more alphanumeric characters
     *  COUNTRY:    two letters
     *  Suffix:     three or more digits, followed by one or more alphanumeric characters
     */
    private static final Pattern SHIPMENT_BARCODE_LINK_PATTERN = Pattern.compile("(?i)([a-z0-9]+)-([a-z]{2})-([\\d]{3,}[a-z0-9]+)");

    /** Asks for the permission unless it is held; true when it is held already. */
    public static boolean requestPermission(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PERMISSION_DENIED) return true;
        ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST_CODE);
        return false;
    }

    /** The fragment form: the result comes to the fragment's onRequestPermissionsResult. */
    public static boolean requestPermission(Fragment fragment, String permission) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PERMISSION_DENIED) return true;
        fragment.requestPermissions(new String[]{permission}, PERMISSION_REQUEST_CODE);
        return false;
    }

    /** Whether a permission result answers requestPermission's request by granting this permission. */
    public static boolean isPermissionGranted(Activity activity, String permission, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) return false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) return grantResults[i] != PERMISSION_DENIED;
        }
        return false;
    }

    private static final int PERMISSION_REQUEST_CODE = 3;

    /** Shares the shipment's track-and-trace page through the apps that take text. */
    public static Intent createShareShipmentIntent(Context context, Shipment shipment) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shipment.getStatus().getWebUrl());
        return Intent.createChooser(send, context.getString(nl.elridex.app.R.string.shipment_menu_share));
    }
}
