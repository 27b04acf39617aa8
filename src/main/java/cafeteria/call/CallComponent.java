package cafeteria.call;

/**
 * The shell screen's injector: ShellActivity casts its activity component (ComponentImpl) to it when
 * it injects itself; the screen has no injected fields.
 */
public interface CallComponent {
}
