package app.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.lorrara.android.R;

/**
 * Base of the legacy screens laid out under a collapsing app bar with a toolbar (the account,
 * bill and notification pages): the view of createCustomView, else the layout of getLayoutResId,
 * gets its title bound and onContentViewCreated run on it before the subclass's onViewCreated goes
 * on. toolbar is the layout's R.id.toolbar, or null.
 */
public abstract class CollapsingToolbarFragment extends TitleFragment {
    public Toolbar toolbar;

    public abstract int getLayoutResId();

    /** A view built in code (a view binding); null inflates getLayoutResId. */
    public View createCustomView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    /** Looks up the views of the page. */
    public void onContentViewCreated(View view) {}

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createCustomView(inflater, container);
        if (view == null) view = inflater.inflate(getLayoutResId(), container, false);
        bindTitleView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        onContentViewCreated(view);
    }
}
