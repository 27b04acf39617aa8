package app.order3;

import java.util.ArrayList;

/**
 * Both fields must be non-null. regulations is kept by reference, not copied.
 */
public final class AboutUs {
   public final String copyrightText;
   public final ArrayList regulations;

   public AboutUs(String copyrightText, ArrayList regulations) {
      this.copyrightText = copyrightText;
      this.regulations = regulations;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AboutUs)) {
         return false;
      } else {
         AboutUs other = (AboutUs)o;
         if (!this.copyrightText.equals(other.copyrightText)) {
            return false;
         } else {
            return this.regulations.equals(other.regulations);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.copyrightText.hashCode() * 31 + this.regulations.hashCode();
   }

   @Override
   public String toString() {
      return "AboutUsUIV1(copyrightText=" + this.copyrightText + ", regulations=" + this.regulations + ")";
   }
}
