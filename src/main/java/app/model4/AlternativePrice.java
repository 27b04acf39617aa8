/*
 * Holds one alternative price option in final fields: an id, a name, a price kept as text and a
 * list of product prices. Equality, hashing and the text form are all built from these four
 * fields.
 */
package app.model4;

import app.ui6.HashUtils;
import java.util.ArrayList;

public final class AlternativePrice {
    public final String id;
    public final String name;
    public final String price;
    public final ArrayList productPriceList;

    public AlternativePrice(String id, String name, String price, ArrayList productPriceList) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.productPriceList = productPriceList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlternativePrice)) {
            return false;
        }
        AlternativePrice alternativePrice = (AlternativePrice) obj;
        // Each field is dereferenced, so a null field throws NullPointerException here. The
        // product price lists must be equal element by element in the same order.
        if (!this.id.equals(alternativePrice.id) || !this.name.equals(alternativePrice.name) || !this.price.equals(alternativePrice.price) || !this.productPriceList.equals(alternativePrice.productPriceList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, name and price in declaration order through the helper with multiplier 31, and
        // then adds the list's hash last.
        int hashCode = HashUtils.combineString(HashUtils.combineString(this.id.hashCode() * 31, 31, this.name), 31, this.price);
        return this.productPriceList.hashCode() + hashCode;
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AlternativePriceList(id=", this.id, ", name=", this.name, ", price=");
        builder.append(this.price);
        builder.append(", productPriceList=");
        builder.append(this.productPriceList);
        builder.append(")");
        return builder.toString();
    }
}
