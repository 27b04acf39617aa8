/*
 * Carries the response data of an Apollo GraphQL query as a single list of client member details,
 * and takes its equality, hashing and text form from that list.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;
import com.apollographql.apollo.api.Query;

/**
 * Implementing Query.Data lets the Apollo client return this object as a query's parsed result.
 */
public final class ClientMemberDetailsData implements Query.Data {
    /**
     * Must not be null, because equals and hashCode dereference it without a check.
     */
    public final ArrayList clientMemberDetails;

    public ClientMemberDetailsData(ArrayList clientMemberDetails) {
        this.clientMemberDetails = clientMemberDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientMemberDetailsData) || !this.clientMemberDetails.equals(((ClientMemberDetailsData) obj).clientMemberDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.clientMemberDetails.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatListString("Data(clientMemberDetails=", ")", this.clientMemberDetails);
    }
}
