/* Stand-in for the old WeChat SDK and WeChat pay (not served; billing): every payment is answered unpaid (-2); only a
 * test's own call to payNext makes the next one paid, and then, as WeChat's pay server does, the
 * backend at the given address is told that the order is paid. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
    private static boolean payNext;
    private static String notifyUrl;

    public static void payNext(String backendNotifyUrl) {
        payNext = true;
        notifyUrl = backendNotifyUrl;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private IWXAPIEventHandler handler;

            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public void unregisterApp() {
                handler = null;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler h) {
                // Only stores the handler here; the SDK reads WeChat's answer out of the intent
                // and passes it on.
                handler = h;
                return true;
            }

            @Override
            public boolean sendReq(Object req) {
                // Only a PayReq is handled: any other request object fails this cast, while the
                // SDK's sendReq takes every request type.
                final PayReq pay = (PayReq) req;
                final boolean paid = payNext;
                final String url = notifyUrl;
                payNext = false;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) {
                            try {
                                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url + "?prepay_id=" + pay.prepayId).openConnection();
                                c.getResponseCode();
                            } catch (java.io.IOException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                BaseResp resp = new BaseResp();
                                resp.errCode = paid ? 0 : -2;
                                if (handler != null) {
                                    handler.onResp(resp);
                                }
                            }
                        });
                    }
                }).start();
                return true;
            }
        };
    }
}
