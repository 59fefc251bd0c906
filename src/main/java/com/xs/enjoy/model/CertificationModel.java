/*
 * Read-only record of identity, contact and bank fields, two ID-card image keys and a review
 * state, exposed through getters only.
 */
package com.xs.enjoy.model;

/**
 * 签约认证信息
 */
public class CertificationModel {
    private String real_name;
    private String id_card_number;
    private String phone_number;
    /**
     * Birthday is kept as text and is not parsed or checked here.
     */
    private String birthday;
    private String bank_card_number;
    private String bank_card_name;
    private String address;
    private String id_card_positive;//身份证正面 (七牛key)
    private String id_card_back;//身份证反面 (七牛key)
    private String failure_reason;
    /**
     * Nothing here restricts state to the three listed values, so callers comparing it should
     * handle others.
     */
    private int state;//0 审核中 1 通过 2 未通过

    public String getReal_name() {
        return real_name;
    }

    public String getId_card_number() {
        return id_card_number;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public String getBank_card_name() {
        return bank_card_name;
    }

    public String getAddress() {
        return address;
    }

    public String getId_card_positive() {
        return id_card_positive;
    }

    public String getId_card_back() {
        return id_card_back;
    }

    public String getFailure_reason() {
        return failure_reason;
    }

    public int getState() {
        return state;
    }
}
