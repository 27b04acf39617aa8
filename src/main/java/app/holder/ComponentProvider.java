package app.holder;

/**
 * The entry point that App Startup's initializers look up on the application
 * (entrypoint.ComponentEntryPoint); ApplicationComponent implements it.
 */
public interface ComponentProvider {
}
