package com.xs.enjoy.member;

import com.alipay.sdk.app.PayTask;
import com.xs.enjoy.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Test-only Alipay that pays: the payment service tells the server the order was paid, and the app hears 9000. */
@Implements(PayTask.class)
public class PaidTask {
    @Implementation
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) throws Exception {
        String order = orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
        new OkHttpClient().newCall(new Request.Builder().url(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "pay/notify")
                .post(new FormBody.Builder().add("out_trade_no", order).build()).build()).execute().close();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        return result;
    }
}
