/* Stand-in for the old WeChat SDK and WeChat pay (not served; billing): a payment request. */
package com.tencent.mm.sdk.modelpay;

public class PayReq {
    public String appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign;
}
