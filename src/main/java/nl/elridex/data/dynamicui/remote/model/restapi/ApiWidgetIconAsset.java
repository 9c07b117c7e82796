package nl.elridex.data.dynamicui.remote.model.restapi;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Asset names for widget icons.
 */
@JsonClass(generateAdapter = false)
public enum ApiWidgetIconAsset {
    /**
     * Delivered home asset.
     */
    DeliveredHome,
    /**
     * Delivered neighbors asset.
     */
    DeliveredNeighbors,
    /**
     * Food asset.
     */
    Food,
    /**
     * Big package asset.
     */
    PackageBig,
    /**
     * Delivered package asset.
     */
    PackageDelivered,
    /**
     * ElriDex automatic asset.
     */
    ElridexAutomatic,
    /**
     * Post office asset.
     */
    PostOffice,
    /**
     * Search asset.
     */
    Search,
    /**
     * Sort package asset.
     */
    SortPackage,
    /**
     * Van asset.
     */
    Van;
    
    /**
     * Returns the constants in declaration order, the same order as values(); no other order is
     * guaranteed to callers.
     */
    public static EnumEntries<ApiWidgetIconAsset> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() when the class loads, so each getEntries() call returns the same
     * list instead of a new array copy.
     */
    private static final EnumEntries<ApiWidgetIconAsset> ENTRIES = EnumEntriesKt.enumEntries(values());
}
