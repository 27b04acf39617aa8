package app.websocket;

import app.ui6.BaseModel;

/**
 * Socket payload model: ints default to 0, strings to null.
 */
public final class WsMessage extends BaseModel {
    public String sessionToken;
    public String requestId;
    public String userId;
    public String errorMessage;

    public int messageType;
    public int statusCode;

}
