/*
 * RecyclerView adapter that shows a list of corp and client rows followed by one trailing row. The
 * list lives in an AsyncListDiffer that is fed through submitList and diffed off the main thread.
 * Positions below the list size map to list items, and the last position is the extra row. Each
 * item's getType value doubles as its view type: 0 builds an MESwitch row, 2 builds a switch with
 * an expandable description, and 1 builds the trailing row, whose texts and actions come from the
 * CardActions host through CardClickListener.
 */
package card.ui;


import reminder.FooterViewHolder;
import reminder.ReminderSwitchListener;

import app.dispatch5.DelegatingAdapter;


import app.ui.LogHelper;

import app.bill.convert.CommonUtils;

import app.ui6.HashUtils;

import app.util3.DisplayUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.beans.ClientForCard;
import com.lorrara.android.common.beans.CorpForCard;
import com.lorrara.android.common.views.ExpandableTextView;
import com.lorrara.android.common.views.MESwitch;

import java.util.List;

public final class CardAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final CardActions host;
    public final AsyncListDiffer diffHelper;

    public CardAdapter(Context context, CardActions viewModel) {
        // AsyncDifferConfig.Builder runs the diffs on its shared two-thread pool.
        this.diffHelper = new AsyncListDiffer(new DelegatingAdapter(this, 5), new AsyncDifferConfig.Builder(new LogHelper()).build());

        // Registers a listener built from this adapter with the diff helper: the trailing row
        // follows the list.
        this.diffHelper.addListListener((previous, current) -> notifyItemChanged(current.size()));


        this.inflater = LayoutInflater.from(context);
        this.host = viewModel;



    }

    @Override
    public final int getItemCount() {
        // The +1 is the trailing row, so an empty list still shows one row; for example, three
        // items give a count of 4.
        return diffHelper.getCurrentList().size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Checked first so the last position never indexes the list: with three items, position 3
        // returns 1, while positions 0 to 2 return each item's getType.
        if (position == getItemCount() - 1) return 1;
        return ((CorpForCard) diffHelper.getCurrentList().get(position)).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same view type that created the holder, so each cast below matches the holder
        // built in onCreateViewHolder; any other type binds nothing.
        switch (getItemViewType(position)) {
            case 0:
                CorpForCard corp = (CorpForCard) diffHelper.getCurrentList().get(position);
                final MESwitch switchView = (MESwitch) holder.itemView;
                // The switch is rebound on each bind with a new listener that captures this corp
                // and its holder.
                switchView.bind(corp.getName(), "", corp.isActive(), new ReminderSwitchListener(this, corp, holder, 1));
                switchView.setTitleColor(2131099731);
                break;
            case 1:
                CorpViewHolder corpViewHolder = (CorpViewHolder) holder;
                corpViewHolder.nameView.setText(((CardActions) host).getCorpName());
                // Kind 0 goes with the name view and kind 1 with the action view;
                // CardClickListener decides what each kind runs.
                CommonUtils.postRunnableOnViewDelayed(corpViewHolder.nameView, new CardClickListener(this, corpViewHolder, 0), 1L);
                CommonUtils.postRunnableOnViewDelayed(corpViewHolder.actionView, new CardClickListener(this, corpViewHolder, 1), 1L);
                break;
            case 2:
                ClientForCard client = (ClientForCard) diffHelper.getCurrentList().get(position);
                ClientViewHolder clientViewHolder = (ClientViewHolder) holder;
                clientViewHolder.switchView.bind(client.getName(), "", client.isActive(), new ReminderSwitchListener(this, client, holder, 2));
                clientViewHolder.switchView.setTitleColor(2131099731);
                // The corp list text becomes the description, which is collapsed to one line
                // below.
                String corpList = client.getCorpList();
                ExpandableTextView descriptionView = clientViewHolder.descriptionView;
                Context context = descriptionView.getContext();
                int screenWidth = DisplayUtils.getScreenWidth(context);
                int dpToPxInt = DisplayUtils.dpToPxInt(95.0f);
                // Example: if the screen is 1080 px wide and dpToPxInt(95.0f) returns 285,
                // availableWidth is 795.
                descriptionView.availableWidth = screenWidth - dpToPxInt;
                descriptionView.setMaxLines(1);
                descriptionView.setHasAnimation(false);
                Resources resources = descriptionView.getResources();
                descriptionView.setOpenSuffixColor(resources.getColor(2131099840));
                descriptionView.setCloseSuffixColor(resources.getColor(2131099840));
                descriptionView.setOriginalText(corpList);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.inflater;
        // Each view type inflates its own layout and looks up its child views once here, so
        // binding only sets data.
        if (viewType == 0) {
            View view = inflater.inflate(2131558652, parent, false);
            return new FooterViewHolder((MESwitch) view);
        }
        if (viewType == 1) {
            View view2 = inflater.inflate(2131558590, parent, false);
            CorpViewHolder viewHolder = new CorpViewHolder(view2);
            viewHolder.nameView = (TextView) view2.findViewById(2131363029);
            viewHolder.actionView = (TextView) view2.findViewById(2131362767);
            return viewHolder;
        }
        if (viewType == 2) {
            View view3 = inflater.inflate(2131558598, parent, false);
            ClientViewHolder viewHolder2 = new ClientViewHolder(view3);
            viewHolder2.switchView = (MESwitch) view3.findViewById(2131362960);
            viewHolder2.descriptionView = (ExpandableTextView) view3.findViewById(2131362114);
            return viewHolder2;
        }
        // Reached when a list item's getType returns a value other than 0, 1 or 2.
        throw new RuntimeException(HashUtils.concat(viewType, "不支持的类型"));
    }

    public final void submitList(List list) {
        // The new list is diffed in the background, and getCurrentList and getItemCount show it
        // only after the differ publishes the result.
        diffHelper.submitList(list);
    }
}
