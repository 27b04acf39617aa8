package app.module;

/**
 * Marker interface with no members; ApplicationComponent implements it.
 */
public interface ModuleMarker {
}
