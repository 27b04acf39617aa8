/*
 * A result failure that keeps the whole response object, so handlers can read more than the copied
 * code and description.
 */
package app.dispatch2;

import com.lorrara.android.common.beans.NewBaseResponse;

public final class ResponseErrorException extends ResultException {
    public final NewBaseResponse response;

    public ResponseErrorException(NewBaseResponse newBaseResponse) {
        super(newBaseResponse);
        this.response = newBaseResponse;
    }
}
