/*
 * Typed server response whose NewBaseResponse data payload is an EmailSuffixRestriction object.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.EmailSuffixRestriction;
import com.lorrara.android.common.beans.NewBaseResponse;

public class EmailSuffixRestrictionResponse extends NewBaseResponse<EmailSuffixRestriction> {
}
