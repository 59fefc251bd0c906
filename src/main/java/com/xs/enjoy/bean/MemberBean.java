/*
 * Holds one member record as a mutable data holder with no logic of its own. Values go in through
 * the positional all-fields constructor, or through the no-argument constructor followed by
 * setters, and come out unchanged through the matching getters. Switches are plain ints, and time
 * values are a mix of int and String fields, so no range or format is checked anywhere. Two
 * fields, is_greet and gift_key, can only be filled through their setters.
 */
package com.xs.enjoy.bean;

/**
 * Accessors use get or set followed by the capitalized field name, so under JavaBeans naming each
 * property keeps its underscore: getIs_vip maps to property is_vip and getGold_coin to gold_coin.
 * No equals, hashCode or toString is declared, so two instances holding identical values are
 * unequal through equals and hash by identity.
 */
public class MemberBean {
    /**
     * A plain int with no generated value, so an instance from the no-argument constructor reports
     * 0 until setId is called.
     */
    private int id;
    private String phone;//手机号
    private String password;//密码
    private String em_password;//环信密码
    private String access_token;//token
    private String nickname;//昵称
    private String avatar;//头像
    private String cover_image;//封面
    private String union_id;//登录时验证
    private String open_id;//登录时验证
    /**
     * The balance and earnings counters below are plain ints. Arithmetic done on them by callers
     * wraps past 2147483647 instead of failing, and negative values are stored as given.
     */
    private int crown;//待水晶数量
    private int gold_coin;//年币数量
    private int profit_crown;//待提现水晶数量
    private int total_profit_crown;//累计收益水晶数量
    private int profit_gold_coin;//当日年币收益
    private int total_profit_gold_coin;//累计年币收益

    /**
     * Each is_ switch is an int rather than a boolean, so the setters accept values other than 0
     * and 1. For a stored 2, a test written as != 0 and a test written as == 1 give different
     * answers.
     */
    private int is_vip;//是否VIP 0否 1是
    /**
     * Stored as an int, unlike create_time and update_time, which are Strings, so comparing it
     * with those needs a conversion done by the caller.
     */
    private int vip_end_time;//vip到期时间
    private int is_vip_show;//隐身VIP开关 0 => 1
    private int is_stealth;//是否隐身 0 => 1
    private int is_rank_show;//排行榜是否可见 0 => 1
    private int is_focus_show;//是否显示我的关注 0 => 1
    private int is_fan_show;//是否显示我的粉丝 0 => 1
    private int is_screen_radio;//屏蔽同性定位电台 0 => 1
    private int is_lover_show;//对方是否标记为知己 0 => 1
    private int is_first_gold;//是否首次充值金币
    private int is_first_crown;//是否首次充值水晶
    private int is_first_vip;//是否首次充值VIP

    /**
     * Kept as free-form text; nothing in this class parses it or checks its format.
     */
    private String birthday;
    private String sign;//签名
    private int sex;//0女 1男
    private int is_online;//是否在线
    private int is_comment_show;//是否显示我的留言
    private int is_privacy;//是否设置私密 0否 1是
    private int is_night;//夜间模式
    private String city_id;//城市ID
    private String city_name;//城市名称
    /**
     * The setter stores any int, so codes outside the three listed reach readers unchanged.
     */
    private int device;//0 其他 1 安卓 2苹果
    private String imei;
    /**
     * No meaning for the values of state is fixed in this class; it is passed through untouched.
     */
    private int state;
    private int is_reg;//是否真实注册
    private int opppsite_sex_bottle_time;//对方拾瓶子剩余时间
    private int online_bottle_time;
    private int sign_time;//签到时间
    private int publish_camp_time;//圈子发布带圈子
    private String invite_code;//邀请码
    private int ad_video_time;//广告视频每日免费次数

    private int follow_qty;//关注数量
    private int fans_qty;//粉丝数量
    private int black_list_qty;
    private int fabulous_qty;
    private int collection_qty;
    private int concentration_camp_qty;//发布圈子数量
    private int drift_bottle_qty;

    /**
     * These ints sit between drift_bottle_qty and first_recharge in the constructor's parameter
     * list, so the compiler cannot catch two of them passed in swapped order.
     */
    private int is_follow;//是否关注对方
    private int is_blacklist;//是否拉黑对方

