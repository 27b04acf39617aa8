/*
 * Holds the shared state and icon drawing for clustered markers on an AMap. The constructor builds
 * an IconGenerator whose content is a square text view over a ringed oval background.
 * onBeforeClusterRendered colours that oval by cluster size, renders the count label and caches
 * the bitmap per size bucket. ClusterMarkerUpdater, both click handlers and
 * MarkerAnimationListener read and write its maps: markerToCluster and clusterToMarker for cluster
 * markers, and the two HashMaps inside clusterManager for single-item markers.
 */
package map.cluster2;

import app.map.marker2.ClusterMapListener;

import android.graphics.Color;
import android.graphics.Paint;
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

import com.lorrara.android.mapv4.clusterutil.ui.IconGenerator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.lorrara.android.R;
import com.lorrara.android.map.CardMapActivity;
import com.lorrara.android.mapv4.clusterutil.ui.RotationLayout;
import com.lorrara.android.map.clusterutil.ui.SquareTextView;

import app.map.MarkerItem;

import map.clustering.ClusterController;
import map.cluster.ClusterItem;

import app.map.geo.Point2;

import io.sentry.j1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ClusterRenderer {
    /**
     * Used as cluster-size steps, not zoom levels: onBeforeClusterRendered rounds a size down to
     * one of them, and iconCache is keyed by the result.
     */
    public static final int[] ZOOM_BUCKETS = {10, 20, 50, 100, 200, 500, 1000};
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();

    public Set markerSet;

    public float density;
    public CardMapActivity mapActivity;
    public CardMapActivity mapActivityAlt;
    public Set visibleSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Maps a size bucket to its BitmapDescriptor, so each bucket's icon is drawn once and shared
     * by every cluster in that bucket.
     */
    public final SparseArray iconCache = new SparseArray<>();

    public final j1_2 clusterManager;
    public final HashMap markerToCluster;
    public final HashMap clusterToMarker;
    public final ClusterMapListener listener;
    public final AMap aMap;
    public final IconGenerator iconGenerator;
    public final ShapeDrawable backgroundShape;
    public final ClusterController clusterDelegate;

    public ClusterRenderer(CardMapActivity mapActivity, AMap aMap, ClusterController coordinator) {
        j1_2 clusterManager = new j1_2(28, false);
        // Two fresh HashMaps go into b and c. The rest of this code stores item to marker in b and
        // marker to item in c.
        clusterManager.b = new HashMap<>();
        clusterManager.c = new HashMap<>();
        this.clusterManager = clusterManager;
        this.markerToCluster = new HashMap<>();
        this.clusterToMarker = new HashMap<>();
        this.listener = new ClusterMapListener(this, 1);
        this.aMap = aMap;
        float screenDensity = mapActivity.getResources().getDisplayMetrics().density;
        this.iconGenerator = new IconGenerator(mapActivity);
        SquareTextView textView = new SquareTextView(mapActivity);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setId(R.id.text);
        textView.setTextSize(9.0f);
        // Gives 12 dp of padding on every side, converted with the display density; for example,
        // 12 dp is 36 px at density 3.
        int textPadding = (int) (12.0f * screenDensity);
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        // The square text view replaces whatever the rotation layout held and becomes both the
        // generator's contentView and its textView.
        RotationLayout rotationLayout = (RotationLayout) this.iconGenerator.rotationLayout;
        rotationLayout.removeAllViews();
        rotationLayout.addView(textView);
        this.iconGenerator.contentView = textView;
        View findViewById = rotationLayout.findViewById(R.id.text);
        this.iconGenerator.textView = findViewById instanceof TextView ? (TextView) findViewById : null;
        this.backgroundShape = new ShapeDrawable(new OvalShape());
        ShapeDrawable outlineShape = new ShapeDrawable(new OvalShape());
        outlineShape.getPaint().setColor(-2130706433);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{outlineShape, this.backgroundShape});
        int ringInset = (int) (screenDensity * 3.0f);
        // Insets the second layer, backgroundShape, by 3 dp so the outline oval shows as a ring
        // around it.
        layerDrawable.setLayerInset(1, ringInset, ringInset, ringInset, ringInset);
        ViewGroup viewGroup = (ViewGroup) this.iconGenerator.container;
        viewGroup.setBackgroundDrawable(layerDrawable);
        Rect rect = new Rect();
        // The layer drawable's padding is copied onto the container so its content sits inside the
        // ring.
        layerDrawable.getPadding(rect);
        viewGroup.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        this.clusterDelegate = coordinator;
    }

    // Returns the point nearest to the target within the search radius, or null.
    public static Point2 findClosest(ArrayList points, Point2 target, float zoom) {
        // Null or empty input returns null before target is read.
        if (points == null || points.isEmpty())
            return null;
        double radius = 100.0;
        // Only a zoom of exactly 19, the level ClusterClickHandler zooms to, shrinks the radius to
        // 25; any other zoom keeps 100.
        if (zoom == 19.0) {
            radius = 25.0;
        }
        // Squared distances are compared, so no square root is needed. A point at dx 60 and dy 80
        // gives 10000, which is not below 100 squared, so a point exactly on the radius is
        // excluded.
        double bestDistance = radius * radius;
        Point2 closest = null;
        for (Point2 point : (ArrayList<Point2>) points) {
            double dx = point.x - target.x;
            double dy = point.y - target.y;
            double distance = dy * dy + dx * dx;
            // The strict less-than keeps the earliest point when two points tie.
            if (distance < bestDistance) {
                bestDistance = distance;
                closest = point;
            }
        }
        return closest;
    }

    /**
     * Does nothing in this class. ClusterMarkerUpdater calls it before adding each item marker, so
     * a subclass can override it to adjust the options.
     */
    public void onBeforeClusterItemRendered(MarkerItem clusterItem, MarkerOptions markerOptions) {
    }

    public void onBeforeClusterRendered(ClusterItem cluster, MarkerOptions markerOptions) {
        // Sizes up to 10 are kept, so 7 stays 7. Size 37 gets past 10 and 20 and stops because 37
        // < 50, which gives bucket 20.
        int bucket = cluster.getSize();
        int[] buckets = ZOOM_BUCKETS;
        // Round the size down to the nearest bucket.
        if (bucket > buckets[0]) {
            int index = 0;
            while (true) {
                // After index 6 there is no next bucket, so any size from 1000 up becomes 1000,
                // while 999 stops at 500.
                if (index >= 6) {
                    bucket = buckets[6];
                    break;
                } else if (bucket < buckets[index + 1]) {
                    bucket = buckets[index];
                    break;
                } else {
                    index++;
                }
            }
        }

        BitmapDescriptor bitmapDescriptor = (BitmapDescriptor) this.iconCache.get(bucket);
        if (bitmapDescriptor == null) {
            // The shared backgroundShape is recoloured just before makeIcon, so each new bucket's
            // colour must be set before its icon is made.
            Paint paint = this.backgroundShape.getPaint();
            // Hue = (300 - min(bucket, 300))^2 / 90000 * 220. Bucket 7 gives about 210, 20 about
            // 192, 200 about 24, and 500 or 1000 give 0; saturation 1 and value 0.6 stay fixed.
            float min = 300.0f - Math.min(bucket, 300.0f);
            paint.setColor(Color.HSVToColor(new float[]{min * min / 90000.0f * 220.0f, 1.0f, 0.6f}));
            String label;
            // Only buckets below 10 print a bare count. Any bucket of 10 or more gets a plus sign,
            // so every size from 20 to 49 shows as "20+".
            if (bucket < buckets[0]) {
                label = String.valueOf(bucket);
            } else {
                label = String.valueOf(bucket) + "+";
            }

            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this.iconGenerator.makeIcon(label));
            this.iconCache.put(bucket, bitmapDescriptor);
        }

        markerOptions.icon(bitmapDescriptor);
    }

    public boolean shouldRenderAsCluster(ClusterItem cluster) {
        // More than 4 items get one cluster marker; clusters of 4 or fewer are drawn as separate
        // item markers by ClusterMarkerUpdater.
        return cluster.getSize() > 4;
    }
}
