package e.i.a.d;

import android.content.Context;

import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.MyApplication;

/** A legacy list page: BaseFragment with the kind of list it shows. */
public abstract class BaseListFragment extends BaseFragment {
    public int listType;

    public void setListType(int listType) {
        this.listType = listType;
    }

    /** The page's context, or the application's once the page is detached. */
    public Context getSafeContext() {
        Context context = getContext();
        return context != null ? context : MyApplication.getContext();
    }
}
