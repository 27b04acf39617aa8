// Not built: a copy of one of ktor's own client plugins that nothing in the app installs; the real ktor carries it (see README "Left out").
package client.plugins;

import app.cart.detail.RememberLastOrderAddress;
import app.composables.LambdaDispatcher;
import app.http.plugin.DiskCacheWriter;
import app.ui5.InfoLayouts;
import logging.Logger2;

/**
 * Holds the plain-text plugin's logger and its preset config named "HttpPlainText". Both are
 * created once, at class load.
 */
public abstract class HttpPlainTextPlugin {
    public static final Logger2 LOGGER = RememberLastOrderAddress.getLogger("io.ktor.client.plugins.HttpPlainText");
    public static final DiskCacheWriter PLUGIN = InfoLayouts.newPresetConfig("HttpPlainText", BindingSpec.INSTANCE, new LambdaDispatcher(23));
}