    private int been_follow;///被他关注
    private int first_recharge;// 是否首冲 0=>1

    private String create_time;//创建时间
    private String update_time;
    /**
     * Not a constructor parameter. A bean built through either constructor starts with is_greet at
     * 0, and only setIs_greet changes it.
     */
    private int is_greet;//0禁发 1允许发

    /**
     * Also absent from the constructor, so gift_key stays null until setGift_key is called, and
     * readers have to handle null.
     */
    private String gift_key;//黑钻密钥
    /**
     * Copies each of its sixty arguments into the field of the same name and covers every field
     * except is_greet and gift_key. Long runs of parameters share the type int or String, so
     * swapping two of them still compiles and silently stores values in the wrong fields. Callers
     * must match this exact order.
     */
    public MemberBean(int id, String phone, String password, String em_password, String access_token, String nickname,
                      String avatar, String cover_image, String union_id, String open_id, int crown, int gold_coin,
                      int profit_crown, int total_profit_crown, int profit_gold_coin, int total_profit_gold_coin,
                      int is_vip, int vip_end_time, int is_vip_show, int is_stealth, int is_rank_show, int is_focus_show,
                      int is_fan_show, int is_screen_radio, int is_lover_show, int is_first_gold, int is_first_crown,
                      int is_first_vip, String birthday, String sign, int sex, int is_online, int is_comment_show,
                      int is_privacy, int is_night, String city_id, String city_name, int device, String imei, int state,
                      int is_reg, int opppsite_sex_bottle_time, int online_bottle_time, int sign_time,
                      int publish_camp_time, String invite_code, int ad_video_time, int follow_qty, int fans_qty,
                      int black_list_qty, int fabulous_qty, int collection_qty, int concentration_camp_qty,
                      int drift_bottle_qty, int is_follow, int is_blacklist, int been_follow, int first_recharge,
                      String create_time, String update_time) {
        // No argument is validated. Strings are immutable, so storing the caller's reference is
        // enough, and null is stored as given.
        this.id = id;
        this.phone = phone;
        this.password = password;
        this.em_password = em_password;
        this.access_token = access_token;
        this.nickname = nickname;
        this.avatar = avatar;
        this.cover_image = cover_image;
        this.union_id = union_id;
        this.open_id = open_id;
        this.crown = crown;
        this.gold_coin = gold_coin;
        this.profit_crown = profit_crown;
        this.total_profit_crown = total_profit_crown;
        this.profit_gold_coin = profit_gold_coin;
        this.total_profit_gold_coin = total_profit_gold_coin;
        this.is_vip = is_vip;
        this.vip_end_time = vip_end_time;
        this.is_vip_show = is_vip_show;
        this.is_stealth = is_stealth;
        this.is_rank_show = is_rank_show;
        this.is_focus_show = is_focus_show;
        this.is_fan_show = is_fan_show;
        this.is_screen_radio = is_screen_radio;
        this.is_lover_show = is_lover_show;
        this.is_first_gold = is_first_gold;
        this.is_first_crown = is_first_crown;
        this.is_first_vip = is_first_vip;
        this.birthday = birthday;
        this.sign = sign;
        this.sex = sex;
        this.is_online = is_online;
        this.is_comment_show = is_comment_show;
        this.is_privacy = is_privacy;
        this.is_night = is_night;
        this.city_id = city_id;
        this.city_name = city_name;
        this.device = device;
        this.imei = imei;
        this.state = state;
        this.is_reg = is_reg;
        this.opppsite_sex_bottle_time = opppsite_sex_bottle_time;
        this.online_bottle_time = online_bottle_time;
        this.sign_time = sign_time;
        this.publish_camp_time = publish_camp_time;
        this.invite_code = invite_code;
        this.ad_video_time = ad_video_time;
        this.follow_qty = follow_qty;
        this.fans_qty = fans_qty;
        this.black_list_qty = black_list_qty;
        this.fabulous_qty = fabulous_qty;
        this.collection_qty = collection_qty;
        this.concentration_camp_qty = concentration_camp_qty;
        this.drift_bottle_qty = drift_bottle_qty;
        this.is_follow = is_follow;
        this.is_blacklist = is_blacklist;
        this.been_follow = been_follow;
        this.first_recharge = first_recharge;
        this.create_time = create_time;
        this.update_time = update_time;
    }
    /**
     * Leaves every int at 0 and every String at null. An instance built this way reads as id 0,
     * is_vip 0 and sex 0 until its setters run.
     */
    public MemberBean(){}
    /**
     * The getters and setters below are direct field reads and writes with no validation, side
     * effects or synchronization, so sharing one instance across threads needs outside
     * coordination.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns whatever string was stored; this class does no hashing or masking.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEm_password() {
        return em_password;
    }

    public void setEm_password(String em_password) {
        this.em_password = em_password;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getUnion_id() {
        return union_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public int getCrown() {
        return crown;
    }

    public void setCrown(int crown) {
        this.crown = crown;
    }

    public int getGold_coin() {
        return gold_coin;
    }

    public void setGold_coin(int gold_coin) {
        this.gold_coin = gold_coin;
    }

    public int getProfit_crown() {
        return profit_crown;
    }

    public void setProfit_crown(int profit_crown) {
        this.profit_crown = profit_crown;
    }

    public int getTotal_profit_crown() {
        return total_profit_crown;
    }

    public void setTotal_profit_crown(int total_profit_crown) {
        this.total_profit_crown = total_profit_crown;
    }

    public int getProfit_gold_coin() {
        return profit_gold_coin;
    }

    public void setProfit_gold_coin(int profit_gold_coin) {
        this.profit_gold_coin = profit_gold_coin;
    }

    public int getTotal_profit_gold_coin() {
        return total_profit_gold_coin;
    }

    public void setTotal_profit_gold_coin(int total_profit_gold_coin) {
        this.total_profit_gold_coin = total_profit_gold_coin;
    }

    /**
     * Returns the raw flag without comparing it with vip_end_time, so the value stays 1 after the
     * end time passes until a caller writes a new value.
     */
    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(int vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public int getIs_vip_show() {
        return is_vip_show;
    }

    public void setIs_vip_show(int is_vip_show) {
        this.is_vip_show = is_vip_show;
    }

    public int getIs_stealth() {
        return is_stealth;
    }

    public void setIs_stealth(int is_stealth) {
        this.is_stealth = is_stealth;
    }

    public int getIs_rank_show() {
        return is_rank_show;
    }

    public void setIs_rank_show(int is_rank_show) {
        this.is_rank_show = is_rank_show;
    }

    public int getIs_focus_show() {
        return is_focus_show;
    }

    public void setIs_focus_show(int is_focus_show) {
        this.is_focus_show = is_focus_show;
    }

    public int getIs_fan_show() {
        return is_fan_show;
    }

    public void setIs_fan_show(int is_fan_show) {
        this.is_fan_show = is_fan_show;
    }

    public int getIs_screen_radio() {
        return is_screen_radio;
    }

    public void setIs_screen_radio(int is_screen_radio) {
        this.is_screen_radio = is_screen_radio;
    }

    public int getIs_lover_show() {
        return is_lover_show;
    }

    public void setIs_lover_show(int is_lover_show) {
        this.is_lover_show = is_lover_show;
    }

    public int getIs_first_gold() {
        return is_first_gold;
    }

    public void setIs_first_gold(int is_first_gold) {
        this.is_first_gold = is_first_gold;
    }

    public int getIs_first_crown() {
        return is_first_crown;
    }

    public void setIs_first_crown(int is_first_crown) {
        this.is_first_crown = is_first_crown;
    }

    public int getIs_first_vip() {
        return is_first_vip;
    }

    public void setIs_first_vip(int is_first_vip) {
        this.is_first_vip = is_first_vip;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Returns the raw int. A bean from the no-argument constructor reports 0 even though no value
     * was ever set.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public int getIs_comment_show() {
        return is_comment_show;
    }

    public void setIs_comment_show(int is_comment_show) {
        this.is_comment_show = is_comment_show;
    }

    public int getIs_privacy() {
        return is_privacy;
    }

    public void setIs_privacy(int is_privacy) {
        this.is_privacy = is_privacy;
    }

    public int getIs_night() {
        return is_night;
    }

    public void setIs_night(int is_night) {
        this.is_night = is_night;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIs_reg() {
        return is_reg;
    }

    public void setIs_reg(int is_reg) {
        this.is_reg = is_reg;
    }

    /**
     * The accessor names repeat the field's spelling, so the derived property name is exactly
     * opppsite_sex_bottle_time.
     */
    public int getOpppsite_sex_bottle_time() {
        return opppsite_sex_bottle_time;
    }

    public void setOpppsite_sex_bottle_time(int opppsite_sex_bottle_time) {
        this.opppsite_sex_bottle_time = opppsite_sex_bottle_time;
    }

    public int getOnline_bottle_time() {
        return online_bottle_time;
    }

    public void setOnline_bottle_time(int online_bottle_time) {
        this.online_bottle_time = online_bottle_time;
    }

    public int getSign_time() {
        return sign_time;
    }

    public void setSign_time(int sign_time) {
        this.sign_time = sign_time;
    }

    public int getFollow_qty() {
        return follow_qty;
    }

    /**
     * Counter setters replace the value outright rather than adding to it. An increment must read,
     * add and write back, so two such updates racing on one instance can lose one of them.
     */
    public void setFollow_qty(int follow_qty) {
        this.follow_qty = follow_qty;
    }

    public int getFans_qty() {
        return fans_qty;
    }

    public void setFans_qty(int fans_qty) {
        this.fans_qty = fans_qty;
    }

    public int getBlack_list_qty() {
        return black_list_qty;
    }

    public void setBlack_list_qty(int black_list_qty) {
        this.black_list_qty = black_list_qty;
    }

    public int getFabulous_qty() {
        return fabulous_qty;
    }

    public void setFabulous_qty(int fabulous_qty) {
        this.fabulous_qty = fabulous_qty;
    }

    public int getCollection_qty() {
        return collection_qty;
    }

    public void setCollection_qty(int collection_qty) {
        this.collection_qty = collection_qty;
    }

    public int getConcentration_camp_qty() {
        return concentration_camp_qty;
    }

    public void setConcentration_camp_qty(int concentration_camp_qty) {
        this.concentration_camp_qty = concentration_camp_qty;
    }

    public int getDrift_bottle_qty() {
        return drift_bottle_qty;
    }

    public void setDrift_bottle_qty(int drift_bottle_qty) {
        this.drift_bottle_qty = drift_bottle_qty;
    }

    /**
     * Returned as the stored String with no parsing, so its format is whatever the code that
     * filled the bean supplied.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_blacklist() {
        return is_blacklist;
    }

    public void setIs_blacklist(int is_blacklist) {
        this.is_blacklist = is_blacklist;
    }

    public int getBeen_follow() {
        return been_follow;
    }

    public void setBeen_follow(int been_follow) {
        this.been_follow = been_follow;
    }

    /**
     * Held separately from is_first_gold, is_first_crown and is_first_vip; nothing in this class
     * keeps these fields consistent with one another.
     */
    public int getFirst_recharge() {
        return first_recharge;
    }

    public void setFirst_recharge(int first_recharge) {
        this.first_recharge = first_recharge;
    }

    /**
     * Returns 0 for any bean built by either constructor unless setIs_greet was called afterwards.
     */
    public int getIs_greet() {
        return is_greet;
    }

    public void setIs_greet(int is_greet) {
        this.is_greet = is_greet;
    }

    /**
     * A plain int with no decrement logic here; any reduction of the count is written back by
     * callers through the setter.
     */
    public int getAd_video_time() {
        return ad_video_time;
    }

    public void setAd_video_time(int ad_video_time) {
        this.ad_video_time = ad_video_time;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getPublish_camp_time() {
        return publish_camp_time;
    }

    public void setPublish_camp_time(int publish_camp_time) {
        this.publish_camp_time = publish_camp_time;
    }

    /**
     * Returns null unless setGift_key has run, since neither constructor assigns this field.
     */
    public String getGift_key() {
        return gift_key;
    }

    public void setGift_key(String gift_key) {
        this.gift_key = gift_key;
    }
}
