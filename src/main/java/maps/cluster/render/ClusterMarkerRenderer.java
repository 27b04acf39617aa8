/*
 * Draws map markers for clustered items. A single item uses the icon from its ClusterIconHolder at
 * z-index 1. A group of two or more is drawn as one marker whose icon is generated from the
 * inflated cluster layout with the member count as its text. That marker's z-index equals the
 * count, so larger clusters sit above smaller ones.
 */
package maps.cluster.render;

import map.cluster.ClusterItem;
import map.cluster.ClusterManager;

import app.map.marker2.ClusterRenderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.lorrara.android.mapv4.clusterutil.ui.IconGenerator;
import com.lorrara.android.mapv4.clusterutil.ui.RotationLayout;

public final class ClusterMarkerRenderer extends ClusterRenderer {
    public final Context context;
    /**
     * A shared icon generator whose content view is replaced once in the constructor, so every
     * cluster icon is drawn from the same layout.
     */
    public final IconGenerator iconFactory;

    public ClusterMarkerRenderer(Context context, AMap aMap, ClusterManager clusterManager) {
        super(context, aMap, clusterManager);
        this.context = context;
        this.iconFactory = new IconGenerator(context);
        // Cluster marker layout; its text view shows the cluster size
        View viewInflate = LayoutInflater.from(context).inflate(2131558700, null);
        IconGenerator apiCache = this.iconFactory;
        RotationLayout rotationLayout = (RotationLayout) apiCache.rotationLayout;
        // Existing children are removed first, so the rotation layout holds only the inflated
        // view.
        rotationLayout.removeAllViews();
        rotationLayout.addView(viewInflate);
        apiCache.contentView = viewInflate;
        View viewFindViewById = rotationLayout.findViewById(2131362991);
        // If the found view is not a TextView, textView is set to null.
        apiCache.textView = viewFindViewById instanceof TextView ? (TextView) viewFindViewById : null;
    }

    @Override // app.map.marker2.ClusterRenderer
    public final void onBeforeClusterItemRendered(ClusterIconHolder clusterIconHolder, MarkerOptions markerOptions) {
        markerOptions.icon(clusterIconHolder.icon).zIndex(1.0f);
    }

    @Override // app.map.marker2.ClusterRenderer
    public final void onBeforeClusterRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
        String string;
        // Counts above 99 show a fixed 99+ label; for example, 150 shows 99+, while 42 is
        // formatted through the string resource with 42.
        if (clusterItem.getCount() > 99) {
            string = "99+";
        } else {
            int count = clusterItem.getCount();
            Context context = this.context;
            string = context.getString(2131953035, new Object[]{Integer.valueOf(count)});
        }
        BitmapDescriptor bitmapDescriptorFromBitmap = BitmapDescriptorFactory.fromBitmap(this.iconFactory.makeIcon(string));
        // The z-index uses the real count, not the capped label, so a cluster of 150 still ranks
        // above one of 120.
        markerOptions.icon(bitmapDescriptorFromBitmap).zIndex(clusterItem.getCount());
    }

    @Override // app.map.marker2.ClusterRenderer
    public final boolean shouldRenderAsCluster(ClusterItem clusterItem) {
        // A group with a count of 1 is drawn as an individual marker, not as a cluster.
        return clusterItem.getCount() > 1;
    }
}
