/*
 * Singleton route for "webview" that declares the argument names url, title and downloadUrl in
 * that order, with null extras; the constructor forwards everything to NavRoute.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class WebViewPage extends NavRoute {
    public static final WebViewPage route;

    static {
        route = new WebViewPage(
                "webview",
                ListUtils.listOf(new String[]{
                        "url",
                        "title",
                        "downloadUrl"
                }),
                null,
                4);
    }

    public WebViewPage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
