/*
 * Supplies MultiType with an error row. Each new holder inflates the bill error layout, binds its
 * views through ButterKnife and wires the retry button's click to the holder's retry hook with
 * this binder's callback. Binding a row only sets the network error text and ignores the item
 * itself.
 */
package com.lorrara.android.payment.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import app.bill.convert.ClickUtils;

public final class ErrorViewBinder extends me.drakeet.multitype.ItemViewBinder<Object, ErrorViewBinder.ViewHolder> {
    private RetryCallback retryCallback;

    @NonNull
    @Override
    protected final ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while the
        // parent still supplies layout params.
        View view = layoutInflater.inflate(R.layout.layout_bill_error, viewGroup, false);
        return new ViewHolder(view, retryCallback);
    }

    @Override
    protected final void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull Object o) {
        viewHolder.emptyView.setText(R.string.net_work_error);
    }

    interface RetryCallback {
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_view)
        TextView emptyView;
        @BindView(R.id.retry_btn)
        ImageView retryBtn;

        ViewHolder(View view, RetryCallback retryCallback) {
            super(view);
            // This must come before the click setup, because retryBtn stays null until ButterKnife
            // fills it.
            ButterKnife.bind(this, view);

            ClickUtils.setOnClick(retryBtn, () -> retry(retryCallback));
        }

        private static void retry(RetryCallback retryCallback) {
        }
    }
}
