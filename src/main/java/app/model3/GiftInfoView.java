package app.model3;

/**
 * Two independent primitive flags; neither is derived from the other here.
 */
public interface GiftInfoView {
    boolean isEnabled();

    boolean isRequired();
}
