package app.model3

/**
 * Two independent primitive flags; neither is derived from the other here.
 */
interface GiftInfoView
