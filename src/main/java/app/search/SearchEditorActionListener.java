/*
 * Handles the keyboard action of the search field in SearchActivity. On the search action it runs
 * a meal-plan search for non-blank text and hides the keyboard, then clears focus.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorrara.android.common.utils.ViewUtils;
import com.lorrara.android.search.SearchActivity;

import app.util3.StringUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchActivity self = activity;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String searchText = self.searchInput.getText().toString();
                // Both checks must pass. With no focusHelper or with blank text, nothing is
                // searched and the keyboard stays open, but focus is still cleared below.
                if (self.focusHelper != null && !StringUtils.isBlank(searchText)) {
                    ((SearchActivity) self.focusHelper.target).searchMealPlan(searchText);
                    ViewUtils.hideKeyboard(self, self.searchInput);
                }
                v.clearFocus();
                // Returning true marks the search action as handled. Other action ids return
                // false, so the TextView's default handling applies.
                return true;
            default:
                return false;
        }
    }
}
