/*
 * Immutable plate record made of a random code plus a list of Product8 entries. It is exposed
 * through PlateProductProvider and compared on both fields.
 */
package app.order3;

import app.model3.PlateProductProvider;
import java.util.ArrayList;
import java.util.List;

public final class PlateProduct2 implements PlateProductProvider {
    public final List<Product8> products;
    public final String randomCode;

    /**
     * The code comes first as a parameter, but equals, hashCode and toString treat products first.
     */
    public PlateProduct2(String randomCode, List<Product8> products) {
        this.products = products;
        this.randomCode = randomCode;
    }

    @Override
    public List getProducts() {
        return this.products;
    }

    @Override
    public String getRandomCode() {
        return this.randomCode;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlateProduct2)) return false;
        PlateProduct2 that = (PlateProduct2) other;
        if (!this.products.equals(that.products)) return false;
        return this.randomCode.equals(that.randomCode);
    }

    public int hashCode() {
        int result = this.products.hashCode();
        result *= 31;
        return result + this.randomCode.hashCode();
    }

    public String toString() {
        return "PlateProduct(products=" + this.products + ", randomCode=" + this.randomCode + ")";
    }
}
