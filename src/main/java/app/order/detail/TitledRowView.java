/*
 * Row view that inflates its title and value layout into itself and shows the given title;
 * valueView is left for the caller to fill.
 */
package app.order.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorrara.android.R;

public final class TitledRowView extends FrameLayout {
    public final TextView titleView;
    public final TextView valueView;

    public TitledRowView(Context context, String title) {
        super(context);
        // With attachToRoot true the inflated row becomes a child of this frame and inflate
        // returns the frame itself, so the lookups search it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.ui5_component_titled_row_item,
                this, true);
        this.titleView = (TextView) itemView.findViewById(R.id.titleView);
        this.valueView = (TextView) itemView.findViewById(R.id.valueView);
        titleView.setText(title);
    }
}
