/*
 * Handles both outcomes of a CorpMember lookup for a WebViewFragment, chosen by type. Type 0 takes
 * the member, adds it to the page URL and reloads the page. Any other type takes a Throwable, logs
 * it, stops the web view and shows the network error view when one exists.
 */
package app.di;

import android.net.Uri;
import android.view.View;

import com.lorrara.android.common.WebViewFragment;

import com.lorrara.android.common.beans.CorpMember;
import com.lorrara.android.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class CorpMemberHandler implements Consumer {

    public final int type;
    public final WebViewFragment owner;

    public CorpMemberHandler(WebViewFragment webPageFragment, int type) {
        this.type = type;
        this.owner = webPageFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CorpMember corpMember = (CorpMember) obj;
                WebViewFragment webPageFragment = this.owner;
                LogUtils.logString(corpMember.toString());
                // Adds corpnamespace from the page and corpmemberid from the member after any
                // query already present. Because the result is stored back into the page, a second
                // success appends both parameters again.
                String builder = Uri.parse(webPageFragment.page.getUrl()).buildUpon().appendQueryParameter("corpnamespace", webPageFragment.page.getNamespace()).appendQueryParameter("corpmemberid", corpMember.getUniqueId()).build().toString();
                LogUtils.logString(builder);
                webPageFragment.page.setUrl(builder);
                webPageFragment.load(webPageFragment.page);
                return;
            default:
                LogUtils.logThrowable((Throwable) obj);
                WebViewFragment webPageFragment2 = this.owner;
                webPageFragment2.webView.stopLoading();
                View progressView = webPageFragment2.netErrorView;
                // netErrorView may be null; then loading just stops and nothing is shown.
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
