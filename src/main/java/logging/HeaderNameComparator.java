/*
 * Orders Map.Entry objects by their String keys, so header entries can be sorted by name.
 */
package logging;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class HeaderNameComparator implements Comparator {
   public HeaderNameComparator() {
   }

   @Override
   public final int compare(Object a, Object b) {
      Map.Entry entry = (Map.Entry)a;
      // A key that is not a String throws ClassCastException here.
      String firstKey = (String)entry.getKey();
      entry = (Map.Entry)b;
      String secondKey = (String)entry.getKey();
      // compareValues puts a null key before any non-null key.
      return ComparisonsKt.compareValues(firstKey, secondKey);
   }
}
