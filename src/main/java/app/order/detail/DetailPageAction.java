/*
 * Function0 action bound to a BaseOrderDetailFragment, where kind picks the behaviour: 0 finishes
 * the host activity, 1 builds and shows the detail menu, and any other kind opens a web page
 * inside the fragment. Every branch returns Unit.INSTANCE.
 */
package app.order.detail;

import android.app.Activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.lorrara.android.common.WebViewFragment;
import app.caldenor.TaggedCallback;

import com.lorrara.android.common.beans.MenuItem;
import com.lorrara.android.common.beans.WebPage;
import com.lorrara.android.common.views.MenuItemListView;
import com.lorrara.android.common.views.OnMenuItemSelectedListener;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailPageAction implements Function0 {
    public final int kind;
    public final BaseOrderDetailFragment fragment;

    public DetailPageAction(BaseOrderDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // A null activity means the fragment is detached, and nothing is finished.
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Items are added in a fixed order: remark only if remarkEnabled, rating only
                    // if ratingEnabled, favourite always, so the menu holds one to three items;
                    // with both flags false it shows just favourite.
                    ArrayList list = new ArrayList<>();
                    BaseOrderDetailFragment fragment = this.fragment;
                    if (fragment.remarkEnabled) {
                        list.add(new MenuItem(2131952151, MenuItem.MenuType.REMARK));
                    }
                    if (fragment.ratingEnabled) {
                        list.add(new MenuItem(2131952797, MenuItem.MenuType.RATING));
                    }
                    list.add(new MenuItem(2131952142, MenuItem.MenuType.FAVOURITE));
                    // The chosen item goes back to the fragment through a TaggedCallback tagged
                    // 12.
                    new MenuItemListView(fragment.getActivity(), list,
                            (OnMenuItemSelectedListener) new TaggedCallback(fragment, 12)).show();
                    break;
                }
            default:
                {
                    BaseOrderDetailFragment fragment = this.fragment;
                    // The page title comes from a string resource and the URL from
                    // getClosetGuideUrl.
                    WebViewFragment webPageFragment = WebViewFragment.newInstance(
                            new WebPage(fragment.getString(2131952907), fragment.getClosetGuideUrl()));
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    // The transaction is named after WebViewFragment, so it can be popped from the
                    // child back stack by that name.
                    transaction.addToBackStack(WebViewFragment.class.getName());
                    // add rather than replace keeps the detail content under the web page.
                    transaction.add(2131362988, webPageFragment);
                    transaction.commit();
                    fragment.setBackNavigation(true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
