/*
 * Renders restaurant markers on an AMap. A single item uses its own icon at z-index 1. Groups of
 * two or more become one marker whose bubble text and z-index come from the cluster size. The
 * constructor inflates the bubble layout and installs it in an IconGenerator, which draws the
 * cluster icons.
 */
package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorrara.android.mapv4.clusterutil.ui.IconGenerator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.lorrara.android.map.CardMapActivity;
import com.lorrara.android.mapv4.clusterutil.ui.RotationLayout;

import map.cluster.ClusterItem;
import map.clustering.ClusterController;
import map.cluster2.ClusterRenderer;

public final class RestaurantClusterRenderer extends ClusterRenderer {
    public final CardMapActivity activity;
    public final IconGenerator clusterIconGenerator;

    public RestaurantClusterRenderer(CardMapActivity cardMapActivity, AMap aMap, ClusterController clusterManager) {
        super(cardMapActivity, aMap, clusterManager);
        this.activity = cardMapActivity;
        this.clusterIconGenerator = new IconGenerator(this.activity);
        // Swaps the generator's content for the inflated layout. Its text view points at the child
        // with this id, or is null if that child is not a TextView.
        View view = LayoutInflater.from(cardMapActivity).inflate(2131558699, null);
        IconGenerator generator = this.clusterIconGenerator;
        RotationLayout rotationLayout = generator.rotationLayout;
        rotationLayout.removeAllViews();
        rotationLayout.addView(view);
        generator.contentView = view;
        View findViewById = rotationLayout.findViewById(2131362991);
        generator.textView = findViewById instanceof TextView ? (TextView) findViewById : null;
    }

    @Override
    public final void onBeforeClusterItemRendered(MarkerItem markerItem, MarkerOptions markerOptions) {
        // Z-index 1 keeps single restaurants below every cluster, since a cluster's z-index is its
        // size, at least 2.
        markerOptions.icon(markerItem.icon).zIndex(1.0f);
    }

    @Override
    public final void onBeforeClusterRendered(ClusterItem cluster, MarkerOptions markerOptions) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(cluster.getSize());
        stringBuilder.toString();
        String string;
        // Above 99 the bare number is shown, so 150 gives "150". Counts up to 99 go through a
        // format string resource.
        if (cluster.getSize() > 99) {
            string = String.valueOf(cluster.getSize());
        } else {
            string = this.activity.getString(2131953035, new Object[]{Integer.valueOf(cluster.getSize())});
        }
        // The z-index equals the size, so a cluster of 5 draws above a cluster of 3.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(this.clusterIconGenerator.makeIcon(string))).zIndex((float) cluster.getSize());
    }

    @Override
    public final boolean shouldRenderAsCluster(ClusterItem cluster) {
        // Two or more items render as one cluster. A lone item gets its own marker.
        return cluster.getSize() > 1;
    }
}
