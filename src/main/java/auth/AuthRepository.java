package auth;

import android.view.View;

import com.lorrara.android.R;

/**
 * The title bar of a legacy screen (TitleFragment.titleHolder): its back button, whose clicks go
 * to the fragment, and its title.
 */
public final class AuthRepository {
    public final View backButton;
    public final View titleView;

    public AuthRepository(View.OnClickListener fragment, View view) {
        backButton = view.findViewById(R.id.top_navi_back);
        titleView = view.findViewById(R.id.top_navi_title);
        if (backButton != null) backButton.setOnClickListener(fragment);
    }
}
