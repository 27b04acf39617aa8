// Not built: kotlin-reflect's type equivalence callback under app names; nothing in the app uses it.
package app.repo2;

import app.entries.TypeSpec;

/**
 * Pairwise test on two TypeSpec values. Implementations should make it symmetric if callers swap
 * arguments.
 */
public interface NodeEquivalence {
    boolean isEquivalent(TypeSpec first, TypeSpec second);
}
