package app.dispatch2;

import C4.p_2;

import app.cardadd.AppendHelper;

/**
 * A default-constructed instance reports a parse error. The network-response form leaves
 * errorMessage and errorDescription null.
 */
public class ApiException extends p_2 {
    private static final long serialVersionUID = -7497606499712802107L;
    public String errorMessage;
    public String errorDescription;
    public int statusCode;

    public ApiException() {
        this.errorMessage = "parse error";
        this.errorDescription = "parse error exception";
    }

    public ApiException(C4.k_2 networkResponse) {
        super(networkResponse);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MERequestException{error='");
        stringBuilder.append(this.errorMessage);
        stringBuilder.append('\'');
        stringBuilder.append(", errorDescription='");
        return AppendHelper.appendAndToString(this.errorDescription, "'}", stringBuilder);
    }
}
