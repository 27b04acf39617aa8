/*
 * Reserves space above the first row of each bill section and paints that section's header there.
 * The first visible row's header is pinned to the top of the list. getItemOffsets and onDraw both
 * group rows by getHeaderId from the adapter held in source, and both get header views from
 * createHeaderHolder, which builds, measures and caches one holder per header id. Because both
 * paths read the same cached view, the gap reserved for a header equals the height drawn into it.
 * In type 0, source must hold a BillListAdapter and cache a HashMap before the list lays out, or
 * the casts throw.
 */
package app.timeline;



import app.balance.BillListAdapter;
import app.balance.DateHeaderViewHolder;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.beans.BaseBean;
import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.utils.DateUtils2;

import java.util.HashMap;


/**
 * Item decoration with two modes chosen by type. Type 0 draws sticky section headers for the
 * BillListAdapter in source and caches header holders in a HashMap in cache. Type 1 (Material's
 * carousel debug lines, a library-internal role) is in left-out/.
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only 0 has its own logic. Other values use the base class offsets and draw nothing.
     */
    public final int type;
    /**
     * In type 0 it is read as a HashMap from header id to header holder.
     */
    public Object cache;
    /**
     * In type 0 it is read as the BillListAdapter whose header ids and items drive the headers.
     */
    public Object source;

    public StickyHeaderDecoration(int i) {
        super();
        this.type = i;
        switch (i) {
            default:
                return;
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i;
        switch (this.type) {
            case 0:
                i = recyclerView.getChildAdapterPosition(view);
                int headerHeight = 0;
                // A row with no adapter position (-1), such as one being removed, gets a zero
                // offset because headerHeight stays 0.
                if (i != -1) {
                    BillListAdapter billListAdapter = (BillListAdapter) this.source;
                    // Only the first row of a section gets a gap: row 0 always, and any row whose
                    // header id differs from the row before it. For example, ids 5, 5, 7 give gaps
                    // at positions 0 and 2.
                    if (i != 0) {
                        if (billListAdapter.getHeaderId(i) == billListAdapter.getHeaderId(i - 1)) {
                            rect.set(0, 0, 0, 0);
                            return;
                        }
                    }
                    // The height comes from the cached, measured header view, so the reserved
                    // space matches what onDraw draws.
                    headerHeight = createHeaderHolder(recyclerView, i).itemView.getHeight();
                }
                // Only the top edge is inset, by the header height.
                rect.set(0, headerHeight, 0, 0);
                return;
            default:
                super.getItemOffsets(rect, view, recyclerView, state);
                return;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        RecyclerView recyclerView2 = recyclerView;
        switch (this.type) {
            case 0:
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView2.getChildAt(i);
                    int position = recyclerView2.getChildAdapterPosition(childAt);
                    if (position != -1) {
                        // The first visible child always gets a header, even in the middle of a
                        // section, and that header is the pinned one. Other children draw a header
                        // only when they start a section.
                        if (i != 0) {
                            BillListAdapter billListAdapter = (BillListAdapter) this.source;
                            if (position != 0 && billListAdapter.getHeaderId(position) == billListAdapter.getHeaderId(position - 1)) {
                                continue;
                            }
                        }
                        View view2 = createHeaderHolder(recyclerView2, position).itemView;
                        // save and restore keep each header's translation from carrying over into
                        // the next draw.
                        canvas.save();
                        int left = childAt.getLeft();
                        BillListAdapter billListAdapter2 = (BillListAdapter) this.source;
                        int height = view2.getHeight();
                        // By default the header sits directly above its row.
                        int y = ((int) childAt.getY()) - height;
                        if (i == 0) {
                            // The pinned header is pushed up once the next section's header reaches it.
                            int childCount2 = recyclerView.getChildCount();
                            long itemId3 = billListAdapter2.getHeaderId(position);
                            int nextIndex = 1;
                            while (true) {
                                if (nextIndex < childCount2) {
                                    View childAt2 = recyclerView2.getChildAt(nextIndex);
                                    int nextPosition = recyclerView2.getChildAdapterPosition(childAt2);
                                    if (nextPosition == -1 || billListAdapter2.getHeaderId(nextPosition) == itemId3) {
                                        nextIndex++;
                                        continue;
                                    }
                                    // Only the first later child with a different header id is
                                    // checked. Example: a pinned header 40 px tall and that child
                                    // at y 60 with its own 40 px header give 60 - 80 = -20, so the
                                    // pinned header is drawn from -20 to 20 and ends where the
                                    // next header begins.
                                    int nextY = ((int) childAt2.getY()) - (this.createHeaderHolder(recyclerView2, nextPosition).itemView.getHeight() + height);
                                    if (nextY < 0) {
                                        y = nextY;
                                        break;
                                    }
                                }
                                // Otherwise the pinned header is held at the top. A first row at y
                                // -100 with a 40 px header gives -140, which becomes 0.
                                y = Math.max(0, y);
                                break;
                            }
                        }
                        float f = (float) left;
                        float f2 = (float) y;
                        canvas.translate(f, f2);
                        view2.setTranslationX(f);
                        view2.setTranslationY(f2);
                        view2.draw(canvas);
                        canvas.restore();
                    }
                }
                return;
            default:
                return;
        }
    }

    public RecyclerView.ViewHolder createHeaderHolder(RecyclerView recyclerView, int i) {
        DateHeaderViewHolder dateHeaderViewHolder;
        BillListAdapter billListAdapter = (BillListAdapter) this.source;
        long itemId = billListAdapter.getHeaderId(i);
        HashMap hashMap = (HashMap) this.cache;
        // A hit returns the stored holder without binding or measuring it again. Its text and size
        // come from the first position that built a holder for this id, and from the list's size
        // at that time.
        if (hashMap.containsKey(itemId)) {
            return (RecyclerView.ViewHolder) hashMap.get(itemId);
        }
        LayoutInflater layoutInflater = billListAdapter.inflater;
        // BillModel items get one header layout, and all other items get the second.
        if (billListAdapter.getItem(i) instanceof BillModel) {
            dateHeaderViewHolder = new DateHeaderViewHolder(layoutInflater.inflate(2131558567, recyclerView, false));
        } else {
            dateHeaderViewHolder = new DateHeaderViewHolder(layoutInflater.inflate(2131558568, recyclerView, false));
        }
        // Stored flag for this header id, defaulting to false; it must be a Boolean.
        Object flag = billListAdapter.gleaningAnimation.get(itemId, Boolean.FALSE);
        ((Boolean) flag).getClass();
        TextView textView = dateHeaderViewHolder.dateText;
        BaseBean item = billListAdapter.getItem(i);
        // Only BillModel items get their date text, formatted from the create time as year and
        // month. Other headers keep the text from their layout.
        if (item instanceof BillModel) {
            if (textView != null) {
                textView.setText(DateUtils2.formatTimestamp(((BillModel) item).getCreateTime(), "yyyy-MM"));
            }
        }
        // The header view is never added to the list, so it is measured and laid out here by hand.
        // Without this its getHeight would stay 0 and no gap would be reserved. Each spec is built
        // from the list's size minus its padding and the view's own layout params.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0);
        int paddingLeft = recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
        View view = dateHeaderViewHolder.itemView;
        int childMeasureSpec = ViewGroup.getChildMeasureSpec(makeMeasureSpec, paddingLeft, view.getLayoutParams().width);
        int paddingTop = recyclerView.getPaddingTop() + recyclerView.getPaddingBottom();
        view.measure(childMeasureSpec, ViewGroup.getChildMeasureSpec(makeMeasureSpec2, paddingTop, view.getLayoutParams().height));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The holder is cached before it is returned, so later calls for the same header id reuse
        // this view.
        hashMap.put(itemId, dateHeaderViewHolder);
        return dateHeaderViewHolder;
    }
}
