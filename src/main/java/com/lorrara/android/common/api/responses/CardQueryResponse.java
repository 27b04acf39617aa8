/*
 * Typed server response whose NewBaseResponse data payload is an EntityCard.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.EntityCard;
import com.lorrara.android.common.beans.NewBaseResponse;

public class CardQueryResponse extends NewBaseResponse<EntityCard> {
}
