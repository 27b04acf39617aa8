/*
 * Serves two submissions whose payload type differs by entry point. onTaskReady expects an
 * ArrayList of remarks and sends it as JSON built by DataUtils. subscribe expects RatingDetails,
 * assembles a rating JSON object and posts it to the rating endpoint, reporting through
 * CheckBoxStatusCallback with code 1.
 */
package com.lorrara.android.common.api.requests;

import android.os.AsyncTask;

import app.dispatch2.ApiRequestTask;
import app.di.JsonConfig;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import com.lorrara.android.common.beans.RatingDetails;
import com.lorrara.android.common.beans.RestaurantRatingKeyValue;
import com.lorrara.android.common.utils.DataUtils;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.OnTaskReadyListener;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class RatingSubmitRequest implements SingleOnSubscribe, OnTaskReadyListener {
    public final String uniqueId;
    public final Serializable payload;

    public RatingSubmitRequest(String uniqueId, Serializable payload) {
        this.uniqueId = uniqueId;
        this.payload = payload;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        // A RatingDetails payload would make this cast throw, so each instance suits only one of
        // the two entry points.
        ArrayList list = (ArrayList) payload;
        task.putStringParam("uniqueId", uniqueId);
        task.putStringParam("remarks", DataUtils.buildDishRemarkJson(list));
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        RatingDetails details = (RatingDetails) payload;
        LorraraRequest request = new LorraraRequest(20);
        request.putStringParam("uniqueId", uniqueId);
        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
        // Null or whitespace-only feedback is left out. The trimmed text decides, but the
        // untrimmed text is what gets sent.
        if (details.getFeedbackMessage() != null && !details.getFeedbackMessage().trim().isEmpty()) {
            jsonObject.addProperty("feedbackMessage", details.getFeedbackMessage());
        }
        // A service rating of 0 is omitted from the JSON.
        if (details.getServiceRatingValue() != 0) {
            jsonObject.addProperty("serviceRatingValue", details.getServiceRatingValue());
        }
        // The TypeToken subclass supplies the full generic list type, so Gson serializes each
        // element as RestaurantRatingKeyValue.
        Type type = new RestaurantRatingListType().getType();
        com.google.gson.Gson gson = JsonConfig.gson;
        List<RestaurantRatingKeyValue> restaurantRatingList = details.getRestaurantRatingList();
        // Writing through JsonTreeWriter yields a JsonElement tree that can be nested inside
        // jsonObject, rather than a string.
        com.google.gson.internal.bind.JsonTreeWriter writer = new com.google.gson.internal.bind.JsonTreeWriter();
        gson.toJson(restaurantRatingList, type, writer);
        // restaurantRatingList is always added, whatever the list holds.
        jsonObject.add("restaurantRatingList", writer.get());
        LogUtils.logString(jsonObject.toString());
        // The whole object travels as one string parameter named rating.
        request.putStringParam("rating", jsonObject.toString());
        request.listener = new CheckBoxStatusCallback(emitter, 1);
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/rating");
    }
}
