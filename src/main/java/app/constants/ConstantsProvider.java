package app.constants;

/**
 * The about screen's injector: AboutActivity casts its activity component (ComponentImpl) to it when
 * it injects itself; the screen has no injected fields.
 */
public interface ConstantsProvider {
}
