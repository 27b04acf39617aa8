package app.model3;

/**
 * Adds nothing to HasAlternative; MenuRemotePrice has the same contract.
 */
public interface MenuRemotePriceEntry extends HasAlternative {
}
