package app.order.model;

/**
 * invitationID is supplied at construction; subclasses provide the getter.
 */
public abstract class InvitationBase {
    private final String invitationID;
    public static final int stable = 0;

    public InvitationBase(String invitationID) {
        this.invitationID = invitationID;
    }

    public abstract String getInvitationID();
}
