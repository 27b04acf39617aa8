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

    /** In the order of a SendMsgReply body's fields: id, target, code, title, body, extra (PacketAdapter). */
    public WsMessage(String requestId, int messageType, int statusCode, String userId, String sessionToken, String errorMessage) {
        this.requestId = requestId;
        this.messageType = messageType;
        this.statusCode = statusCode;
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.errorMessage = errorMessage;
    }

}
