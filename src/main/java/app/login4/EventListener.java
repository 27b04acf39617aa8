/*
 * Gives this package its own subtype of the shared EventListener.
 */
package app.login4;

public interface EventListener extends app.errors.EventListener {}
