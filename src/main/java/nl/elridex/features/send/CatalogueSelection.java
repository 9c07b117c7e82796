/*
 * Holds a chosen product with its weight class and picks the header description value shown for
 * it.
 */
package nl.elridex.features.send;

import nl.elridex.services.services.api.json.send.CatalogueProductJson;
import nl.elridex.services.services.api.json.send.CatalogueWeightClassJson;
import nl.elridex.services.services.api.json.send.PresentationType;
import nl.elridex.services.services.send.CatalogueType;

public class CatalogueSelection {
    public final CatalogueProductJson product;
    public final CatalogueWeightClassJson weightClass;

    public CatalogueSelection(CatalogueType catalogue, CatalogueWeightClassJson weightClass, CatalogueProductJson product) {
        this.weightClass = weightClass;
        this.product = product;
    }

    public int getHeaderDescription() {
        // Letterbox-parcel weight classes return 0 without touching the product. Any other
        // presentation type returns the long title of the product's classification, so weightClass
        // must be non-null here, and product too in that case.
        if (this.weightClass.getPresentationType() == PresentationType.LetterboxParcel) {
            return 0;
        }
        return this.product.getProductClassification().getTitleLong();
    }
}
