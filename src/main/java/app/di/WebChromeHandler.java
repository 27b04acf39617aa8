/*
 * Chrome client for web views whose behaviour is picked by type. For type 0 it logs console
 * messages and copies short page titles of notice-link pages to the owning fragment. It also
 * answers geolocation prompts, granting at once when fine location is already held and otherwise
 * handing the prompt to a permission request. For every type, progress and JavaScript prompts go
 * to WebChromeClient.
 */
package app.di;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import app.cardbind.TaskRunner;
import com.lorrara.android.common.utils.LogUtils;
import app.dispatch.DispatchRunnable;
import app.permission.flow.PermissionHelper;
import app.permission.PermissionRequester;
import app.settings.WebViewUtils;
import com.lorrara.android.common.WebViewFragment;

/**
 * Type 0 expects a WebViewFragment owner; every other type only calls the superclass (onReceivedTitle does nothing for them).
 */
public final class WebChromeHandler extends WebChromeClient {
    /**
     * Cast to WebViewFragment only in the type 0 branches, so other types may pass any object.
     */
    public final Object owner;

    public final int type;

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.type) {
            case 0:
                WebViewUtils.logConsoleMessage(consoleMessage);
                return super.onConsoleMessage(consoleMessage);
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        switch (this.type) {
            case 0:
                super.onReceivedTitle(webView, title);
                LogUtils.logString(title);
                WebViewFragment webPageFragment = (WebViewFragment) this.owner;
                // On notice-link pages only titles of up to 19 characters replace the fragment
                // title; a 20-character title is logged but not shown.
                if (webPageFragment.page.isNoticeLink() && title.length() < 20) {
                    webPageFragment.setTitle(title);
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        switch (this.type) {
            default:
                super.onProgressChanged(webView, i);
                return;
        }
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        switch (this.type) {
            default:
                return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        switch (this.type) {
            case 0:
                LogUtils.logString("web=" + origin);
                WebViewFragment webPageFragment = (WebViewFragment) this.owner;
                BaseActivity activity = webPageFragment.activity;
                if (activity != null) {
                    // 0 is PackageManager.PERMISSION_GRANTED. invoke then allows this origin
                    // without asking WebView to remember the answer.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        callback.invoke(origin, true, false);
                        return;
                    } else {
                        // Without the permission the prompt is not answered here. The callback and
                        // origin go to a TaskRunner, which is passed to PermissionHelper.request
                        // along with a DispatchRunnable for this handler.
                        PermissionHelper.request(activity, new PermissionRequester(activity), new TaskRunner(callback, origin, 4), new DispatchRunnable(this, 12));
                        return;
                    }
                } else {
                    // With no activity the callback is never invoked, so the page's location
                    // request stays unanswered.
                    return;
                }
            default:
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                return;
        }
    }

    public WebChromeHandler(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
