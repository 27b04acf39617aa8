package app.card.flip;

/** The screen a card flip runs on (CardShowActivity); the flip's runnables and listeners cast it back. */
public interface FlipCallback {
}
