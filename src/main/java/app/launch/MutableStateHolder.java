package app.launch;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

public final class MutableStateHolder {
    /**
     * One observable slot, starting at null. Composables that read it recompose when it is
     * written.
     */
    public final MutableState state = SnapshotStateKt.mutableStateOf((Object) null);
}
