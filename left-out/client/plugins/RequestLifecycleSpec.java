// Not built: a copy of one of ktor's own client plugins that nothing in the app installs; the real ktor carries it (see README "Left out").
package client.plugins;

import app.cart.detail.RememberLastOrderAddress;
import app.composables.LambdaDispatcher;
import app.http.plugin.DiskCacheWriter;
import app.login3.LazyValueFactory;
import app.ui5.InfoLayouts;
import logging.Logger2;

/**
 * Static logger and plugin definition. The plugin is registered as "RequestLifecycle", while the
 * logger name uses HttpRequestLifecycle.
 */
public abstract class RequestLifecycleSpec {
    public static final Logger2 LOGGER = RememberLastOrderAddress.getLogger("io.ktor.client.plugins.HttpRequestLifecycle");
    public static final DiskCacheWriter PLUGIN = InfoLayouts.newPresetConfig("RequestLifecycle", new LazyValueFactory(4), new LambdaDispatcher(25));
}
