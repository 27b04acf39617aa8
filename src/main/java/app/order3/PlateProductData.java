/*
 * Holds a plate's product list and its randomCode string and exposes both through
 * PlateProductProvider. Equality needs both the list and the code to match.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.PlateProductProvider;

public final class PlateProductData implements PlateProductProvider {
    public final List<Product9> products;
    public final String randomCode;

    /**
     * Arguments come code first, list second. randomCode must be non-null, because equals and
     * hashCode call methods on it.
     */
    public PlateProductData(String randomCode, List<Product9> products) {
        this.products = products;
        this.randomCode = randomCode;
    }

    public final List getProducts() {
        return this.products;
    }

    public final String getRandomCode() {
        return this.randomCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlateProductData)) {
            return false;
        }
        PlateProductData plateProductData = (PlateProductData) obj;
        return this.products.equals(plateProductData.products) && this.randomCode.equals(plateProductData.randomCode);
    }

    public final int hashCode() {
        // The hash is the code's hash plus 31 times the list's hash.
        return this.randomCode.hashCode() + (this.products.hashCode() * 31);
    }

    public final String toString() {
        return "PlateProduct(products=" + this.products + ", randomCode=" + this.randomCode + ")";
    }
}
