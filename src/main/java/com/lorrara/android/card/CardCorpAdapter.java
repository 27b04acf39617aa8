/*
 * Fills a RecyclerView with one switch row per CorpForCard and, while showFooter is set, one
 * footer row after them. getItemViewType derives the row type from the position (1 for the footer,
 * 0 otherwise), and onCreateViewHolder, getContentViewId and onBindViewHolder each branch on that
 * type. Footer text comes from a CardCorpListener, and switch toggles go back to it. A second
 * constructor wraps an OnCorpChangeListener in a CorpChangeForwarder to play that role. Each
 * overridden method records its duration with PerfTracker.
 */
package com.lorrara.android.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import com.lorrara.android.common.views.MESwitch;

import app.core.card.FooterProblemsClickAction;
import app.core.card.FooterTitleClickAction;
import com.lorrara.android.common.BaseRecyclerAdapter;
import com.lorrara.android.common.beans.CorpForCard;
import support.logging.method.timing.PerfLogger;
import support.tracing.method.timing.PerfTracker;
import com.lorrara.android.common.utils.ViewUtils;

public class CardCorpAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, CorpForCard> {
    /**
     * Source of the footer title and receiver of switch toggles; onBindViewHolder dereferences it,
     * so it must be set before any row is bound.
     */
    public CardCorpListener listener;
    /**
     * Read by both getItemCount and getItemViewType, so changing it changes the row count and also
     * whether the last row is the footer.
     */
    public boolean showFooter = true;

    public interface CardCorpListener {
        void onAddClick();

        void onCardToggled(CorpForCard card, boolean active, int position);

        String getEmptyHint();

        String getFooterTitle();

        String getProblemsText();

        String getSubtitle();
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.problem_text)
        public TextView problemsView;
        @BindView(R.id.title)
        public TextView titleView;

        public FooterViewHolder(View view) {
            super(view);
            long currentTimeMillis = System.currentTimeMillis();
            ButterKnife.bind(this, view);
            PerfLogger.log("com.lorrara.android.card.CardCorpAdapter$FooterViewHolder.<init>",
                    System.currentTimeMillis() - currentTimeMillis);
        }
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        public NormalViewHolder(MESwitch switchView) {
            super(switchView);
            long currentTimeMillis = System.currentTimeMillis();
            PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter$NormalViewHolder.<init>");
        }
    }

    public CardCorpAdapter(Context context, CardCorpListener cardCorpListener) {
        super(context);
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = cardCorpListener;
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter.<init>");
    }

    @Override
    public int getItemCount() {
        int count;
        long currentTimeMillis = System.currentTimeMillis();
        // One extra row for the footer when it is shown
        if (this.showFooter) {
            count = super.getItemCount() + 1;
        } else {
            count = super.getItemCount();
        }
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter.getItemCount");
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        long currentTimeMillis = System.currentTimeMillis();
        // The footer can only be the last row, and only while showFooter is set. For example,
        // three corps with the footer shown give a count of 4, so position 3 is type 1 and
        // positions 0 to 2 are type 0; with the footer hidden, all three are type 0.
        if (position != getItemCount() - 1 || !this.showFooter) {
            PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter.getItemViewType");
            return 0;
        }
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter.getItemViewType");
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        long currentTimeMillis = System.currentTimeMillis();
        int itemViewType = getItemViewType(position);
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                final FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                footerViewHolder.titleView.setText(this.listener.getFooterTitle());
                // Each footer view gets its own click action holding this adapter and the holder,
                // registered through ViewUtils.throttleClicks with an argument of 1.
                ViewUtils.throttleClicks(footerViewHolder.titleView, 1L, new FooterTitleClickAction(this, footerViewHolder));
                ViewUtils.throttleClicks(footerViewHolder.problemsView, 1L, new FooterProblemsClickAction(this, footerViewHolder));
            }
        } else {
            // Type 0 rows all sit before the footer, so the position indexes the item list
            // directly. The toggle callback calls holder.getAdapterPosition() at click time
            // instead of capturing this position, so it reports where the row is after items have
            // moved.
            final CorpForCard item = getItem(position);
            ((MESwitch) holder.itemView).bind(item.getName(), "", item.isActive(),
                    (button, checked) -> listener.onCardToggled(item, checked, holder.getAdapterPosition()));
        }
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter.onBindViewHolder");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        long currentTimeMillis = System.currentTimeMillis();
        if (viewType != 0) {
            if (viewType != 1) {
                PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter.createViewHolder");
                return null;
            }
            viewHolder = new FooterViewHolder(view);
        } else {
            // The row view for type 0 must be an MESwitch, or this cast throws a
            // ClassCastException; any type other than 0 or 1 gets a null holder.
            viewHolder = new NormalViewHolder((MESwitch) view);
        }
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter.createViewHolder");
        return viewHolder;
    }

    @Override
    public int getContentViewId(int viewType) {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId;
        // Layout resource ids for switch rows (type 0) and the footer (type 1); any other type
        // maps to 0.
        if (viewType == 0) {
            layoutId = 2131558618;
        } else if (viewType != 1) {
            layoutId = 0;
        } else {
            layoutId = 2131558562;
        }
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter.getContentViewId");
        return layoutId;
    }
    /** The corp switches' listener of the card detail page (CardDetailFragment). */
    public interface OnCorpChangeListener {
        void onCorpChanged(CorpForCard corp, boolean active, int position);
    }

    /** The card detail page's list: its switches and footer go through CorpChangeForwarder. */
    public CardCorpAdapter(Context context, OnCorpChangeListener onCorpChangeListener) {
        // The forwarder is passed in as the CardCorpListener, so it supplies the footer text and
        // receives the onCardToggled calls.
        this(context, new CorpChangeForwarder(onCorpChangeListener));
    }

    public void setCorps(java.util.List<CorpForCard> corps) {
        // Delegates to the base class's setItems; getItemCount then adds the footer row on top of
        // whatever count the base class reports.
        setItems(corps);
    }

    /** Rebinds the row, so its switch shows the corp's unchanged state again. */
    public void revertCorpAt(int position) {
        // notifyItemChanged leads back to onBindViewHolder, which sets the switch from
        // item.isActive(), so a corp whose active flag was already updated keeps its new state.
        notifyItemChanged(position);
    }
}
