package modules.app.main.widget.sticky;

import androidx.recyclerview.widget.RecyclerView;

/** A list whose rows fall under headers: rows with the same header id share one header. */
public interface StickyHeaderAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);
}
