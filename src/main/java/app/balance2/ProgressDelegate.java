/*
 * Binds BillProgress entries into rows. createViewHolder inflates the row and caches its time and
 * process text views in a ProgressViewHolder. bindViewHolder writes the entry's time as HH:mm:ss
 * along with its process text.
 */
package app.balance2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.beans.BillProgress;
import com.lorrara.android.common.utils.DateUtils2;

import app.adapter.BaseRecyclerAdapter;

public final class ProgressDelegate extends BaseRecyclerAdapter {
    /**
     * Defaults to false, so unless it is set, getTime() is read as seconds.
     */
    public boolean timeInMillis;

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
        BillProgress d = (BillProgress) item;
        // times are in seconds unless flagged as milliseconds
        String timeText = DateUtils2.formatTimestamp(this.timeInMillis ? d.getTime() : d.getTime() * 1000L,
                "HH:mm:ss");
        viewHolder.timeText.setText(timeText);
        viewHolder.processText.setText(d.getProcess());
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View srcView = inflater.inflate(2131558584, parent, false);
        ProgressViewHolder holder = new ProgressViewHolder(srcView);
        holder.timeText = srcView.findViewById(2131362685);
        holder.processText = srcView.findViewById(2131362684);
        return holder;
    }
}
