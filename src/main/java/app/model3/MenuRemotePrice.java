package app.model3;

/**
 * Adds nothing to HasAlternative; same contract as MenuRemotePriceEntry.
 */
public interface MenuRemotePrice extends HasAlternative {
}
