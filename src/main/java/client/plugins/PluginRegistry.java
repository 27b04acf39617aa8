/*
 * Holds a fixed UTF-8 charset plus an insertion-ordered map of plugin configs and an
 * insertion-ordered set of installed plugins, both starting empty.
 */
package client.plugins;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class PluginRegistry {
    public final Charset charset = Charsets.UTF_8;
    public final LinkedHashMap pluginConfigs = new LinkedHashMap();
    public final LinkedHashSet installedPlugins = new LinkedHashSet();
}
