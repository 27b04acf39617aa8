/*
 * Pairs a random code with a list of ProductDetail2 as a PlateProvider: a() returns the products
 * and b() returns the code. Both take part in equality.
 */
package app.order3;

import app.model3.PlateProvider;
import java.util.ArrayList;
import java.util.List;

public final class PlateProduct implements PlateProvider {
    public final List<ProductDetail2> products;
    public final String randomCode;

    /**
     * The constructor takes the code first, while the fields list products first.
     */
    public PlateProduct(String randomCode, List<ProductDetail2> products) {
        this.products = products;
        this.randomCode = randomCode;
    }

    public final List<ProductDetail2> a() {
        return this.products;
    }

    public final String b() {
        return this.randomCode;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlateProduct)) {
                return false;
            }
            PlateProduct other = (PlateProduct) obj;
            if (!this.products.equals(other.products) || !this.randomCode.equals(other.randomCode)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: code "a" (97) with an empty product list (1) gives 97 + (1 + 0) * 31 = 128. A
        // null code or list throws here.
        return this.randomCode.hashCode() + ((this.products.hashCode() + 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlateProduct(products=");
        sb.append(this.products);
        sb.append(", randomCode=");
        sb.append(this.randomCode);
        sb.append(")");
        return sb.toString();
    }
}
