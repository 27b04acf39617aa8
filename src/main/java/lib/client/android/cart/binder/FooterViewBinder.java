package lib.client.android.cart.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog;

import app.adapter.BaseRecyclerAdapter;
import app.bill.convert.CommonUtils;

/**
 * The "other place" row at the end of the order sheet's address list: a tap opens the address page
 * (the placeholder row of the built cart's address list, layout 0x7f0d00ef).
 */
public class FooterViewBinder extends BaseRecyclerAdapter {
    public final SelectAddressAndRemarkBottomSheetDialog dialog;

    public FooterViewBinder(SelectAddressAndRemarkBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(2131558639, parent, false)) {
        };
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        CommonUtils.postRunnableOnView(holder.itemView, dialog::go2SelectAddress);
    }
}
