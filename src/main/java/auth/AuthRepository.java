package auth;

import android.view.View;
import android.widget.LinearLayout;

import com.lorrara.android.R;

/**
 * The title bar of a legacy screen (TitleFragment.titleHolder): its back button, whose clicks go
 * to the fragment, and its title. Bound to a plain row (a binding's include), it holds that row as its
 * container. The fragment is kept as its owner (app.di.TitleClickRunnable hands it the title and back clicks).
 */
public final class AuthRepository {
    public final View backButton;
    public final View titleView;
    public final View.OnClickListener owner;
    private final View root;

    public AuthRepository(View.OnClickListener fragment, View view) {
        backButton = view.findViewById(R.id.top_navi_back);
        titleView = view.findViewById(R.id.top_navi_title);
        root = view;
        owner = fragment;
        if (backButton != null) backButton.setOnClickListener(fragment);
    }

    public LinearLayout getContainer() {
        return (LinearLayout) root;
    }
}
