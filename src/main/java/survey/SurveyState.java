package survey;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.auth4.UiState;

public final class SurveyState {
    public SurveyState() {
        this(null);
    }

    /** The survey page's state as its answer reducers build it (evvidor.StateUpdater 12): the page URL's state. */
    public SurveyState(UiState uiState) {
        this.uiState = uiState;
    }

    public final UiState uiState;

    public final SnapshotStateList store = new SnapshotStateList();
    /**
     * Starts as FALSE. With structural equality, writing a value equal to the current one does not
     * invalidate readers.
     */
    public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** Set once the user leaves the survey page (its close button, the exit dialog); starts FALSE. */
    /** The survey the home calendar hands on to MealRepository.surveyMark; null until one is set. */
    public Object state;

    public final MutableState exited = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
