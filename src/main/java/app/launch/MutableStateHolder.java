package app.launch;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

public final class MutableStateHolder {
    /**
     * One observable slot, starting at null. Composables that read it recompose when it is
     * written.
     */
    public final MutableState state = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());

    /** The slot as v4's MainActivity fills it: the last intent that carried a data URI. */
    public final MutableState getIntent() {
        return state;
    }
}
