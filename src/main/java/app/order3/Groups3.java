/*
 * Immutable pair of cross-group combinations and Group4 groups. Callers get them through
 * GroupsProvider and CrossGroupsProvider getters, which return the stored lists themselves.
 */
package app.order3;

import app.model3.CrossGroupsProvider;
import app.model3.GroupsProvider;
import java.util.ArrayList;
import java.util.List;

public final class Groups3 implements GroupsProvider, CrossGroupsProvider {
   public final List<CrossGroupCombination> crossGroupCombinations;
   public final List<Group4> groups;

   public Groups3(List<CrossGroupCombination> crossGroupCombinations, List<Group4> groups) {
      this.crossGroupCombinations = crossGroupCombinations;
      this.groups = groups;
   }

   public List<Group4> getGroups() {
      return this.groups;
   }

   public List<CrossGroupCombination> getCrossGroupCombinations() {
      return this.crossGroupCombinations;
   }

   /**
    * crossGroupCombinations is checked before groups; null or any other type returns false.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Groups3)) {
         return false;
      } else {
         Groups3 other = (Groups3)o;
         if (!this.crossGroupCombinations.equals(other.crossGroupCombinations)) {
            return false;
         } else {
            return this.groups.equals(other.groups);
         }
      }
   }

   @Override
   public int hashCode() {
      // Only the first list's hash is multiplied. With both lists empty (hash 1 each), the result
      // is 1*31+1 = 32.
      return this.crossGroupCombinations.hashCode() * 31 + this.groups.hashCode();
   }

   @Override
   public String toString() {
      return "Groups(crossGroupCombinations=" + this.crossGroupCombinations + ", groups=" + this.groups + ")";
   }
}
