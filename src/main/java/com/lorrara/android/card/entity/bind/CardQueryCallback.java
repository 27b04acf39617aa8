package com.lorrara.android.card.entity.bind;

import com.lorrara.android.common.api.responses.CardQueryResponse;
import com.lorrara.android.common.utils.ToastHelper;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;

/**
 * The answer to the card query of a scanned code: the queried card's number (else the scanned
 * code) goes on to the card number page; a failed query shows why and keeps the scanner.
 */
public class CardQueryCallback implements ApiCallback {
    public final ScannerFragment fragment;
    public final String cardNumber;

    public CardQueryCallback(ScannerFragment fragment, String cardNumber) {
        this.fragment = fragment;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onResult(Object obj) {
        CardQueryResponse response = (CardQueryResponse) obj;
        String number = response.getData() != null && response.getData().getCardNumber() != null ? response.getData().getCardNumber() : cardNumber;
        fragment.go2CardNumberBind(number);
    }

    @Override
    public void onError2(ApiException apiException) {
        String message = apiException.errorDescription != null ? apiException.errorDescription : apiException.errorMessage;
        ToastHelper.showToastMessage(message != null ? message : "");
    }
}
