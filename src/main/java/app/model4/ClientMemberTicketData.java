/*
 * Groups a signature, a ticket string and two lists, one of client members and one of users, into
 * an immutable value that is compared field by field. hashCode chains the fields in the order
 * client member list, signature, ticket, user list through HashUtils, which matches the fields
 * that equals checks.
 */
package app.model4;

import app.ui6.HashUtils;
import java.util.ArrayList;

public final class ClientMemberTicketData {
    public final ArrayList clientMemberList;
    public final String signature;
    public final String ticket;
    public final ArrayList userList;

    /**
     * The parameter order (signature, ticket, clientMemberList, userList) differs from the field
     * order, so callers must pass the strings first and the lists last. Swapping the two lists
     * still compiles, because both are raw ArrayList.
     */
    public ClientMemberTicketData(String signature, String ticket, ArrayList clientMemberList, ArrayList userList) {
        this.clientMemberList = clientMemberList;
        this.signature = signature;
        this.ticket = ticket;
        this.userList = userList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientMemberTicketData)) {
            return false;
        }
        ClientMemberTicketData clientMemberTicketData = (ClientMemberTicketData) obj;
        // A null in any field throws NullPointerException here once the comparison reaches it,
        // instead of returning false.
        if (this.clientMemberList.equals(clientMemberTicketData.clientMemberList) && this.signature.equals(clientMemberTicketData.signature) && this.ticket.equals(clientMemberTicketData.ticket) && this.userList.equals(clientMemberTicketData.userList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The user list hash is added last, with no further multiply by 31.
        return this.userList.hashCode() + HashUtils.combineString(HashUtils.combineString(this.clientMemberList.hashCode() * 31, 31, this.signature), 31, this.ticket);
    }

    @Override
    public final String toString() {
        // The label is Data rather than the class name.
        StringBuilder sb = new StringBuilder("Data(clientMemberList=");
        sb.append(this.clientMemberList);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", ticket=");
        sb.append(this.ticket);
        sb.append(", userList=");
        sb.append(this.userList);
        sb.append(")");
        return sb.toString();
    }
}
