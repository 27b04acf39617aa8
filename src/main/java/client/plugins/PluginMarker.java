/*
 * An empty final class with no fields or methods, usable only for its identity.
 */
package client.plugins;

public final class PluginMarker {}
