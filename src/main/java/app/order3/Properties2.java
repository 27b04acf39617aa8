/*
 * Carries descriptive data for one dish: codes, classification, cooking, ingredient and taste
 * lists, fees, four flags, kitchen details and remarks, exposed through DishDescription and
 * DishDetails. Only quantityDesc, userRemark, isSideDish and ingredients have accessors; other
 * values are read from the public final fields. Equality compares all eighteen fields, and every
 * reference field must be non-null because equals and hashCode dereference them. A new field must
 * be added to the constructor, equals, hashCode and toString together, keeping declaration order
 * in each.
 */
package app.order3;

import app.checkout.api.HashCombiner;
import app.model3.DishDescription;
import app.model3.DishDetails;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class Properties2
        implements DishDescription, DishDetails {
    public final String barCode;
    public final String classification;
    public final List<String> cookingMethod;
    public final String cuisineType;
    public final int deliveryFee;
    public final EPlateInfo ePlateInfo;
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
     * Parameters follow field order exactly; with many adjacent String, int and boolean
     * parameters, swapping two of one type compiles silently, so check call sites by position.
     */
    public Properties2(
            final String barCode,
            final String classification,
            final List<String> cookingMethod,
            final String cuisineType,
            final int deliveryFee,
            final EPlateInfo ePlateInfo,
            final List<String> ingredients,
            final boolean isColdDish,
            final boolean isHal,
            final boolean isSideDish,
            final boolean isVegetarian,
            final String kitchen,
            final String kitchenId,
            final int packagingFee,
            final String quantityDesc,
            final String remark,
            final List<String> taste,
            final String userRemark
    ) {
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

    public final String quantityDesc() {
        return this.quantityDesc;
    }

    public final String userRemark() {
        return this.userRemark;
    }

    @Override
    public final boolean isSideDish() {
        return this.isSideDish;
    }

    public final List<String> ingredients() {
        return this.ingredients;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Properties2) {
                Properties2 other2 = (Properties2)other;
                // Fields are compared in declaration order and the chain stops at the first
                // mismatch; ePlateInfo is compared with its own equals.
                if (this.barCode.equals(other2.barCode) &&
                    this.classification.equals(other2.classification) &&
                    this.cookingMethod.equals(other2.cookingMethod) &&
                    this.cuisineType.equals(other2.cuisineType) &&
                    this.deliveryFee == other2.deliveryFee &&
                    this.ePlateInfo.equals(other2.ePlateInfo) &&
                    this.ingredients.equals(other2.ingredients) &&
                    this.isColdDish == other2.isColdDish &&
                    this.isHal == other2.isHal &&
                    this.isSideDish == other2.isSideDish &&
                    this.isVegetarian == other2.isVegetarian &&
                    this.kitchen.equals(other2.kitchen) &&
                    this.kitchenId.equals(other2.kitchenId) &&
                    this.packagingFee == other2.packagingFee &&
                    this.quantityDesc.equals(other2.quantityDesc) &&
                    this.remark.equals(other2.remark) &&
                    this.taste.equals(other2.taste) &&
                    this.userRemark.equals(other2.userRemark)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result;
        // The hash follows declaration order: each helper call gets the running result and 31
        // along with the next field, starting from barCode scaled by 31 and then classification.
        result = HashUtils.combineString(this.barCode.hashCode() * 31, 31, this.classification);
        // cookingMethod is folded in, then cuisineType.
        result = HashUtils.combineString(BuilderHelpers.hashObject(this.cookingMethod, result, 31), 31, this.cuisineType);
        // deliveryFee is mixed in, then only the ePlateId of ePlateInfo, while equals compares the
        // whole ePlateInfo.
        result = HashUtils.combineString(HashCombiner.combine(this.deliveryFee, result, 31), 31, this.ePlateInfo.ePlateId);
        // The innermost call runs first: ingredients, then the flags isColdDish, isHal, isSideDish
        // and isVegetarian, then kitchen and finally kitchenId.
        result = HashUtils.combineString(HashUtils.combineString(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(
                HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(BuilderHelpers.hashObject(this.ingredients, result, 31),
                        31, this.isColdDish), 31, this.isHal), 31, this.isSideDish), 31, this.isVegetarian),
                31, this.kitchen), 31, this.kitchenId);
        // Continues with packagingFee, then quantityDesc, then remark.
        result = HashUtils.combineString(HashUtils.combineString(HashCombiner.combine(this.packagingFee, result, 31),
                31, this.quantityDesc), 31, this.remark);
        result = BuilderHelpers.hashObject(this.taste, result, 31);
        // userRemark is added last without a further 31 factor.
        return this.userRemark.hashCode() + result;
    }

    @Override
    public final String toString() {
        // One StringBuilder is passed through several helpers in declaration order; a helper call
        // ends by writing the label of the field the next step appends, so a label and its value
        // can sit in different calls.
        StringBuilder sb = HashUtils.startBuilder("Properties(barCode=", this.barCode, ", classification=",
                this.classification, ", cookingMethod=");
        BuilderHelpers.appendArrayList(sb, this.cookingMethod, ", cuisineType=", this.cuisineType, ", deliveryFee=");
        sb.append(this.deliveryFee);
        sb.append(", ePlateInfo=");
        sb.append(this.ePlateInfo);
        sb.append(", ingredients=");
        sb.append(this.ingredients);
        sb.append(", isColdDish=");
        sb.append(this.isColdDish);
        sb.append(", isHal=");
        // The isHal label was just written; this call appends isHal and the labels and values up
        // to the isVegetarian label.
        BuilderHelpers.appendBooleans(sb, this.isHal, ", isSideDish=", this.isSideDish, ", isVegetarian=");
        // Here sb is the fourth argument and isVegetarian, whose label the previous call wrote,
        // comes last.
        BuilderHelpers.appendBoolAndStrings(", kitchen=", this.kitchen, ", kitchenId=", sb, this.isVegetarian);
        BuilderHelpers.appendStringsInt(sb, this.kitchenId, ", packagingFee=", this.packagingFee, ", quantityDesc=");
        HashCombiner.wrap(sb, this.quantityDesc, ", remark=", this.remark, ", taste=");
        // taste and userRemark finish the text directly, closing with ')'.
        return sb.append(this.taste).append(", userRemark=").append(this.userRemark).append(")").toString();
    }
}
