/*
 * Draws map cluster markers. The constructor builds an icon generator whose content is a square
 * text view over a two-layer oval background. onBeforeClusterRendered buckets each cluster count,
 * tints the shared background for that bucket, draws the label and caches the icon per bucket.
 * shouldRenderAsCluster sets the size at which a group shows as a cluster, and findClosestItem
 * looks for a point near a target within a zoom-dependent radius.
 */
package app.map.marker2;

import app.map2.BottomInsetAction;
import app.map2.InterfaceAdapterAction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.lorrara.android.mapv4.clusterutil.ui.IconGenerator;
import com.lorrara.android.mapv4.clusterutil.ui.RotationLayout;
import com.lorrara.android.mapv4.clusterutil.ui.SquareTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.map.geo.Point2;
import map.cluster.ClusterItem;
import map.cluster.ClusterManager;
import maps.cluster.render.ClusterIconHolder;

public class ClusterRenderer {
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public BottomInsetAction bottomInset;
    public InterfaceAdapterAction adapterAction;
    public float zoomLevel;
    public final AMap map;
    public final IconGenerator iconGenerator;
    public final ShapeDrawable background;
    public final ClusterManager clusterManager;
    public Set unusedSet;
    public Set markerSet = Collections.newSetFromMap(new ConcurrentHashMap());
    /**
     * Icons keyed by bucketed count; each bucket is drawn once and then reused, so a later change
     * of colour or label needs this cache cleared.
     */
    public final SparseArray iconCache = new SparseArray();
    public final HashMap markerCache = new HashMap();
    public final HashMap clusterMarkers = new HashMap();
    /**
     * Ascending bucket bounds; onBeforeClusterRendered relies on this order and on there being
     * exactly seven entries.
     */
    public static final int[] CLUSTER_THRESHOLDS = {10, 20, 50, 100, 200, 500, 1000};
    public final ClusterMapListener mapChangeListener = new ClusterMapListener(this, 0);

    public ClusterRenderer(Context ctx, AMap mapInstance, ClusterManager manager) {
        this.map = mapInstance;
        // Sizes below scale by density, so the 12 padding becomes 36 pixels at density 3.
        float density = ctx.getResources().getDisplayMetrics().density;
        this.iconGenerator = new IconGenerator(ctx);
        SquareTextView squareTextView = new SquareTextView(ctx);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-2, -2);
        squareTextView.setLayoutParams(lp);
        squareTextView.setId(2131362991);
        squareTextView.setTextSize(9.0f);
        int pad = (int) (12.0f * density);
        squareTextView.setPadding(pad, pad, pad, pad);
        ((RotationLayout) this.iconGenerator.rotationLayout).removeAllViews();
        ((RotationLayout) this.iconGenerator.rotationLayout).addView(squareTextView);
        this.iconGenerator.contentView = squareTextView;
        View view = ((RotationLayout) this.iconGenerator.rotationLayout).findViewById(2131362991);
        // Set to null when the view found by id is not a TextView.
        this.iconGenerator.textView = view instanceof TextView ? (TextView) view : null;
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        this.background = shapeDrawable;
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(new OvalShape());
        shapeDrawable2.getPaint().setColor(-2130706433);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable});
        int inset = (int) (3.0f * density);
        // Only layer 1, the tinted oval, is inset by 3dp on each side, so the untinted outer oval
        // shows as a ring around it.
        layerDrawable.setLayerInset(1, inset, inset, inset, inset);
        ViewGroup container = (ViewGroup) this.iconGenerator.container;
        container.setBackgroundDrawable(layerDrawable);
        Rect padding = new Rect();
        layerDrawable.getPadding(padding);
        container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        this.clusterManager = manager;
    }

    public static Point2 findClosestItem(ArrayList items, Point2 target, float zoom) {
        if (items == null || items.isEmpty()) return null;
        // The radius is 25 only at zoom exactly 19, otherwise 100, and squared distances are
        // compared. For example, with target (0,0) at zoom 10, (60,80) is skipped because 10000 is
        // not below 10000, while (30,40) at 2500 is taken.
        double maxDist = zoom == 19.0f ? 25.0 : 100.0;
        double minDist = maxDist * maxDist;
        Point2 closest = null;
        for (Point2 item : (ArrayList<Point2>) items) {
            double dx = item.x - target.x;
            double dy = item.y - target.y;
            double dist = (dx * dx) + (dy * dy);
            // Strict less-than keeps the earlier item on ties, and the result is null when no item
            // falls inside the radius.
            if (dist < minDist) {
                closest = item;
                minDist = dist;
            }
        }
        return closest;
    }

    public void onBeforeClusterItemRendered(ClusterIconHolder holder, com.amap.api.maps.model.MarkerOptions options) {
    }

    public void onBeforeClusterRendered(ClusterItem cluster, com.amap.api.maps.model.MarkerOptions options) {
        int count = cluster.getCount();
        // Round the count down to its bucket; counts past the last bucket use the last one
        if (count > CLUSTER_THRESHOLDS[0]) {
            // Counts of 10 or less keep their exact value. For example, 37 fails 37 < 20 and then
            // passes 37 < 50, so it becomes 20, while 1500 never breaks and becomes 1000.
            int i = 0;
            for (; i < 6; i++) {
                int current = CLUSTER_THRESHOLDS[i];
                if (count < CLUSTER_THRESHOLDS[i + 1]) {
                    count = current;
                    break;
                }
            }
            if (i >= 6) {
                count = CLUSTER_THRESHOLDS[6];
            }
        }
        BitmapDescriptor cachedIcon = (BitmapDescriptor) this.iconCache.get(count);
        if (cachedIcon == null) {
            // The hue falls from 220 toward 0 as the bucket grows: 10 gives about 206, 100 about
            // 98, and 300 or more gives 0. The colour goes on the background shared by every icon,
            // so it is set just before each new icon is made.
            this.background.getPaint().setColor(Color.HSVToColor(new float[]{(300.0f - Math.min(count, 300.0f)) * (300.0f - Math.min(count, 300.0f)) / 90000.0f * 220.0f, 1.0f, 0.6f}));
            // Counts below 10 show as they are; 10 and above get a plus sign, so bucket 20 shows
            // as 20+.
            String postfix = count < CLUSTER_THRESHOLDS[0] ? String.valueOf(count) : count + "+";
            Bitmap bitmap = this.iconGenerator.makeIcon(postfix);
            cachedIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
            this.iconCache.put(count, cachedIcon);
        }
        options.icon(cachedIcon);
    }

    public boolean shouldRenderAsCluster(ClusterItem cluster) {
        // Five or more items form a cluster; four or fewer do not.
        return cluster.getCount() > 4;
    }
}
