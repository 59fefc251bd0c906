package com.xs.enjoymeet.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * WeChat answers a payment here (it looks this activity up by its name in the wxapi package). The
 * result code goes to the pay screens on Messenger "wxpay_viewmodel_status": 0 paid, -1 failed,
 * -2 cancelled.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Messenger.getDefault().send(resp.errCode, "wxpay_viewmodel_status");
        finish();
    }
}
