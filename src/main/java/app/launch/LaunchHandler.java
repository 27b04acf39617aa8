package app.launch;

/**
 * The high-layer screen's injector: HighLayerActivity casts its activity component (ComponentImpl)
 * to it when it injects itself; the screen has no injected fields.
 */
public interface LaunchHandler {
}
