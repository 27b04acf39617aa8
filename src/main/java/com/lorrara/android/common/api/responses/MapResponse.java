/*
 * Typed server response whose NewBaseResponse data payload is a MapWrapper.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.MapWrapper;
import com.lorrara.android.common.beans.NewBaseResponse;

public class MapResponse extends NewBaseResponse<MapWrapper> {
}
