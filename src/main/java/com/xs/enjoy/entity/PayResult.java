/*
 * Reads the resultStatus entry from a raw result map; a missing key leaves the status null.
 */
package com.xs.enjoy.entity;

import java.util.Map;

/**
 * 支付宝支付结果: resultStatus "9000" paid, "6001" cancelled
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
