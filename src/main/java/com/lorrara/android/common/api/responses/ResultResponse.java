package com.lorrara.android.common.api.responses;

import com.google.gson.JsonObject;
import com.lorrara.android.common.beans.NewBaseResponse;

/**
 * Data starts as an empty JsonObject, so getData() is non-null until setData replaces it.
 */
public class ResultResponse extends NewBaseResponse<JsonObject> {

    public static final String CODE_CARD_NOT_EXIST = "Card_NotExist";  // 卡片不存在
    public static final String CODE_CARD_BIND_OTHER_ERROR = "Card_BindOther_Error"; // 卡片已被他人绑定

    /**
     * Constructor installs the empty JsonObject payload before any caller sees the object.
     */
    public ResultResponse() {
        JsonObject result = new JsonObject();
        setData(result);
    }

}
