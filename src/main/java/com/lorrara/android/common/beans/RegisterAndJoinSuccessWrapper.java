/*
 * Bundles a cid string, an OAuthToken, a JoinMode and two flags, addMemberSuccess and
 * needSwitchAccount, as plain fields; both flags default to false and the references to null until
 * their setters run.
 */
package com.lorrara.android.common.beans;

import app.di.JoinMode;

public class RegisterAndJoinSuccessWrapper extends BaseBean {
    private String cid;
    private OAuthToken oAuthToken;
    /**
     * Typed as JoinMode rather than a string, unlike the type fields of other beans here, so
     * callers compare it against JoinMode values.
     */
    private JoinMode type;
    private boolean addMemberSuccess;
    private boolean needSwitchAccount;

    public String getCid() {
        return cid;
    }

    public OAuthToken getOAuthToken() {
        return oAuthToken;
    }

    public JoinMode getType() {
        return type;
    }

    public boolean isAddMemberSuccess() {
        return addMemberSuccess;
    }

    public boolean isNeedSwitchAccount() {
        return needSwitchAccount;
    }

    public void setAddMemberSuccess(boolean addMemberSuccess) {
        this.addMemberSuccess = addMemberSuccess;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setNeedSwitchAccount(boolean needSwitchAccount) {
        this.needSwitchAccount = needSwitchAccount;
    }

    public void setOAuthToken(OAuthToken oAuthToken) {
        this.oAuthToken = oAuthToken;
    }

    public void setType(JoinMode type) {
        this.type = type;
    }
}
