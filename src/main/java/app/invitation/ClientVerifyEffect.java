/*
 * Value object carrying what a client-verification step needs: the list to display, whether to
 * offer a forgotten-password option, and the member account. It serves both as a VerifyEffect
 * event and as ClientVerifyParams, whose getters read the fields directly, with verifyChangeEmail
 * fixed at false. equals, hashCode and toString cover the three fields plus that constant.
 */
package app.invitation;

import app.checkout.api.HashCombiner;
import app.login.ClientVerifyParams;
import app.order.model.ClientMemberAccount;

import java.util.ArrayList;
import java.util.List;

public final class ClientVerifyEffect implements VerifyEffect, ClientVerifyParams {
    public final ArrayList displayList;
    public final boolean showForgetPassword;
    public final ClientMemberAccount clientMember;

    public ClientVerifyEffect(ArrayList displayList, boolean showForgetPassword, ClientMemberAccount clientMemberAccount) {
        this.displayList = displayList;
        this.showForgetPassword = showForgetPassword;
        this.clientMember = clientMemberAccount;
    }

    @Override
    public final ClientMemberAccount getClientMember() {
        return this.clientMember;
    }

    @Override
    public final boolean getVerifyChangeEmail() {
        // Always false for this type; no constructor argument sets it.
        return false;
    }

    @Override
    public final List getDisplayList() {
        return this.displayList;
    }

    @Override
    public final boolean getShowForgetPassword() {
        return this.showForgetPassword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClientVerifyEffect) {
                ClientVerifyEffect clientVerifyEffect = (ClientVerifyEffect) obj;
                // displayList and clientMember are dereferenced without null checks, so both must
                // be non-null for equals to return normally.
                if (this.displayList.equals(clientVerifyEffect.displayList) && this.showForgetPassword == clientVerifyEffect.showForgetPassword && this.clientMember.equals(clientVerifyEffect.clientMember)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant false occupies the verifyChangeEmail position, so the hash covers the same
        // four values that toString prints.
        return this.clientMember.hashCode() + HashCombiner.combine(HashCombiner.combine(this.displayList.hashCode() * 31, 31, this.showForgetPassword), 31, false);
    }

    @Override
    public final String toString() {
        return "GoClientVerifyEffect(displayList=" + this.displayList + ", showForgetPassword=" + this.showForgetPassword + ", verifyChangeEmail=false, clientMember=" + this.clientMember + ")";
    }
}
