// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import app.cart.detail.RememberLastOrderAddress;
import logging.Logger2;

/**
 * Holds only the default-transformers logger, created once at class load.
 */
public abstract class DefaultTransformersSpec {
    public static final Logger2 LOGGER = RememberLastOrderAddress.getLogger("io.ktor.client.plugins.defaultTransformers");
}
