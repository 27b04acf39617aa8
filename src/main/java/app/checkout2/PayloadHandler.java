/*
 * One suspending action: handle takes the caller's continuation and returns an Object result.
 */
package app.checkout2;

import kotlin.coroutines.Continuation;

public interface PayloadHandler {
    Object handle(Continuation continuation);
}
