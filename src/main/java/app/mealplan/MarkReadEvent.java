/*
 * Value-style event carrying one index; its equality, hash and text form all derive from that int.
 */
package app.mealplan;

import app.ui6.HashUtils;

public final class MarkReadEvent implements DiningUiEvent {
   public final int index;

   public MarkReadEvent(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if(!(other instanceof MarkReadEvent)) {
         // Any object that is not a MarkReadEvent, including null, compares unequal.
         equal = false;
      } else if(this.index != ((MarkReadEvent)other).index) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so index 3 hashes to 3.
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      return HashUtils.formatInt(this.index, "MarkReadEvent(index=", ")");
   }
}
