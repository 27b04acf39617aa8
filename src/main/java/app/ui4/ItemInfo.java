/*
 * Immutable triple of floats with value equality, a hash built from all three fields and a
 * readable toString.
 */
package app.ui4;

import app.order3.BuilderHelpers;
import app.cardadd.AppendHelper;
import app.checkout.api.HashCombiner;
import units.ResourceConfig;

public final class ItemInfo {
   public final float rotationX;

   public final float alpha;

   public final float height;

   public ItemInfo(final float rotationX, final float alpha, final float height) {
      this.rotationX = rotationX;
      this.alpha = alpha;
      this.height = height;
   }

   /**
    * rotationX and alpha compare with Float.compare, so NaN equals NaN and 0.0f differs from
    * -0.0f. height alone goes through ResourceConfig.approxEquals.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemInfo)) {
         return false;
      } else {
         ItemInfo that = (ItemInfo)other;
         if (Float.compare(this.rotationX, that.rotationX) != 0) {
            return false;
         } else if (Float.compare(this.alpha, that.alpha) != 0) {
            return false;
         } else {
            return ResourceConfig.approxEquals(this.height, that.height);
         }
      }
   }

   public int hashCode() {
      // Folds the fields in the order rotationX, alpha, height; BuilderHelpers.hashObject combines
      // the alpha step using multiplier 31.
      int result = Float.hashCode(this.rotationX) * 31;
      result = BuilderHelpers.hashObject(this.alpha, result, 31);
      return Float.hashCode(this.height) + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ItemInfo(rotationX=");
      builder.append(this.rotationX);
      builder.append(", alpha=");
      builder.append(this.alpha);
      builder.append(", height=");
      // height is formatted by ResourceConfig.floatToString rather than appended directly, and
      // AppendHelper.finishWithString adds the closing parenthesis.
      return AppendHelper.finishWithString(ResourceConfig.floatToString(this.height), ")", builder);
   }

   /** The shadow elevation that the layer block (SwitchLambda 22) gives the row: the third value. */
   public float getElevation() {
      return this.height;
   }
}
