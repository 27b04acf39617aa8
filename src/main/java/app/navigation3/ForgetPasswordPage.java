/*
 * Defines the "me/forgetPassword" route with path parameters safe_code and
 * passwordComplexityDisplay and query parameters scene, email and clientMemberId, using the
 * constructor without a mask.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ForgetPasswordPage extends NavRoute
{
    public final static ForgetPasswordPage page = new ForgetPasswordPage("me/forgetPassword", ListUtils.listOf(new String[]{"safe_code", "passwordComplexityDisplay"}), ListUtils.listOf(new String[]{"scene", "email", "clientMemberId"}));

    public ForgetPasswordPage(String basePath, List pathParams, List queryParams) {
        super(basePath, pathParams, queryParams);
    }
}
