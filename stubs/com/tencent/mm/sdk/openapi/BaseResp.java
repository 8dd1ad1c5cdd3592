/* Stand-in for the old WeChat SDK and WeChat pay (not served; billing): an answer; errCode 0 is success, -2 is not paid. */
package com.tencent.mm.sdk.openapi;

public class BaseResp {
    public int errCode;
    public String errStr;
}
