package app.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the legacy screens that bring their own layout: a view built by createCustomView, or
 * else the layout of getLayoutResId. bindViews runs on it before onViewCreated.
 */
public abstract class BaseLayoutFragment extends BaseFragment2 {

    public abstract int getLayoutResId();

    /** A view built in code (a view binding); null inflates getLayoutResId. */
    public View createCustomView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    /** Looks up the views of the layout, once it exists. */
    public void bindViews(View view) {}

    public void startLoading() {}

    public void stopLoading() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createCustomView(inflater, container);
        if (view == null) view = inflater.inflate(getLayoutResId(), container, false);
        bindViews(view);
        return view;
    }
}
