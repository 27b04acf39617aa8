/*
 * Title fragment whose view is always simple_title_content_layout, inflated without attaching to
 * the container. onCreateView is final, and binding the title before returning lets setTitle and
 * getBackButton work afterwards.
 */
package app.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrara.android.R;

public abstract class SimpleTitleFragment extends TitleFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.simple_title_content_layout, viewGroup, false);
        bindTitleView(inflate);
        return inflate;
    }
}
