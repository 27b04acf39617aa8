/*
 * Stateless Effect with two shared instances distinguished only by reference.
 */
package app.account.delete;

public final class NoArgEffect implements Effect {

    public static final NoArgEffect Default = new NoArgEffect();
    public static final NoArgEffect Alternate = new NoArgEffect();
}
