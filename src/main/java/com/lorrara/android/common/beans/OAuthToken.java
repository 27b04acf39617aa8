/*
 * Models an OAuth token response together with string constants used around it: error codes that
 * may come back and form keys for a refresh-token request. Each response field except isRetention
 * carries both a Moshi @Json and a Gson @SerializedName name, so either library maps the
 * snake_case keys to the same fields. Plain getters and setters read and replace the fields, and
 * toString prints all of them.
 */
package com.lorrara.android.common.beans;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class OAuthToken extends BaseBean {
    public static final String ERROR_INVALID_CLIENT = "invalid_client";
    public static final String ERROR_INVALID_USER = "invalid_user";
    public static final String ERROR_INVALID_REQUEST = "invalid_request";
    public static final String ERROR_INVALID_GRANT = "invalid_grant";
    public static final String ERROR_USERNAME_CONFLICT = "username_conflict";
    public static final String ERROR_INVALID_UNSUPPORTED_GRANT_TYPE = "unsupported_grant_type";
    public static final String ERROR_INVALID_UNAUTHORIZED_CLIENT = "unauthorized_client";

    public static final String REQUEST_KEY_GRANT_TYPE = "grant_type";
    /**
     * REQUEST_KEY_REFRESH_TOKEN and REQUEST_VALUE_GRANT_TYPE_REFRESH_TOKEN hold the same text but
     * play different roles: one names a form key, the other is the value sent under grant_type.
     */
    public static final String REQUEST_KEY_REFRESH_TOKEN = "refresh_token";
    public static final String REQUEST_VALUE_GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
    public static final String REQUEST_KEY_IS_BETA = "is_beta";

    @Json(name = "access_token")
    @SerializedName("access_token")
    private String accessToken;

    @Json(name = "token_type")
    @SerializedName("token_type")
    private String tokenType;

    @Json(name = "refresh_token")
    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * A primitive int, so a response without expires_in leaves it at 0 rather than null.
     */
    @Json(name = "expires_in")
    @SerializedName("expires_in")
    private int expiresIn;

    @Json(name = "need_reset_password")
    @SerializedName("need_reset_password")
    private boolean needResetPassword;

    @SerializedName("x")
    private boolean isRetention;

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public boolean isNeedResetPassword() {
        return needResetPassword;
    }

    public boolean isRetention() {
        return isRetention;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setNeedResetPassword(boolean needResetPassword) {
        this.needResetPassword = needResetPassword;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRetention(boolean retention) {
        isRetention = retention;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public String toString() {
        // Concatenates all six fields in one chain. String fields are wrapped in single quotes,
        // and a null string prints as null.
        final StringBuilder toStringBuilder = new StringBuilder().append("OAuthToken{accessToken='").append(this.accessToken).append('\'').append(", tokenType='").append(this.tokenType).append('\'').append(", refreshToken='").append(this.refreshToken).append('\'').append(", expiresIn=").append(this.expiresIn).append(", needResetPassword=").append(this.needResetPassword).append(", isRetention=").append(this.isRetention);
        toStringBuilder.append('}');
        final String toStringBuilderFinishResult = toStringBuilder.toString();
        return toStringBuilderFinishResult;
    }
}
