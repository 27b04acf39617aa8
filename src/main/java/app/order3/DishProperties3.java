/*
 * Describes one dish as an immutable value: identifiers, text notes, kitchen assignment, two int
 * fees, ingredient, taste and cooking-method lists, dietary flags and an EPlateInfo4. It satisfies
 * DishDescription through isSideDish and offers a few getters, while all eighteen fields stay
 * public and final. Equality compares every field, the hash folds them in declaration order, and
 * toString prints them in that same order. Object fields are dereferenced without null checks, so
 * they must be non-null before equals or hashCode run.
 */
package app.order3;

import app.checkout.api.HashCombiner;
import app.model3.DishDescription;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class DishProperties3 implements DishDescription {
    public final String barCode;

    public final String classification;

    /**
     * The three string lists are kept as passed in, not copied; changing one afterwards changes
     * equals and hashCode results.
     */
    public final List<String> cookingMethod;

    public final String cuisineType;

    public final int deliveryFee;

    /**
     * ePlateInfo takes part in equals as a whole object, but hashCode reads only its ePlateId.
     */
    public final EPlateInfo4 ePlateInfo;

    public final List<String> ingredients;
    public final boolean isColdDish;
    public final boolean isHal;
    public final boolean isSideDish;
    public final boolean isVegetarian;

    public final String kitchen;

    public final String kitchenId;
    public final int packagingFee;

    public final String quantityDesc;

    public final String remark;

    public final List<String> taste;

    public final String userRemark;

    /**
     * Arguments follow field declaration order; several neighbouring parameters share a type
     * (String, boolean, int), so swapped arguments still compile.
     */
    public DishProperties3(String barCode, String classification, List<String> cookingMethod, String cuisineType, int deliveryFee, EPlateInfo4 ePlateInfo, List<String> ingredients, boolean isColdDish, boolean isHal, boolean isSideDish, boolean isVegetarian, String kitchen, String kitchenId, int packagingFee, String quantityDesc, String remark, List<String> taste, String userRemark) {
        this.barCode = barCode;
        this.classification = classification;
        this.cookingMethod = cookingMethod;
        this.cuisineType = cuisineType;
        this.deliveryFee = deliveryFee;
        this.ePlateInfo = ePlateInfo;
        this.ingredients = ingredients;
        this.isColdDish = isColdDish;
        this.isHal = isHal;
        this.isSideDish = isSideDish;
        this.isVegetarian = isVegetarian;
        this.kitchen = kitchen;
        this.kitchenId = kitchenId;
        this.packagingFee = packagingFee;
        this.quantityDesc = quantityDesc;
        this.remark = remark;
        this.taste = taste;
        this.userRemark = userRemark;
    }

    /**
     * Only quantityDesc, userRemark, isSideDish and ingredients have accessors here; other fields
     * are read directly.
     */
    public String getQuantityDesc() {
        return this.quantityDesc;
    }

    public String getUserRemark() {
        return this.userRemark;
    }

    @Override // app.model3.DishDescription
    public boolean isSideDish() {
        return this.isSideDish;
    }

    public List<String> getIngredients() {
        return this.ingredients;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            // Stops at the first differing field in declaration order; ints and booleans use ==,
            // objects use equals, and a null object field on this side throws
            // NullPointerException.
            return (obj instanceof DishProperties3) && this.barCode.equals(((DishProperties3) obj).barCode) && this.classification.equals(((DishProperties3) obj).classification) && this.cookingMethod.equals(((DishProperties3) obj).cookingMethod) && this.cuisineType.equals(((DishProperties3) obj).cuisineType) && this.deliveryFee == ((DishProperties3) obj).deliveryFee && this.ePlateInfo.equals(((DishProperties3) obj).ePlateInfo) && this.ingredients.equals(((DishProperties3) obj).ingredients) && this.isColdDish == ((DishProperties3) obj).isColdDish && this.isHal == ((DishProperties3) obj).isHal && this.isSideDish == ((DishProperties3) obj).isSideDish && this.isVegetarian == ((DishProperties3) obj).isVegetarian && this.kitchen.equals(((DishProperties3) obj).kitchen) && this.kitchenId.equals(((DishProperties3) obj).kitchenId) && this.packagingFee == ((DishProperties3) obj).packagingFee && this.quantityDesc.equals(((DishProperties3) obj).quantityDesc) && this.remark.equals(((DishProperties3) obj).remark) && this.taste.equals(((DishProperties3) obj).taste) && this.userRemark.equals(((DishProperties3) obj).userRemark);
        }
        return true;
    }

    public final int hashCode() {
        // Built inside out: barCode.hashCode() * 31 seeds the chain, each helper call then takes
        // the running value, 31 and the next field from classification through remark, taste is
        // folded by hashObject, and userRemark.hashCode() is added at the end; reordering the
        // nesting changes every hash.
        return this.userRemark.hashCode() + BuilderHelpers.hashObject(this.taste, HashUtils.combineString(HashUtils.combineString(HashCombiner.combine(this.packagingFee, HashUtils.combineString(HashUtils.combineString(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(BuilderHelpers.hashObject(this.ingredients, HashUtils.combineString(HashCombiner.combine(this.deliveryFee, HashUtils.combineString(BuilderHelpers.hashObject(this.cookingMethod, HashUtils.combineString(this.barCode.hashCode() * 31, 31, this.classification), 31), 31, this.cuisineType), 31), 31, this.ePlateInfo.ePlateId), 31), 31, this.isColdDish), 31, this.isHal), 31, this.isSideDish), 31, this.isVegetarian), 31, this.kitchen), 31, this.kitchenId), 31), 31, this.quantityDesc), 31, this.remark), 31);
    }

    public String toString() {
        // The printed label is Properties, not the class name.
        StringBuilder sb = new StringBuilder("Properties(barCode=");
        sb.append(this.barCode);
        sb.append(", classification=");
        sb.append(this.classification);
        sb.append(", cookingMethod=");
        // Each helper receives the builder along with the next values and labels, so the call
        // order fixes the printed field order.
        BuilderHelpers.appendArrayList(sb, this.cookingMethod, ", cuisineType=", this.cuisineType, ", deliveryFee=");
        sb.append(this.deliveryFee);
        sb.append(", ePlateInfo=");
        sb.append(this.ePlateInfo);
        sb.append(", ingredients=");
        sb.append(this.ingredients);
        sb.append(", isColdDish=");
        sb.append(this.isColdDish);
        sb.append(", isHal=");
        BuilderHelpers.appendBooleans(sb, this.isHal, ", isSideDish=", this.isSideDish, ", isVegetarian=");
        BuilderHelpers.appendBoolAndStrings(", kitchen=", this.kitchen, ", kitchenId=", sb, this.isVegetarian);
        BuilderHelpers.appendStringsInt(sb, this.kitchenId, ", packagingFee=", this.packagingFee, ", quantityDesc=");
        HashCombiner.wrap(sb, this.quantityDesc, ", remark=", this.remark, ", taste=");
        sb.append(this.taste);
        sb.append(", userRemark=");
        sb.append(this.userRemark);
        sb.append(")");
        return sb.toString();
    }
}
