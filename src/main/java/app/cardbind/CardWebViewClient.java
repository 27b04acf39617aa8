/*
 * A WebViewClient that keeps every link navigation inside the current WebView. One second after
 * each page finishes, it posts a TaskRunner for the stored card on the stored view.
 */
package app.cardbind;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrara.android.common.beans.EntityCard;

public final class CardWebViewClient extends WebViewClient {
    public final EntityCard card;
    public final WebView webView;
    public final CardScannerFragment owner;

    public CardWebViewClient(CardScannerFragment cardScannerFragment, WebView webView, EntityCard entityCard) {
        this.owner = cardScannerFragment;
        this.webView = webView;
        this.card = entityCard;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Loads the URL in the same WebView and returns true, so the link is handled here and not
        // passed to another app.
        webView.loadUrl(str);
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Posted on the stored webView field rather than the callback parameter. It repeats for
        // every finished page.
        this.webView.postDelayed(new TaskRunner(this, this.card, 0), 1000L);
    }
}
