/*
 * Connects CardMapActivity to its layout. The constructor finds eighteen views by id and assigns
 * them to the activity's fields, attaches a debouncing click listener to seven of them, and reads
 * four dimension resources into the activity's height fields. Each clickable view is also stored
 * in a field of this binding, so unbind can detach its listener after the activity's fields are
 * cleared. unbind works only once; a second call throws IllegalStateException.
 */
package com.lorrara.android.map;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lorrara.android.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.wunderlist.slidinglayer.SlidingLayer;

import perf.trace.method.log.TraceLogger;

public class CardMapActivity_ViewBinding implements Unbinder {
    public CardMapActivity target;
    /**
     * These seven fields are the binding's own handles on the clickable views. unbind nulls the
     * activity's fields before it removes the listeners, so it reaches the views through these
     * fields.
     */
    public View viewBackBtn;
    public View viewCorpLocationBtn;
    public View viewMyLocationBtn;
    public View viewOnlyMyLocationBtn;
    public View viewCover;
    public View viewNav;
    public View viewCall;

    /**
     * Order matters when a lookup fails. findRequiredView throws IllegalStateException with the
     * description text on the first missing id, and castView throws on a type mismatch. Fields
     * after the failing one stay unset, and no later listener is attached.
     */
    public CardMapActivity_ViewBinding(final CardMapActivity cardMapActivity, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = cardMapActivity;
        // The back button is looked up by a literal id, not an R constant. castView receives the
        // same value, which it uses only to name the view in its error message.
        View view1 = Utils.findRequiredView(view, 2131362923, "field 'backBtn' and method 'goBack'");
        cardMapActivity.backBtn = Utils.castView(view1, 2131362923, "field 'backBtn'", ImageView.class);
        this.viewBackBtn = view1;
        view1.setOnClickListener(new CardMapActivity_ViewBinding$BackClickListener(this, cardMapActivity));
        cardMapActivity.titleView = Utils.castView(Utils.findRequiredView(view, R.id.titleView, "field 'titleView'"), R.id.titleView, "field 'titleView'", TextView.class);
        cardMapActivity.mapView = Utils.castView(Utils.findRequiredView(view, R.id.mapView, "field 'mapView'"), R.id.mapView, "field 'mapView'", MapView.class);
        // Views kept as plain View need no cast. One local feeds the activity field, the binding
        // field and setOnClickListener, so all three refer to the same instance.
        View view2 = Utils.findRequiredView(view, R.id.corpLocationBtn, "field 'corpLocationBtn' and method 'locationCorp'");
        cardMapActivity.corpLocationBtn = view2;
        this.viewCorpLocationBtn = view2;
        view2.setOnClickListener(new CardMapActivity_ViewBinding$CorpLocationClickListener(this, cardMapActivity));
        View view3 = Utils.findRequiredView(view, R.id.myLocationBtn, "field 'myLocationBtn' and method 'locationMy'");
        cardMapActivity.myLocationBtn = view3;
        this.viewMyLocationBtn = view3;
        view3.setOnClickListener(new CardMapActivity_ViewBinding$MyLocationClickListener(this, cardMapActivity));
        // This button gets its own listener object, but that listener calls locationMy, the same
        // activity method as myLocationBtn.
        View view4 = Utils.findRequiredView(view, R.id.onlyMyLocationBtn, "field 'onlyMyLocationBtn' and method 'locationMy'");
        cardMapActivity.onlyMyLocationBtn = view4;
        this.viewOnlyMyLocationBtn = view4;
        view4.setOnClickListener(new CardMapActivity_ViewBinding$OnlyMyLocationClickListener(this, cardMapActivity));
        // locationParent and noVisibleTipsView get no listener and no binding field, so unbind
        // only nulls the activity's references to them.
        cardMapActivity.locationParent = Utils.findRequiredView(view, R.id.locationParent, "field 'locationParent'");
        View view5 = Utils.findRequiredView(view, R.id.coverView, "field 'coverView' and method 'onCoverClick'");
        cardMapActivity.coverView = view5;
        this.viewCover = view5;
        view5.setOnClickListener(new CardMapActivity_ViewBinding$CoverClickListener(this, cardMapActivity));
        cardMapActivity.slidingUpPanelLayout = Utils.castView(Utils.findRequiredView(view, R.id.slidingUpPanelLayout, "field 'slidingUpPanelLayout'"), R.id.slidingUpPanelLayout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
        cardMapActivity.restaurantListView = Utils.castView(Utils.findRequiredView(view, R.id.restaurantListView, "field 'restaurantListView'"), R.id.restaurantListView, "field 'restaurantListView'", RecyclerView.class);
        cardMapActivity.noVisibleTipsView = Utils.findRequiredView(view, R.id.noVisibleTipsView, "field 'noVisibleTipsView'");
        cardMapActivity.listParent = Utils.castView(Utils.findRequiredView(view, R.id.listParent, "field 'listParent'"), R.id.listParent, "field 'listParent'", LinearLayout.class);
        cardMapActivity.nameView = Utils.castView(Utils.findRequiredView(view, R.id.nameView, "field 'nameView'"), R.id.nameView, "field 'nameView'", TextView.class);
        cardMapActivity.addressView = Utils.castView(Utils.findRequiredView(view, R.id.addressView, "field 'addressView'"), R.id.addressView, "field 'addressView'", TextView.class);
        View view6 = Utils.findRequiredView(view, R.id.navView, "field 'navView' and method 'onNavClick'");
        cardMapActivity.navView = view6;
        this.viewNav = view6;
        view6.setOnClickListener(new CardMapActivity_ViewBinding$NavClickListener(this, cardMapActivity));
        View view7 = Utils.findRequiredView(view, R.id.callView, "field 'callView' and method 'onCallClick'");
        cardMapActivity.callView = view7;
        this.viewCall = view7;
        view7.setOnClickListener(new CardMapActivity_ViewBinding$CallClickListener(this, cardMapActivity));
        cardMapActivity.slidingLayer = Utils.castView(Utils.findRequiredView(view, R.id.slidingLayer, "field 'slidingLayer'"), R.id.slidingLayer, "field 'slidingLayer'", SlidingLayer.class);
        cardMapActivity.contentFrame = Utils.castView(Utils.findRequiredView(view, R.id.contentFrame, "field 'contentFrame'"), R.id.contentFrame, "field 'contentFrame'", ViewGroup.class);
        // The resources come from the root view's context. getDimensionPixelSize converts each
        // dimension to whole pixels for the current density; for example, a 48dp value at density
        // 2.0 gives 96. The literal ids are passed as they stand.
        Resources resources = view.getContext().getResources();
        cardMapActivity.panelHeight = resources.getDimensionPixelSize(2131165785);
        cardMapActivity.disabledPanelHeight = resources.getDimensionPixelSize(2131165343);
        cardMapActivity.slidingLayerHeight = resources.getDimensionPixelSize(2131165806);
        cardMapActivity.locationLayoutHeight = resources.getDimensionPixelSize(2131165369);
        TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapActivity_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        CardMapActivity cardMapActivity = this.target;
        // A null target means this binding was already unbound; the timing is logged before the
        // exception is thrown.
        if (cardMapActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapActivity_ViewBinding.unbind");
            throw illegalStateException;
        } else {
            // target is cleared first, so any later unbind call fails at the check above. The
            // activity fields can be nulled before the listeners are removed because the removal
            // goes through the binding's own view fields.
            this.target = null;
            cardMapActivity.backBtn = null;
            cardMapActivity.titleView = null;
            cardMapActivity.mapView = null;
            cardMapActivity.corpLocationBtn = null;
            cardMapActivity.myLocationBtn = null;
            cardMapActivity.onlyMyLocationBtn = null;
            cardMapActivity.locationParent = null;
            cardMapActivity.coverView = null;
            cardMapActivity.slidingUpPanelLayout = null;
            cardMapActivity.restaurantListView = null;
            cardMapActivity.noVisibleTipsView = null;
            cardMapActivity.listParent = null;
            cardMapActivity.nameView = null;
            cardMapActivity.addressView = null;
            cardMapActivity.navView = null;
            cardMapActivity.callView = null;
            cardMapActivity.slidingLayer = null;
            cardMapActivity.contentFrame = null;
            // Setting each listener to null leaves the view with no listener that still points at
            // the activity.
            this.viewBackBtn.setOnClickListener(null);
            this.viewBackBtn = null;
            this.viewCorpLocationBtn.setOnClickListener(null);
            this.viewCorpLocationBtn = null;
            this.viewMyLocationBtn.setOnClickListener(null);
            this.viewMyLocationBtn = null;
            this.viewOnlyMyLocationBtn.setOnClickListener(null);
            this.viewOnlyMyLocationBtn = null;
            this.viewCover.setOnClickListener(null);
            this.viewCover = null;
            this.viewNav.setOnClickListener(null);
            this.viewNav = null;
            this.viewCall.setOnClickListener(null);
            this.viewCall = null;
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapActivity_ViewBinding.unbind");
        }
    }
}
