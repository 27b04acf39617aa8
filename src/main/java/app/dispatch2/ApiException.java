package app.dispatch2;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;

import java.nio.charset.StandardCharsets;


/**
 * A default-constructed instance reports a parse error. The network-response form leaves
 * errorMessage and errorDescription null.
 */
public class ApiException extends VolleyError {
    private static final long serialVersionUID = -7497606499712802107L;
    public String errorMessage;
    public String errorDescription;
    public int statusCode;

    public ApiException() {
        this.errorMessage = "parse error";
        this.errorDescription = "parse error exception";
    }

    public ApiException(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    /**
     * The failure of a request: with no response, errorMessage "no_network"; else the status code
     * and the OAuth-style error and error_description of a JSON body, when it has them.
     */
    public static ApiException from(VolleyError error) {
        if (error instanceof ApiException) return (ApiException) error;
        NetworkResponse response = error.networkResponse;
        if (response == null) {
            ApiException noNetwork = new ApiException();
            noNetwork.errorMessage = "no_network";
            noNetwork.errorDescription = error.toString();
            return noNetwork;
        }
        ApiException exception = new ApiException(response);
        exception.statusCode = response.statusCode;
        try {
            JsonObject body = JsonParser.parseString(new String(response.data, StandardCharsets.UTF_8)).getAsJsonObject();
            if (body.has("error") && body.get("error").isJsonPrimitive()) exception.errorMessage = body.get("error").getAsString();
            if (body.has("error_description") && body.get("error_description").isJsonPrimitive()) {
                exception.errorDescription = body.get("error_description").getAsString();
            }
        } catch (RuntimeException notJson) {
            // A body that is no JSON object leaves the error null.
        }
        // The pages show the description as it is: a body with none gets the generic network message.
        if (exception.errorDescription == null) exception.errorDescription = MyApplication.getStringOrEmpty(R.string.net_error);
        return exception;
    }

    /** The error code, as the newer callers name it: errorMessage holds it ("no_network", a result code...). */
    public String getCode() {
        return errorMessage;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MERequestException{error='");
        stringBuilder.append(this.errorMessage);
        stringBuilder.append('\'');
        stringBuilder.append(", errorDescription='");
        return stringBuilder.append(this.errorDescription).append("'}").toString();
    }
}
