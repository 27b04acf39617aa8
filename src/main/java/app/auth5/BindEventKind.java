/*
 * Holds six event values that the presenter callbacks in this package dispatch. They are all
 * instances of one class with no fields, so they differ only by identity.
 */
package app.auth5;

public final class BindEventKind implements BindEventType {
    public static final BindEventKind bindUnauthorized;
    public static final BindEventKind bindUser;
    public static final BindEventKind clientOnly;
    public static final BindEventKind loginRequired;
    public static final BindEventKind refresh;
    public static final BindEventKind unbindUser;

    static {
        BindEventKind bindEventKind = new BindEventKind();
        bindUser = bindEventKind;
        BindEventKind bindEventKind2 = new BindEventKind();
        unbindUser = bindEventKind2;
        BindEventKind bindEventKind3 = new BindEventKind();
        bindUnauthorized = bindEventKind3;
        BindEventKind bindEventKind4 = new BindEventKind();
        loginRequired = bindEventKind4;
        BindEventKind bindEventKind5 = new BindEventKind();
        clientOnly = bindEventKind5;
        BindEventKind bindEventKind6 = new BindEventKind();
        refresh = bindEventKind6;
    }
}
