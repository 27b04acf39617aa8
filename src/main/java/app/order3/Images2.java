/*
 * Same shape as Image10 but over ImageInfo2 items, exposing images and the default flag through
 * ImagesHolder. Equality, hash and text form read cdnKey, images and isDefault in that order.
 */
package app.order3;

import app.model3.ImagesHolder;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class Images2 implements ImagesHolder {
   public final String cdnKey;
   public final List<ImageInfo2> images;
   public final boolean isDefault;

   /**
    * isDefault leads the parameter list, so positional callers pass the flag, then cdnKey, then
    * images.
    */
   public Images2(boolean isDefault, String cdnKey, List<ImageInfo2> images) {
      this.cdnKey = cdnKey;
      this.images = images;
      this.isDefault = isDefault;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Images2)) {
         return false;
      } else {
         Images2 other = (Images2)o;
         if (!this.cdnKey.equals(other.cdnKey)) {
            return false;
         } else if (!this.images.equals(other.images)) {
            return false;
         } else {
            return this.isDefault == other.isDefault;
         }
      }
   }

   /**
    * Returns the stored list itself, so a caller that changes it also changes this object's
    * equality and hash.
    */
   public List<ImageInfo2> getImages() {
      return this.images;
   }

   @Override
   public int hashCode() {
      int hash = this.cdnKey.hashCode() * 31;
      int hash1 = BuilderHelpers.hashObject(this.images, hash, 31);
      // Flipping only isDefault shifts the hash by 6, the gap between 1237 and 1231.
      return Boolean.hashCode(this.isDefault) + hash1;
   }

   public boolean isDefault() {
      return this.isDefault;
   }

   @Override
   public String toString() {
      return HashUtils.finishWithBoolean(")", BuilderHelpers.buildListString("Images(cdnKey=", this.cdnKey, ", images=", ", isDefault=", this.images), this.isDefault);
   }
}
