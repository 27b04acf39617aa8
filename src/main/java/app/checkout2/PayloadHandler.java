package app.checkout2;

import coroutines.Continuation;

/**
 * Suspend-style handler: the caller's continuation is passed in explicitly.
 */
public interface PayloadHandler {
    Object handle(Continuation continuation);
}
