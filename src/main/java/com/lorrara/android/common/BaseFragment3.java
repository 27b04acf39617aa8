package com.lorrara.android.common;

import app.dispatch2.ApiRequestTask;

/**
 * The legacy card pages' base (CardDetailFragment): a legacy page whose footer offers one card
 * action. The page names its FAQ page, the action's text, the confirmation it asks before the
 * action and the footer's title; onCardAction runs the action once confirmed.
 */
public abstract class BaseFragment3 extends BaseFragment {
    public abstract String getFaqUrl();

    public abstract String getActionText();

    public abstract String getAlertMessage();

    public abstract String getFooterTitle();

    public abstract void onCardAction();

    /** addTask under the card pages' name: the request is cancelled with the page. */
    public final void executeRequest(ApiRequestTask task) {
        addTask(task);
    }
}
