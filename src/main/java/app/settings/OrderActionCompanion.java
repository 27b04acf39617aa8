package app.settings;

/**
 * OrderAction's companion; it holds no members of its own.
 */
public final class OrderActionCompanion {
}
