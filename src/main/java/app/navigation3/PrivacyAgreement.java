/*
 * Shared route "me/privacyAgreement" with path parameters "privacy_version" and "privacy_tips" and
 * no query list.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class PrivacyAgreement extends NavRoute {
    public static final PrivacyAgreement INSTANCE = new PrivacyAgreement("me/privacyAgreement", ListUtils.listOf(new String[]{"privacy_version", "privacy_tips"}), null, 4);

    public PrivacyAgreement(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
