/*
 * Describes one dish through eighteen final fields: barcode, kitchen, fees, flags and text lists.
 * It serves them through the DishDescription and DishDetails interfaces. equals compares every
 * field, and hashCode folds every field into one chain of helper calls that each use the
 * multiplier 31. toString writes the fields in declaration order through helpers and direct
 * appends. Nothing is checked for null, and equals calls equals on each reference field of this
 * object, so those fields must be non-null.
 */
package app.order3;

import app.checkout.api.HashCombiner;
import app.model3.DishDescription;
import app.model3.DishDetails;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class DishProperties implements DishDescription, DishDetails {

    public final String barCode;
    public final String classification;
    public final List<String> cookingMethod;
    public final String cuisineType;
    public final int deliveryFee;
    /**
     * equals compares the whole object, but hashCode uses only its ePlateId.
     */
    public final EPlateInfo2 ePlateInfo;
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

    public DishProperties(String barCode, String classification, List<String> cookingMethod, String cuisineType, int deliveryFee, EPlateInfo2 ePlateInfo, List<String> ingredients, boolean isColdDish, boolean isHal, boolean isSideDish, boolean isVegetarian, String kitchen, String kitchenId, int packagingFee, String quantityDesc, String remark, List<String> taste, String userRemark) {
        // Assigns every argument as given. Lists are kept by reference and nothing is validated.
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

    public final String getQuantityDesc() {
        return this.quantityDesc;
    }

    public final String getUserRemark() {
        return this.userRemark;
    }

    @Override
    public final boolean isSideDish() {
        return this.isSideDish;
    }

    public final List<String> getIngredients() {
        // Returns the stored list itself, not a copy.
        return this.ingredients;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DishProperties) {
                DishProperties dishProperties = (DishProperties) o;
                // Ints and booleans are compared with ==, and strings, lists and ePlateInfo with
                // equals. List order therefore matters for cookingMethod, ingredients and taste.
                if (this.barCode.equals(dishProperties.barCode) 
                    && this.classification.equals(dishProperties.classification) 
                    && this.cookingMethod.equals(dishProperties.cookingMethod) 
                    && this.cuisineType.equals(dishProperties.cuisineType) 
                    && this.deliveryFee == dishProperties.deliveryFee 
                    && this.ePlateInfo.equals(dishProperties.ePlateInfo) 
                    && this.ingredients.equals(dishProperties.ingredients) 
                    && this.isColdDish == dishProperties.isColdDish 
                    && this.isHal == dishProperties.isHal 
                    && this.isSideDish == dishProperties.isSideDish 
                    && this.isVegetarian == dishProperties.isVegetarian 
                    && this.kitchen.equals(dishProperties.kitchen) 
                    && this.kitchenId.equals(dishProperties.kitchenId) 
                    && this.packagingFee == dishProperties.packagingFee 
                    && this.quantityDesc.equals(dishProperties.quantityDesc) 
                    && this.remark.equals(dishProperties.remark) 
                    && this.taste.equals(dishProperties.taste) 
                    && this.userRemark.equals(dishProperties.userRemark)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built inside-out. The innermost seed is barCode.hashCode() * 31. Each
        // enclosing helper call then takes the running value, the multiplier 31 and the next
        // field, in this order: classification, cookingMethod, cuisineType, deliveryFee,
        // ePlateInfo.ePlateId, ingredients, isColdDish, isHal, isSideDish, isVegetarian, kitchen,
        // kitchenId, packagingFee, quantityDesc, remark and taste. userRemark.hashCode() is added
        // last. No part of ePlateInfo except ePlateId affects the hash.
        return this.userRemark.hashCode() + BuilderHelpers.hashObject(
            this.taste,
            HashUtils.combineString(
                HashUtils.combineString(
                    HashCombiner.combine(
                        this.packagingFee,
                        HashUtils.combineString(
                            HashUtils.combineString(
                                HashCombiner.hashWithFlag(
                                    HashCombiner.hashWithFlag(
                                        HashCombiner.hashWithFlag(
                                            HashCombiner.hashWithFlag(
                                                BuilderHelpers.hashObject(this.ingredients, HashUtils.combineString(
                                                    HashCombiner.combine(
                                                        this.deliveryFee,
                                                        HashUtils.combineString(
                                                            BuilderHelpers.hashObject(
                                                                this.cookingMethod,
                                                                HashUtils.combineString(
                                                                    this.barCode.hashCode() * 31,
                                                                    31,
                                                                    this.classification),
                                                                31),
                                                            31,
                                                            this.cuisineType),
                                                        31),
                                                    31,
                                                    this.ePlateInfo.ePlateId),
                                                31),
                                            31,
                                            this.isColdDish),
                                        31,
                                        this.isHal),
                                    31,
                                    this.isSideDish),
                                31,
                                this.isVegetarian),
                            31,
                            this.kitchen),
                        31,
                        this.kitchenId),
                    31),
                31,
                this.quantityDesc),
            31,
            this.remark),
        31);
    }

    public final String toString() {
        // The builder starts with the barCode and classification labels and values and ends on the
        // cookingMethod label. Each later step is passed the value whose label the previous step
        // ended on, then further labels and values, and ends on the next label. Adding a field
        // means keeping that label-value pairing in step.
        StringBuilder builder = HashUtils.startBuilder("Properties(barCode=", this.barCode, ", classification=", this.classification, ", cookingMethod=");
        BuilderHelpers.appendArrayList(builder, this.cookingMethod, ", cuisineType=", this.cuisineType, ", deliveryFee=");
        builder.append(this.deliveryFee);
        builder.append(", ePlateInfo=");
        builder.append(this.ePlateInfo);
        builder.append(", ingredients=");
        builder.append(this.ingredients);
        builder.append(", isColdDish=");
        builder.append(this.isColdDish);
        builder.append(", isHal=");
        // isHal is passed with the isSideDish label and value, and the call ends on the
        // isVegetarian label.
        BuilderHelpers.appendBooleans(builder, this.isHal, ", isSideDish=", this.isSideDish, ", isVegetarian=");
        // The argument order differs here: the kitchen labels and value come first, then the
        // builder, then the pending isVegetarian value.
        BuilderHelpers.appendBoolAndStrings(", kitchen=", this.kitchen, ", kitchenId=", builder, this.isVegetarian);
        BuilderHelpers.appendStringsInt(builder, this.kitchenId, ", packagingFee=", this.packagingFee, ", quantityDesc=");
        // Carries quantityDesc and remark with their labels and ends on the taste label, which the
        // next append fills.
        HashCombiner.wrap(builder, this.quantityDesc, ", remark=", this.remark, ", taste=");
        builder.append(this.taste);
        builder.append(", userRemark=");
        builder.append(this.userRemark);
        // Closes the parenthesis opened by the Properties( prefix.
        builder.append(")");
        return builder.toString();
    }
}
