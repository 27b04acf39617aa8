/*
 * Typed server response whose NewBaseResponse data payload is a Captcha.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.Captcha;
import com.lorrara.android.common.beans.NewBaseResponse;

public class CaptchaResponse extends NewBaseResponse<Captcha> {
}
