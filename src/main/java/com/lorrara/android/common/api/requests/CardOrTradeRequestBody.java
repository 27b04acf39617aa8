package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiRequestTask;

import com.lorrara.android.common.utils.OnTaskReadyListener;

/**
 * The body of a request about one card (mode 0: its cardId, as /card/closeAll takes it) or one
 * payment (mode 1: its payId, as the pay result polls send it). The payId key is a guess from the
 * callers; no document of that endpoint is in the tree.
 */
public final class CardOrTradeRequestBody implements OnTaskReadyListener {
    public final long id;
    public final int mode;

    public CardOrTradeRequestBody(long id, int mode) {
        this.id = id;
        this.mode = mode;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        task.putParam(id, mode == 0 ? "cardId" : "payId");
    }
}
