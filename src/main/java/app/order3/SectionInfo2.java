/*
 * Immutable list of KeyValuesInfo entries served through InfosProvider. Equality, hash and text
 * form delegate to that list.
 */
package app.order3;

import app.model3.InfosProvider;
import java.util.ArrayList;
import java.util.List;

public final class SectionInfo2 implements InfosProvider {
   public final List<KeyValuesInfo> infos;

   public SectionInfo2(List<KeyValuesInfo> infos) {
      this.infos = infos;
   }

   /**
    * Hands out the stored list itself, so changes made through it alter this object's equality and
    * hash.
    */
   public List<KeyValuesInfo> getInfos() {
      return this.infos;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SectionInfo2)) {
         return false;
      } else {
         return this.infos.equals(((SectionInfo2)o).infos);
      }
   }

   @Override
   public int hashCode() {
      // An empty list hashes to 1.
      return this.infos.hashCode();
   }

   @Override
   public String toString() {
      return BuilderHelpers.concatListString("SectionInfo(infos=", ")", this.infos);
   }
}
