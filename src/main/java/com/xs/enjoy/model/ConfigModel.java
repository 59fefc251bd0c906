/*
 * Holds the system configuration as a plain bean: agreement and privacy texts, launch image, chat
 * dictionary, withdrawal rules, VIP package, conversion ratios and the rank list refresh time.
 * Each getter and setter stores and returns its value unchanged, with no checks, so nothing stops
 * a negative minimum or a zero ratio. Unset numeric fields read as 0 and unset strings as null,
 * which callers must handle before dividing or displaying.
 */
package com.xs.enjoy.model;

/**
 * 系统配置
 */
public class ConfigModel {
    private int id;                                             //配置id
    private String agreement_desc;                                 //用户协议
    private String policy_desc;                                //隐私协议
    private String launch_page;                                //启动图
    private String chat_window;                               //聊天视频词典
    private String withdrawal_instructions;                    //提现说明
    private String vip_package;                               //开通会员
    /**
     * Held as an int, so only whole amounts of yuan fit; a value such as 10.5 cannot be stored.
     */
    private int withdrawal_min_money;       //     最低提现元数
    /**
     * The three ratios mix types: the gold coin and money-to-crown ratios are float, but
     * crown-to-money is double, so the same number can round differently between them.
     */
    private float goldcoin_ratio;               //    金币转换比列
    private double crown_money_ratio;         //     皇冠比例
    private float money_crown_ratio;           //    皇冠转化比例
    /**
     * Kept as a String; the bean does not parse it, so any time format is left to callers.
     */
    private String rank_list_refresh_time; //      排行列表刷新时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAgreement_desc() {
        return agreement_desc;
    }

    public void setAgreement_desc(String agreement_desc) {
        this.agreement_desc = agreement_desc;
    }

    public String getPolicy_desc() {
        return policy_desc;
    }

    public void setPolicy_desc(String policy_desc) {
        this.policy_desc = policy_desc;
    }

    public String getLaunch_page() {
        return launch_page;
    }

    public void setLaunch_page(String launch_page) {
        this.launch_page = launch_page;
    }

    public String getChat_window() {
        return chat_window;
    }

    public void setChat_window(String chat_window) {
        this.chat_window = chat_window;
    }

    public String getWithdrawal_instructions() {
        return withdrawal_instructions;
    }

    public void setWithdrawal_instructions(String withdrawal_instructions) {
        this.withdrawal_instructions = withdrawal_instructions;
    }

    public String getVip_package() {
        return vip_package;
    }

    public void setVip_package(String vip_package) {
        this.vip_package = vip_package;
    }

    public int getWithdrawal_min_money() {
        return withdrawal_min_money;
    }

    public void setWithdrawal_min_money(int withdrawal_min_money) {
        this.withdrawal_min_money = withdrawal_min_money;
    }

    public float getGoldcoin_ratio() {
        return goldcoin_ratio;
    }

    public void setGoldcoin_ratio(float goldcoin_ratio) {
        this.goldcoin_ratio = goldcoin_ratio;
    }

    public double getCrown_money_ratio() {
        return crown_money_ratio;
    }

    public void setCrown_money_ratio(double crown_money_ratio) {
        this.crown_money_ratio = crown_money_ratio;
    }

    public float getMoney_crown_ratio() {
        return money_crown_ratio;
    }

    public void setMoney_crown_ratio(float money_crown_ratio) {
        this.money_crown_ratio = money_crown_ratio;
    }

    public String getRank_list_refresh_time() {
        return rank_list_refresh_time;
    }

    public void setRank_list_refresh_time(String rank_list_refresh_time) {
        this.rank_list_refresh_time = rank_list_refresh_time;
    }
}
