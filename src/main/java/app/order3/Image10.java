/*
 * Immutable image set made of a cdnKey, a list of ImageEntry items and an isDefault flag, with
 * value equality, hash and text form over all three.
 */
package app.order3;

import app.ui6.HashUtils;
import java.util.List;
import java.util.ArrayList;

public final class Image10 {
   public final String cdnKey;
   public final List<ImageEntry> images;
   public final boolean isDefault;

   /**
    * The flag comes first in the parameter list although it is the last field. Positional callers
    * must pass isDefault, cdnKey, images in that order.
    */
   public Image10(boolean isDefault, String cdnKey, List<ImageEntry> images) {
      this.cdnKey = cdnKey;
      this.images = images;
      this.isDefault = isDefault;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Image10)) {
         return false;
      } else {
         Image10 other = (Image10)o;
         if (!this.cdnKey.equals(other.cdnKey)) {
            return false;
         } else if (!this.images.equals(other.images)) {
            return false;
         } else {
            return this.isDefault == other.isDefault;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.cdnKey.hashCode() * 31;
      int hash1 = BuilderHelpers.hashObject(this.images, hash, 31);
      // Boolean.hashCode adds 1231 or 1237 after cdnKey and images have been folded, so flipping
      // only isDefault shifts the hash by 6.
      return Boolean.hashCode(this.isDefault) + hash1;
   }

   @Override
   public String toString() {
      return HashUtils.finishWithBoolean(")", BuilderHelpers.buildListString("Image(cdnKey=", this.cdnKey, ", images=", ", isDefault=", this.images), this.isDefault);
   }
}
