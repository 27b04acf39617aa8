/*
 * Turns a response's result code and description into errorMessage and errorDescription, leaving
 * statusCode zero.
 */
package app.dispatch2;

import com.lorrara.android.common.beans.NewBaseResponse;

public class ResultException extends ApiException {
    public ResultException(NewBaseResponse newBaseResponse) {
        this.errorMessage = newBaseResponse.getResultCode();
        this.errorDescription = newBaseResponse.getResultDescription();
    }
}
