/*
 * Apollo GraphQL query data carrying one list of after-sale reasons. Equality, hash and text form
 * all delegate to that list.
 */
package app.order3;

import com.apollographql.apollo.api.Query;

import java.util.List;
import java.util.ArrayList;

public final class AftersaleReasonData implements Query.Data {
   public final List<UserOrderAftersaleReason> userOrderAftersaleReasonListV1;

   public AftersaleReasonData(List<UserOrderAftersaleReason> userOrderAftersaleReasonListV1) {
      this.userOrderAftersaleReasonListV1 = userOrderAftersaleReasonListV1;
   }

   /**
    * Null or another type gives false. Otherwise list equality decides, comparing elements
    * pairwise in order.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AftersaleReasonData)) {
         return false;
      } else {
         return this.userOrderAftersaleReasonListV1.equals(((AftersaleReasonData)o).userOrderAftersaleReasonListV1);
      }
   }

   @Override
   public int hashCode() {
      // Under the List contract an empty list hashes to 1, so two empty results hash alike.
      return this.userOrderAftersaleReasonListV1.hashCode();
   }

   @Override
   public String toString() {
      return BuilderHelpers.concatListString("Data(userOrderAftersaleReasonListV1=", ")", this.userOrderAftersaleReasonListV1);
   }
}
