/*
 * Groups two ClientAdapter references with a StateSetter callback, all mutable and unset at
 * construction.
 */
package app.camera2;

import ui.compose.StateSetter;

public final class PairHolder {

    public ClientAdapter first;
    public ClientAdapter second;
    public StateSetter callback;

    public PairHolder() {
    }
}
