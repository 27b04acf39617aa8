/*
 * Immutable description of one dish held in eighteen public fields: strings such as barCode,
 * kitchen and remarks, two int fees, four boolean flags, three string lists and an ePlateInfo,
 * some of them served through DishDescription. equals and hashCode walk the fields in declaration
 * order. equals stops at the first mismatch, while hashCode carries a running value through helper
 * calls with multiplier 31. toString fills one StringBuilder with a Properties(...) text, passing
 * labels and values to helpers in that same order.
 */
package app.order3;

import app.checkout.api.HashCombiner;
import app.model3.DishDescription;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class DishProperties2 implements DishDescription {
   public final String barCode;
   public final String classification;
   public final List<String> cookingMethod;
   public final String cuisineType;
   /**
    * The fee amounts are plain ints, compared with != and fed to the hash as numbers. No range or
    * sign is enforced here.
    */
   public final int deliveryFee;
   public final EPlateInfo3 ePlateInfo;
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
    * Stores every argument as given, lists included, so later changes to a passed list show up in
    * this object's equals, hashCode and toString.
    */
   public DishProperties2(String barCode, String classification, List<String> cookingMethod, String cuisineType, int deliveryFee, EPlateInfo3 ePlateInfo, List<String> ingredients, boolean isColdDish, boolean isHal, boolean isSideDish, boolean isVegetarian, String kitchen, String kitchenId, int packagingFee, String quantityDesc, String remark, List<String> taste, String userRemark) {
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

   public String getQuantityDesc() {
      return this.quantityDesc;
   }

   public String getUserRemark() {
      return this.userRemark;
   }

   /**
    * The only getter marked as an interface override; the others expose fields that are public
    * anyway.
    */
   @Override
   public boolean isSideDish() {
      return this.isSideDish;
   }

   public List<String> getIngredients() {
      return this.ingredients;
   }

   /**
    * Compares fields in declaration order and returns false at the first mismatch. Reference
    * fields are compared by calling equals on this object's values, so a null there throws
    * NullPointerException instead of returning false.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DishProperties2)) {
         return false;
      } else {
         DishProperties2 other = (DishProperties2)o;
         if (!this.barCode.equals(other.barCode)) {
            return false;
         } else if (!this.classification.equals(other.classification)) {
            return false;
         } else if (!this.cookingMethod.equals(other.cookingMethod)) {
            return false;
         } else if (!this.cuisineType.equals(other.cuisineType)) {
            return false;
         } else if (this.deliveryFee != other.deliveryFee) {
            return false;
         } else if (!this.ePlateInfo.equals(other.ePlateInfo)) {
            return false;
         } else if (!this.ingredients.equals(other.ingredients)) {
            return false;
         } else if (this.isColdDish != other.isColdDish) {
            return false;
         } else if (this.isHal != other.isHal) {
            return false;
         } else if (this.isSideDish != other.isSideDish) {
            return false;
         } else if (this.isVegetarian != other.isVegetarian) {
            return false;
         } else if (!this.kitchen.equals(other.kitchen)) {
            return false;
         } else if (!this.kitchenId.equals(other.kitchenId)) {
            return false;
         } else if (this.packagingFee != other.packagingFee) {
            return false;
         } else if (!this.quantityDesc.equals(other.quantityDesc)) {
            return false;
         } else if (!this.remark.equals(other.remark)) {
            return false;
         } else if (!this.taste.equals(other.taste)) {
            return false;
         } else {
            return this.userRemark.equals(other.userRemark);
         }
      }
   }

   /**
    * Folds the fields in the same order equals uses, passing the running hash and the multiplier
    * 31 into each helper. Any field added to equals needs a matching step here, so that equal
    * objects keep equal hashes.
    */
   @Override
   public int hashCode() {
      // Seeds the chain with barCode's hash times 31, so a null barCode throws before any helper
      // runs.
      int hash = HashUtils.combineString(this.barCode.hashCode() * 31, 31, this.classification);
      int hash1 = HashUtils.combineString(BuilderHelpers.hashObject(this.cookingMethod, hash, 31), 31, this.cuisineType);
      // Only ePlateInfo.ePlateId enters the hash, while equals compares the whole ePlateInfo.
      // Equal ePlateInfo values must therefore carry equal ePlateId values for equal dishes to
      // hash alike.
      int hash2 = HashUtils.combineString(HashCombiner.combine(this.deliveryFee, hash1, 31), 31, this.ePlateInfo.ePlateId);
      // The four flags are folded in the order isColdDish, isHal, isSideDish, isVegetarian,
      // followed by kitchen and then kitchenId.
      int hash3 = HashUtils.combineString(HashUtils.combineString(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(BuilderHelpers.hashObject(this.ingredients, hash2, 31), 31, this.isColdDish), 31, this.isHal), 31, this.isSideDish), 31, this.isVegetarian), 31, this.kitchen), 31, this.kitchenId);
      int hash4 = HashUtils.combineString(HashUtils.combineString(HashCombiner.combine(this.packagingFee, hash3, 31), 31, this.quantityDesc), 31, this.remark);
      int hash5 = BuilderHelpers.hashObject(this.taste, hash4, 31);
      // userRemark's hash is added last, without a further multiply by 31.
      return this.userRemark.hashCode() + hash5;
   }

   /**
    * Each helper call is handed pending values together with the label text that follows them. The
    * labels in the arguments must stay in field order, or values print beside the wrong names.
    */
   @Override
   public String toString() {
      StringBuilder builder = HashUtils.startBuilder("Properties(barCode=", this.barCode, ", classification=", this.classification, ", cookingMethod=");
      BuilderHelpers.appendList(builder, this.cookingMethod, ", cuisineType=", this.cuisineType, ", deliveryFee=");
      builder.append(this.deliveryFee);
      builder.append(", ePlateInfo=");
      builder.append(this.ePlateInfo);
      builder.append(", ingredients=");
      builder.append(this.ingredients);
      builder.append(", isColdDish=");
      builder.append(this.isColdDish);
      builder.append(", isHal=");
      BuilderHelpers.appendBooleans(builder, this.isHal, ", isSideDish=", this.isSideDish, ", isVegetarian=");
      // Unlike the neighbouring calls, this helper takes the label strings first, the builder
      // fourth and the isVegetarian value last.
      BuilderHelpers.appendBoolAndStrings(", kitchen=", this.kitchen, ", kitchenId=", builder, this.isVegetarian);
      BuilderHelpers.appendStringsInt(builder, this.kitchenId, ", packagingFee=", this.packagingFee, ", quantityDesc=");
      HashCombiner.wrap(builder, this.quantityDesc, ", remark=", this.remark, ", taste=");
      // taste and userRemark are appended directly, and the closing parenthesis ends the text.
      return builder.append(this.taste).append(", userRemark=").append(this.userRemark).append(")").toString();
   }
}
