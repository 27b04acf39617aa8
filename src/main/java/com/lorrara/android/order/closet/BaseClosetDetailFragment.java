package com.lorrara.android.order.closet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrara.android.R;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.beans.BaseOrder;
import com.lorrara.android.common.beans.Closet;
import com.lorrara.android.common.beans.OrderDish;
import com.lorrara.android.common.utils.DataUtils;
import com.lorrara.android.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The native closet page of one closet of an order (EV36ClosetDetailFragment,
 * SimpleClosetDetailFragment): the closet web page shows the boxes, the native side opens them.
 * Arguments: the Closet and the BaseOrder under their class names, the order's dishes in this closet
 * ("orderDishList") and whether another closet follows ("hasNext").
 *
 * Once the web page reports "loaded", the page collects the boxes of its dishes, configures the web
 * page with them and then opens each box; the web page is told of each box opening, opened or
 * failed. retry() opens the failed boxes again. The two page versions name their steps
 * differently: the EV36 page overrides collectBoxNumbers/configureBoxes/loadBox/loadBoxes, the
 * simple page initBoxStatus/getBoxIdsString/openBoxRequest/openBoxRetry, which the first ones run
 * here.
 */
public abstract class BaseClosetDetailFragment extends BaseFragment {
    /** The closet web page (as the built closet panel, app.closet.web.ClosetFragment, loads it). */
    public static final String CLOSET_PAGE_URL = "https://closet.example/smartwaiter-doorcontrol-web/v2/index.html";

    public WebView webView;
    public TextView closetCodeView;
    public ImageView headerRetryBtn;

    public Closet closet;
    public BaseOrder order;
    public List<OrderDish> orderDishList = new ArrayList<>();
    /** The simple page's name for orderDishList. */
    public List<OrderDish> closetDishes = orderDishList;
    public boolean hasNext;

    @Override
    public int getContentViewId() {
        return R.layout.closet_detail_fragment;
    }

    /** Whether the retry header shows from the start (the EV36 page fades it in after its first opened box). */
    protected boolean usesHeader() {
        return true;
    }

    public void collectBoxNumbers() {
        initBoxStatus();
    }

    /** Tells the web page the closet's boxes, then opens them. */
    public void configureBoxes() {
        webView.post(() -> {
            loadJavascript("javascript:app.prepare(\"simple\", function(){app.configure([" + getBoxIdsString() + "]);});");
            onClosetConfigured();
        });
    }

    public void loadBox(int boxNumber) {
        openBoxRequest(boxNumber);
    }

    protected void loadBoxes() {
        openBoxRetry();
    }

    public void initBoxStatus() {
    }

    public String getBoxIdsString() {
        return "";
    }

    public boolean isAllTimeout() {
        return false;
    }

    public void openBoxRequest(int boxId) {
    }

    public void openBoxRetry() {
    }

    /** The boxes of this closet's dishes, each once, in the order the dishes give them. */
    public final List<Integer> getDishBoxNumbers() {
        List<Integer> boxNumbers = new ArrayList<>();
        for (OrderDish dish : orderDishList) {
            if (!boxNumbers.contains(dish.getBoxNumber())) {
                boxNumbers.add(dish.getBoxNumber());
            }
        }
        return boxNumbers;
    }

    /** The web page knows the boxes: each is shown opening and its open request goes out. */
    public void onClosetConfigured() {
        for (Integer boxNumber : getDishBoxNumbers()) {
            showBoxOpening(boxNumber);
            loadBox(boxNumber);
        }
    }

    /** Opens the boxes that failed again (the retry header and the failure's retry). */
    public void retry() {
        loadBoxes();
    }

    public void loadJavascript(String script) {
        webView.loadUrl(script);
    }

    private String boxScript(String function, int boxNumber) {
        return "javascript:app." + function + "([" + boxNumber + "], '" + closet.getClosetId() + "')";
    }

    public void showBoxOpening(int boxNumber) {
        loadJavascript(boxScript("openingClosetBox", boxNumber));
    }

    public void showBoxOpened(int boxNumber) {
        loadJavascript(boxScript("openedClosetBox", boxNumber));
    }

    public void showBoxFailed(int boxNumber) {
        loadJavascript(boxScript("openClosetBoxFailed", boxNumber));
    }

    /** The web page shows that the closet could not be reached. */
    public void showFailure() {
        loadJavascript("javascript:app.closetBoxNetworkError('" + closet.getClosetId() + "')");
    }

    /** The simple page's names for the box steps. */
    public void onBoxRetrying(int boxNumber) {
        showBoxOpening(boxNumber);
    }

    public void onBoxOpened(int boxNumber) {
        showBoxOpened(boxNumber);
    }

    public void onBoxOpenFailed(int boxNumber) {
        showBoxFailed(boxNumber);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        closet = (Closet) arguments.getSerializable(Closet.class.getSimpleName());
        order = (BaseOrder) arguments.getSerializable(BaseOrder.class.getSimpleName());
        List<OrderDish> dishes = (List<OrderDish>) arguments.getSerializable("orderDishList");
        if (dishes != null) {
            orderDishList.addAll(dishes);
        }
        hasNext = arguments.getBoolean("hasNext");
        headerRetryBtn.setVisibility(usesHeader() ? View.VISIBLE : View.GONE);
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(DataUtils.buildUserAgent(settings.getUserAgentString()));
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setBackgroundColor(0);
        webView.addJavascriptInterface(new JsBridge(), "jsInterface");
        webView.loadUrl(StringUtils.appendThemeParam(CLOSET_PAGE_URL));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
    }

    /** The web page's events: once it has "loaded", the boxes are collected and configured. */
    public final class JsBridge {
        @JavascriptInterface
        public void event(String eventName, String parameter) {
            if ("loaded".equals(eventName)) {
                webView.post(() -> {
                    collectBoxNumbers();
                    configureBoxes();
                });
            }
        }
    }
}
