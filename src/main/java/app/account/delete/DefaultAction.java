/*
 * Stateless Action with three shared instances, told apart only by reference identity.
 */
package app.account.delete;

public final class DefaultAction implements Action {

    public static final DefaultAction First = new DefaultAction();
    public static final DefaultAction Second = new DefaultAction();
    public static final DefaultAction Third = new DefaultAction();
}
