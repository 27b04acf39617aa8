package app.progress;

/**
 * A fresh in-progress state; StateFactory kind 4 hands out a new one each call.
 */
public final class ProgressState {
}
