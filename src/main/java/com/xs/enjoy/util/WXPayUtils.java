/*
 * Hands a server-prepared payment to WeChat. It creates and registers the API for the order's app
 * id, copies each field of the model into a PayReq and sends it. The result comes back later in
 * WXPayEntryActivity.
 */
package com.xs.enjoy.util;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xs.enjoy.model.PayModel;

/**
 * @desc 微信支付
 */
public class WXPayUtils {

    public static void pay(Activity activity, PayModel.WxPayInfoModel model) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, model.getAppid());
        api.registerApp(model.getAppid());
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.packageValue = model.getPackageValue();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        // The sign is passed on unchanged, so every other field must match the values it was
        // computed over.
        req.sign = model.getSign();
        api.sendReq(req);
    }
}
