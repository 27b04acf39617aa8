/*
 * Defines the "me/languageSwitch" route with no path or query parameters and mask 6, exposed as
 * the static page.
 */
package app.navigation3;

import java.util.List;

public final class LanguageSwitchPage extends NavRoute
{
    public final static LanguageSwitchPage page = new LanguageSwitchPage("me/languageSwitch", null, null, 6);

    public LanguageSwitchPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
