/*
 * Groups an order result: the order's cost, a string for the Alipay path and a nested parameter
 * set for the WeChat path, each reached through read-only getters.
 */
package com.xs.enjoy.model;

/**
 * 充值下单结果: the order, and the payment request for Alipay (ali_pay_info) or WeChat (wx_pay_info)
 */
public class PayModel {
    private OrderModel order;
    /**
     * Either payment field stays null unless it was filled, so callers read the one for the chosen
     * channel and check it first.
     */
    private String ali_pay_info;        //支付宝 orderInfo
    private WxPayInfoModel wx_pay_info; //微信支付参数

    public OrderModel getOrder() {
        return order;
    }

    public String getAli_pay_info() {
        return ali_pay_info;
    }

    public WxPayInfoModel getWx_pay_info() {
        return wx_pay_info;
    }

    /**
     * 订单
     */
    public static class OrderModel {
        private int cost;   //购买数量 (金币, 皇冠)

        public int getCost() {
            return cost;
        }
    }

    /**
     * 微信支付参数 (PayReq)
     */
    public static class WxPayInfoModel {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * All seven values, timestamp included, are kept as strings.
         */
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
