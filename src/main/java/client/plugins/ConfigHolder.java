/*
 * Mutable configuration holding request and response hook lists, both starting empty, and a
 * followRedirects flag that starts as true.
 */
package client.plugins;

import java.util.ArrayList;

public final class ConfigHolder {
    public final ArrayList requestHooks = new ArrayList();
    public final ArrayList responseHooks = new ArrayList();
    public boolean followRedirects = true;
}
