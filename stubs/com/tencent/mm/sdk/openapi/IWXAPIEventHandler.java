/* Stand-in for the old WeChat SDK and WeChat pay (not served; billing): receives WeChat's answers. */
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
