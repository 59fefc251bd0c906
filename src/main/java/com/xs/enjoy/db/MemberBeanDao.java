/*
 * Maps MemberBean objects to rows of the SQLite table "member" and back, as a greenDAO AbstractDao
 * whose key type is Void. createTable and dropTable run the DDL. The two bindValues overloads copy
 * a bean's 60 fields into a compiled statement's parameters 1 to 60. The two readEntity methods
 * copy a cursor row back, either into a new bean through its all-fields constructor or into an
 * existing bean through its setters. All of these, and the Properties ordinals, rely on one column
 * order: ordinal n is SQL parameter n+1 and cursor column offset+n, so a field that is added or
 * moved must change in every one of them together.
 */
package com.xs.enjoy.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xs.enjoy.bean.MemberBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "member".
*/
public class MemberBeanDao extends AbstractDao<MemberBean, Void> {

    /**
     * The same name is also written as a quoted literal inside createTable and dropTable rather
     * than taken from this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "member";

    /**
     * Properties of entity MemberBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps the field id to column ID. The fourth argument, false, marks it as not
         * the primary key. That agrees with the Void key type and with createTable declaring ID
         * only NOT NULL UNIQUE, not PRIMARY KEY.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        /**
         * Each String property maps to a TEXT column that allows NULL. Its ordinal is the cursor
         * column read in readEntity (after adding offset) and is one less than its bind index; for
         * example, phone has ordinal 1 and is bound as parameter 2.
         */
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property Em_password = new Property(3, String.class, "em_password", false, "EM_PASSWORD");
        public final static Property Access_token = new Property(4, String.class, "access_token", false, "ACCESS_TOKEN");
        public final static Property Nickname = new Property(5, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property Cover_image = new Property(7, String.class, "cover_image", false, "COVER_IMAGE");
        public final static Property Union_id = new Property(8, String.class, "union_id", false, "UNION_ID");
        public final static Property Open_id = new Property(9, String.class, "open_id", false, "OPEN_ID");
        /**
         * Each int property maps to an INTEGER NOT NULL column. It is bound with bindLong and read
         * back with getInt with no null check, because neither the Java field nor the column can
         * hold null.
         */
        public final static Property Crown = new Property(10, int.class, "crown", false, "CROWN");
        public final static Property Gold_coin = new Property(11, int.class, "gold_coin", false, "GOLD_COIN");
        public final static Property Profit_crown = new Property(12, int.class, "profit_crown", false, "PROFIT_CROWN");
        public final static Property Total_profit_crown = new Property(13, int.class, "total_profit_crown", false, "TOTAL_PROFIT_CROWN");
        public final static Property Profit_gold_coin = new Property(14, int.class, "profit_gold_coin", false, "PROFIT_GOLD_COIN");
        public final static Property Total_profit_gold_coin = new Property(15, int.class, "total_profit_gold_coin", false, "TOTAL_PROFIT_GOLD_COIN");
        public final static Property Is_vip = new Property(16, int.class, "is_vip", false, "IS_VIP");
        public final static Property Vip_end_time = new Property(17, int.class, "vip_end_time", false, "VIP_END_TIME");
        public final static Property Is_vip_show = new Property(18, int.class, "is_vip_show", false, "IS_VIP_SHOW");
        public final static Property Is_stealth = new Property(19, int.class, "is_stealth", false, "IS_STEALTH");
        public final static Property Is_rank_show = new Property(20, int.class, "is_rank_show", false, "IS_RANK_SHOW");
        public final static Property Is_focus_show = new Property(21, int.class, "is_focus_show", false, "IS_FOCUS_SHOW");
        public final static Property Is_fan_show = new Property(22, int.class, "is_fan_show", false, "IS_FAN_SHOW");
        public final static Property Is_screen_radio = new Property(23, int.class, "is_screen_radio", false, "IS_SCREEN_RADIO");
        public final static Property Is_lover_show = new Property(24, int.class, "is_lover_show", false, "IS_LOVER_SHOW");
        public final static Property Is_first_gold = new Property(25, int.class, "is_first_gold", false, "IS_FIRST_GOLD");
        public final static Property Is_first_crown = new Property(26, int.class, "is_first_crown", false, "IS_FIRST_CROWN");
        public final static Property Is_first_vip = new Property(27, int.class, "is_first_vip", false, "IS_FIRST_VIP");
        public final static Property Birthday = new Property(28, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Sign = new Property(29, String.class, "sign", false, "SIGN");
        public final static Property Sex = new Property(30, int.class, "sex", false, "SEX");
        public final static Property Is_online = new Property(31, int.class, "is_online", false, "IS_ONLINE");
        public final static Property Is_comment_show = new Property(32, int.class, "is_comment_show", false, "IS_COMMENT_SHOW");
        public final static Property Is_privacy = new Property(33, int.class, "is_privacy", false, "IS_PRIVACY");
        public final static Property Is_night = new Property(34, int.class, "is_night", false, "IS_NIGHT");
        public final static Property City_id = new Property(35, String.class, "city_id", false, "CITY_ID");
        public final static Property City_name = new Property(36, String.class, "city_name", false, "CITY_NAME");
        public final static Property Device = new Property(37, int.class, "device", false, "DEVICE");
        public final static Property Imei = new Property(38, String.class, "imei", false, "IMEI");
        public final static Property State = new Property(39, int.class, "state", false, "STATE");
        public final static Property Is_reg = new Property(40, int.class, "is_reg", false, "IS_REG");
        public final static Property Opppsite_sex_bottle_time = new Property(41, int.class, "opppsite_sex_bottle_time", false, "OPPPSITE_SEX_BOTTLE_TIME");
        public final static Property Online_bottle_time = new Property(42, int.class, "online_bottle_time", false, "ONLINE_BOTTLE_TIME");
        public final static Property Sign_time = new Property(43, int.class, "sign_time", false, "SIGN_TIME");
        public final static Property Publish_camp_time = new Property(44, int.class, "publish_camp_time", false, "PUBLISH_CAMP_TIME");
        public final static Property Invite_code = new Property(45, String.class, "invite_code", false, "INVITE_CODE");
        public final static Property Ad_video_time = new Property(46, int.class, "ad_video_time", false, "AD_VIDEO_TIME");
        public final static Property Follow_qty = new Property(47, int.class, "follow_qty", false, "FOLLOW_QTY");
        public final static Property Fans_qty = new Property(48, int.class, "fans_qty", false, "FANS_QTY");
        public final static Property Black_list_qty = new Property(49, int.class, "black_list_qty", false, "BLACK_LIST_QTY");
        public final static Property Fabulous_qty = new Property(50, int.class, "fabulous_qty", false, "FABULOUS_QTY");
        public final static Property Collection_qty = new Property(51, int.class, "collection_qty", false, "COLLECTION_QTY");
        public final static Property Concentration_camp_qty = new Property(52, int.class, "concentration_camp_qty", false, "CONCENTRATION_CAMP_QTY");
        public final static Property Drift_bottle_qty = new Property(53, int.class, "drift_bottle_qty", false, "DRIFT_BOTTLE_QTY");
        public final static Property Is_follow = new Property(54, int.class, "is_follow", false, "IS_FOLLOW");
        public final static Property Is_blacklist = new Property(55, int.class, "is_blacklist", false, "IS_BLACKLIST");
        public final static Property Been_follow = new Property(56, int.class, "been_follow", false, "BEEN_FOLLOW");
        public final static Property First_recharge = new Property(57, int.class, "first_recharge", false, "FIRST_RECHARGE");
        public final static Property Create_time = new Property(58, String.class, "create_time", false, "CREATE_TIME");
        /**
         * Ordinal 59 is the highest, so the table has 60 columns, and bindValues fills parameters
         * 1 through 60.
         */
        public final static Property Update_time = new Property(59, String.class, "update_time", false, "UPDATE_TIME");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession passed to the base class.
     */
    public MemberBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the DaoSession it belongs to; the base class receives both.
     */
    public MemberBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement reads CREATE TABLE IF NOT EXISTS "member" (...),
        // so SQLite does nothing if the table already exists. When it is false, an existing table
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, and the trailing comment on each line gives that
        // ordinal. ID is NOT NULL UNIQUE, so inserting two beans with the same id breaks the
        // constraint and the second insert fails. Every int field is declared NOT NULL, and every
        // String field may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"member\" (" +
                "\"ID\" INTEGER NOT NULL UNIQUE ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"PASSWORD\" TEXT," + // 2: password
                "\"EM_PASSWORD\" TEXT," + // 3: em_password
                "\"ACCESS_TOKEN\" TEXT," + // 4: access_token
                "\"NICKNAME\" TEXT," + // 5: nickname
                "\"AVATAR\" TEXT," + // 6: avatar
                "\"COVER_IMAGE\" TEXT," + // 7: cover_image
                "\"UNION_ID\" TEXT," + // 8: union_id
                "\"OPEN_ID\" TEXT," + // 9: open_id
                "\"CROWN\" INTEGER NOT NULL ," + // 10: crown
                "\"GOLD_COIN\" INTEGER NOT NULL ," + // 11: gold_coin
                "\"PROFIT_CROWN\" INTEGER NOT NULL ," + // 12: profit_crown
                "\"TOTAL_PROFIT_CROWN\" INTEGER NOT NULL ," + // 13: total_profit_crown
                "\"PROFIT_GOLD_COIN\" INTEGER NOT NULL ," + // 14: profit_gold_coin
                "\"TOTAL_PROFIT_GOLD_COIN\" INTEGER NOT NULL ," + // 15: total_profit_gold_coin
                "\"IS_VIP\" INTEGER NOT NULL ," + // 16: is_vip
                "\"VIP_END_TIME\" INTEGER NOT NULL ," + // 17: vip_end_time
                "\"IS_VIP_SHOW\" INTEGER NOT NULL ," + // 18: is_vip_show
                "\"IS_STEALTH\" INTEGER NOT NULL ," + // 19: is_stealth
                "\"IS_RANK_SHOW\" INTEGER NOT NULL ," + // 20: is_rank_show
                "\"IS_FOCUS_SHOW\" INTEGER NOT NULL ," + // 21: is_focus_show
                "\"IS_FAN_SHOW\" INTEGER NOT NULL ," + // 22: is_fan_show
                "\"IS_SCREEN_RADIO\" INTEGER NOT NULL ," + // 23: is_screen_radio
                "\"IS_LOVER_SHOW\" INTEGER NOT NULL ," + // 24: is_lover_show
                "\"IS_FIRST_GOLD\" INTEGER NOT NULL ," + // 25: is_first_gold
                "\"IS_FIRST_CROWN\" INTEGER NOT NULL ," + // 26: is_first_crown
                "\"IS_FIRST_VIP\" INTEGER NOT NULL ," + // 27: is_first_vip
                "\"BIRTHDAY\" TEXT," + // 28: birthday
                "\"SIGN\" TEXT," + // 29: sign
                "\"SEX\" INTEGER NOT NULL ," + // 30: sex
                "\"IS_ONLINE\" INTEGER NOT NULL ," + // 31: is_online
                "\"IS_COMMENT_SHOW\" INTEGER NOT NULL ," + // 32: is_comment_show
                "\"IS_PRIVACY\" INTEGER NOT NULL ," + // 33: is_privacy
                "\"IS_NIGHT\" INTEGER NOT NULL ," + // 34: is_night
                "\"CITY_ID\" TEXT," + // 35: city_id
                "\"CITY_NAME\" TEXT," + // 36: city_name
                "\"DEVICE\" INTEGER NOT NULL ," + // 37: device
                "\"IMEI\" TEXT," + // 38: imei
                "\"STATE\" INTEGER NOT NULL ," + // 39: state
                "\"IS_REG\" INTEGER NOT NULL ," + // 40: is_reg
                "\"OPPPSITE_SEX_BOTTLE_TIME\" INTEGER NOT NULL ," + // 41: opppsite_sex_bottle_time
                "\"ONLINE_BOTTLE_TIME\" INTEGER NOT NULL ," + // 42: online_bottle_time
                "\"SIGN_TIME\" INTEGER NOT NULL ," + // 43: sign_time
                "\"PUBLISH_CAMP_TIME\" INTEGER NOT NULL ," + // 44: publish_camp_time
                "\"INVITE_CODE\" TEXT," + // 45: invite_code
                "\"AD_VIDEO_TIME\" INTEGER NOT NULL ," + // 46: ad_video_time
                "\"FOLLOW_QTY\" INTEGER NOT NULL ," + // 47: follow_qty
                "\"FANS_QTY\" INTEGER NOT NULL ," + // 48: fans_qty
                "\"BLACK_LIST_QTY\" INTEGER NOT NULL ," + // 49: black_list_qty
                "\"FABULOUS_QTY\" INTEGER NOT NULL ," + // 50: fabulous_qty
                "\"COLLECTION_QTY\" INTEGER NOT NULL ," + // 51: collection_qty
                "\"CONCENTRATION_CAMP_QTY\" INTEGER NOT NULL ," + // 52: concentration_camp_qty
                "\"DRIFT_BOTTLE_QTY\" INTEGER NOT NULL ," + // 53: drift_bottle_qty
                "\"IS_FOLLOW\" INTEGER NOT NULL ," + // 54: is_follow
                "\"IS_BLACKLIST\" INTEGER NOT NULL ," + // 55: is_blacklist
                "\"BEEN_FOLLOW\" INTEGER NOT NULL ," + // 56: been_follow
                "\"FIRST_RECHARGE\" INTEGER NOT NULL ," + // 57: first_recharge
                "\"CREATE_TIME\" TEXT," + // 58: create_time
                "\"UPDATE_TIME\" TEXT);"); // 59: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS "member", which does nothing when the table is
        // missing. With false, dropping a missing table is an SQLite error raised by execSQL. The
        // quoted name must match the one in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"member\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberBean entity) {
        // Clearing first sets every parameter to NULL. That is how a null String field is written
        // as NULL: the branches below bind only non-null strings. Without the clear, a reused
        // statement would keep the previous bean's value in any slot skipped for this bean.
        stmt.clearBindings();
        // Statement parameters count from 1, so ordinal n is bound at index n+1. Here id, ordinal
        // 0, goes to index 1, and the int is widened to long by bindLong.
        stmt.bindLong(1, entity.getId());
 
        // Each String field follows this pattern: read it once, and bind it only when it is
        // non-null, leaving the cleared NULL in place otherwise.
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String em_password = entity.getEm_password();
        if (em_password != null) {
            stmt.bindString(4, em_password);
        }
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(5, access_token);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
 
        String cover_image = entity.getCover_image();
        if (cover_image != null) {
            stmt.bindString(8, cover_image);
        }
 
        String union_id = entity.getUnion_id();
        if (union_id != null) {
            stmt.bindString(9, union_id);
        }
 
        String open_id = entity.getOpen_id();
        if (open_id != null) {
            stmt.bindString(10, open_id);
        }
        // Ordinals 10 to 27 are int fields, bound unconditionally at indexes 11 to 28. A primitive
        // getter cannot return null, so no check is needed.
        stmt.bindLong(11, entity.getCrown());
        stmt.bindLong(12, entity.getGold_coin());
        stmt.bindLong(13, entity.getProfit_crown());
        stmt.bindLong(14, entity.getTotal_profit_crown());
        stmt.bindLong(15, entity.getProfit_gold_coin());
        stmt.bindLong(16, entity.getTotal_profit_gold_coin());
        stmt.bindLong(17, entity.getIs_vip());
        stmt.bindLong(18, entity.getVip_end_time());
        stmt.bindLong(19, entity.getIs_vip_show());
        stmt.bindLong(20, entity.getIs_stealth());
        stmt.bindLong(21, entity.getIs_rank_show());
        stmt.bindLong(22, entity.getIs_focus_show());
        stmt.bindLong(23, entity.getIs_fan_show());
        stmt.bindLong(24, entity.getIs_screen_radio());
        stmt.bindLong(25, entity.getIs_lover_show());
        stmt.bindLong(26, entity.getIs_first_gold());
        stmt.bindLong(27, entity.getIs_first_crown());
        stmt.bindLong(28, entity.getIs_first_vip());
 
        // Strings resume at ordinal 28 (birthday, index 29) and 29 (sign, index 30), between two
        // runs of int fields.
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(29, birthday);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(30, sign);
        }
        // Ordinals 30 to 34 (sex through is_night) are ints bound at indexes 31 to 35.
        stmt.bindLong(31, entity.getSex());
        stmt.bindLong(32, entity.getIs_online());
        stmt.bindLong(33, entity.getIs_comment_show());
        stmt.bindLong(34, entity.getIs_privacy());
        stmt.bindLong(35, entity.getIs_night());
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(36, city_id);
        }
 
        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(37, city_name);
        }
        // device is an int between the city strings and imei, so it has no null check even though
        // its neighbours do.
        stmt.bindLong(38, entity.getDevice());
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(39, imei);
        }
        // Ordinals 39 to 44 are ints at indexes 40 to 45. Any change in the bean's field order
        // must shift these indexes too.
        stmt.bindLong(40, entity.getState());
        stmt.bindLong(41, entity.getIs_reg());
        stmt.bindLong(42, entity.getOpppsite_sex_bottle_time());
        stmt.bindLong(43, entity.getOnline_bottle_time());
        stmt.bindLong(44, entity.getSign_time());
        stmt.bindLong(45, entity.getPublish_camp_time());
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(46, invite_code);
        }
        // Ordinals 46 to 57, ad_video_time through first_recharge, are ints at indexes 47 to 58.
        stmt.bindLong(47, entity.getAd_video_time());
        stmt.bindLong(48, entity.getFollow_qty());
        stmt.bindLong(49, entity.getFans_qty());
        stmt.bindLong(50, entity.getBlack_list_qty());
        stmt.bindLong(51, entity.getFabulous_qty());
        stmt.bindLong(52, entity.getCollection_qty());
        stmt.bindLong(53, entity.getConcentration_camp_qty());
        stmt.bindLong(54, entity.getDrift_bottle_qty());
        stmt.bindLong(55, entity.getIs_follow());
        stmt.bindLong(56, entity.getIs_blacklist());
        stmt.bindLong(57, entity.getBeen_follow());
        stmt.bindLong(58, entity.getFirst_recharge());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(59, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            // update_time is the last field, ordinal 59 at index 60, which matches the 60th column
            // in createTable. Adding a column means adding a bind after this one with index 61.
            stmt.bindString(60, update_time);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberBean entity) {
        // Does the same binding as the DatabaseStatement overload, but for Android's
        // SQLiteStatement used directly. The two methods must keep the same indexes and order, or
        // inserts through the two paths would store different columns.
        stmt.clearBindings();
        // Index 1 again holds id; the same ordinal-plus-one rule applies throughout this copy.
        stmt.bindLong(1, entity.getId());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String em_password = entity.getEm_password();
        if (em_password != null) {
            stmt.bindString(4, em_password);
        }
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(5, access_token);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
 
        String cover_image = entity.getCover_image();
        if (cover_image != null) {
            stmt.bindString(8, cover_image);
        }
 
        String union_id = entity.getUnion_id();
        if (union_id != null) {
            stmt.bindString(9, union_id);
        }
 
        String open_id = entity.getOpen_id();
        if (open_id != null) {
            stmt.bindString(10, open_id);
        }
        // The int run from index 11 to 28 matches the other overload line for line.
        stmt.bindLong(11, entity.getCrown());
        stmt.bindLong(12, entity.getGold_coin());
        stmt.bindLong(13, entity.getProfit_crown());
        stmt.bindLong(14, entity.getTotal_profit_crown());
        stmt.bindLong(15, entity.getProfit_gold_coin());
        stmt.bindLong(16, entity.getTotal_profit_gold_coin());
        stmt.bindLong(17, entity.getIs_vip());
        stmt.bindLong(18, entity.getVip_end_time());
        stmt.bindLong(19, entity.getIs_vip_show());
        stmt.bindLong(20, entity.getIs_stealth());
        stmt.bindLong(21, entity.getIs_rank_show());
        stmt.bindLong(22, entity.getIs_focus_show());
        stmt.bindLong(23, entity.getIs_fan_show());
        stmt.bindLong(24, entity.getIs_screen_radio());
        stmt.bindLong(25, entity.getIs_lover_show());
        stmt.bindLong(26, entity.getIs_first_gold());
        stmt.bindLong(27, entity.getIs_first_crown());
        stmt.bindLong(28, entity.getIs_first_vip());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(29, birthday);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(30, sign);
        }
        stmt.bindLong(31, entity.getSex());
        stmt.bindLong(32, entity.getIs_online());
        stmt.bindLong(33, entity.getIs_comment_show());
        stmt.bindLong(34, entity.getIs_privacy());
        stmt.bindLong(35, entity.getIs_night());
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(36, city_id);
        }
 
        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(37, city_name);
        }
        stmt.bindLong(38, entity.getDevice());
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(39, imei);
        }
        stmt.bindLong(40, entity.getState());
        stmt.bindLong(41, entity.getIs_reg());
        stmt.bindLong(42, entity.getOpppsite_sex_bottle_time());
        stmt.bindLong(43, entity.getOnline_bottle_time());
        stmt.bindLong(44, entity.getSign_time());
        stmt.bindLong(45, entity.getPublish_camp_time());
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(46, invite_code);
        }
        stmt.bindLong(47, entity.getAd_video_time());
        stmt.bindLong(48, entity.getFollow_qty());
        stmt.bindLong(49, entity.getFans_qty());
        stmt.bindLong(50, entity.getBlack_list_qty());
        stmt.bindLong(51, entity.getFabulous_qty());
        stmt.bindLong(52, entity.getCollection_qty());
        stmt.bindLong(53, entity.getConcentration_camp_qty());
        stmt.bindLong(54, entity.getDrift_bottle_qty());
        stmt.bindLong(55, entity.getIs_follow());
        stmt.bindLong(56, entity.getIs_blacklist());
        stmt.bindLong(57, entity.getBeen_follow());
        stmt.bindLong(58, entity.getFirst_recharge());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(59, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            // The last parameter here is again index 60 for update_time.
            stmt.bindString(60, update_time);
        }
    }

    /**
     * Returns null for every row and reads no column, because the key type is Void and this DAO
     * has no key column to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MemberBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean through its all-fields constructor, with the arguments in ordinal
        // order. This table's column i is at cursor index offset+i. For example, with offset 0
        // nickname comes from column 5; with offset 10 (ten other columns before this table's in
        // the row) it comes from column 15.
        MemberBean entity = new MemberBean(
            cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // em_password
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // access_token
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nickname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cover_image
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // union_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // open_id
            cursor.getInt(offset + 10), // crown
            cursor.getInt(offset + 11), // gold_coin
            cursor.getInt(offset + 12), // profit_crown
            cursor.getInt(offset + 13), // total_profit_crown
            cursor.getInt(offset + 14), // profit_gold_coin
            cursor.getInt(offset + 15), // total_profit_gold_coin
            cursor.getInt(offset + 16), // is_vip
            cursor.getInt(offset + 17), // vip_end_time
            cursor.getInt(offset + 18), // is_vip_show
            cursor.getInt(offset + 19), // is_stealth
            cursor.getInt(offset + 20), // is_rank_show
            cursor.getInt(offset + 21), // is_focus_show
            cursor.getInt(offset + 22), // is_fan_show
            cursor.getInt(offset + 23), // is_screen_radio
            cursor.getInt(offset + 24), // is_lover_show
            cursor.getInt(offset + 25), // is_first_gold
            cursor.getInt(offset + 26), // is_first_crown
            cursor.getInt(offset + 27), // is_first_vip
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // birthday
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // sign
            cursor.getInt(offset + 30), // sex
            cursor.getInt(offset + 31), // is_online
            cursor.getInt(offset + 32), // is_comment_show
            cursor.getInt(offset + 33), // is_privacy
            cursor.getInt(offset + 34), // is_night
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // city_id
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // city_name
            cursor.getInt(offset + 37), // device
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // imei
            cursor.getInt(offset + 39), // state
            cursor.getInt(offset + 40), // is_reg
            cursor.getInt(offset + 41), // opppsite_sex_bottle_time
            cursor.getInt(offset + 42), // online_bottle_time
            cursor.getInt(offset + 43), // sign_time
            cursor.getInt(offset + 44), // publish_camp_time
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // invite_code
            cursor.getInt(offset + 46), // ad_video_time
            cursor.getInt(offset + 47), // follow_qty
            cursor.getInt(offset + 48), // fans_qty
            cursor.getInt(offset + 49), // black_list_qty
            cursor.getInt(offset + 50), // fabulous_qty
            cursor.getInt(offset + 51), // collection_qty
            cursor.getInt(offset + 52), // concentration_camp_qty
            cursor.getInt(offset + 53), // drift_bottle_qty
            cursor.getInt(offset + 54), // is_follow
            cursor.getInt(offset + 55), // is_blacklist
            cursor.getInt(offset + 56), // been_follow
            cursor.getInt(offset + 57), // first_recharge
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // create_time
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59) // update_time
        );
        // Returns the new bean. Nothing in it is linked to a key, since readKey gives null.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberBean entity, int offset) {
        // Overwrites every field of an existing bean in place, using the same column mapping as
        // the constructor version. A NULL string column sets that field to null, so values the
        // bean held before are not kept.
        entity.setId(cursor.getInt(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEm_password(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccess_token(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCover_image(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnion_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOpen_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCrown(cursor.getInt(offset + 10));
        entity.setGold_coin(cursor.getInt(offset + 11));
        entity.setProfit_crown(cursor.getInt(offset + 12));
        entity.setTotal_profit_crown(cursor.getInt(offset + 13));
        entity.setProfit_gold_coin(cursor.getInt(offset + 14));
        entity.setTotal_profit_gold_coin(cursor.getInt(offset + 15));
        entity.setIs_vip(cursor.getInt(offset + 16));
        entity.setVip_end_time(cursor.getInt(offset + 17));
        entity.setIs_vip_show(cursor.getInt(offset + 18));
        entity.setIs_stealth(cursor.getInt(offset + 19));
        entity.setIs_rank_show(cursor.getInt(offset + 20));
        entity.setIs_focus_show(cursor.getInt(offset + 21));
        entity.setIs_fan_show(cursor.getInt(offset + 22));
        entity.setIs_screen_radio(cursor.getInt(offset + 23));
        entity.setIs_lover_show(cursor.getInt(offset + 24));
        entity.setIs_first_gold(cursor.getInt(offset + 25));
        entity.setIs_first_crown(cursor.getInt(offset + 26));
        entity.setIs_first_vip(cursor.getInt(offset + 27));
        entity.setBirthday(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSign(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSex(cursor.getInt(offset + 30));
        entity.setIs_online(cursor.getInt(offset + 31));
        entity.setIs_comment_show(cursor.getInt(offset + 32));
        entity.setIs_privacy(cursor.getInt(offset + 33));
        entity.setIs_night(cursor.getInt(offset + 34));
        entity.setCity_id(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCity_name(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setDevice(cursor.getInt(offset + 37));
        entity.setImei(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setState(cursor.getInt(offset + 39));
        entity.setIs_reg(cursor.getInt(offset + 40));
        entity.setOpppsite_sex_bottle_time(cursor.getInt(offset + 41));
        entity.setOnline_bottle_time(cursor.getInt(offset + 42));
        entity.setSign_time(cursor.getInt(offset + 43));
        entity.setPublish_camp_time(cursor.getInt(offset + 44));
        entity.setInvite_code(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setAd_video_time(cursor.getInt(offset + 46));
        entity.setFollow_qty(cursor.getInt(offset + 47));
        entity.setFans_qty(cursor.getInt(offset + 48));
        entity.setBlack_list_qty(cursor.getInt(offset + 49));
        entity.setFabulous_qty(cursor.getInt(offset + 50));
        entity.setCollection_qty(cursor.getInt(offset + 51));
        entity.setConcentration_camp_qty(cursor.getInt(offset + 52));
        entity.setDrift_bottle_qty(cursor.getInt(offset + 53));
        entity.setIs_follow(cursor.getInt(offset + 54));
        entity.setIs_blacklist(cursor.getInt(offset + 55));
        entity.setBeen_follow(cursor.getInt(offset + 56));
        entity.setFirst_recharge(cursor.getInt(offset + 57));
        entity.setCreate_time(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        // The last column, offset+59, goes to update_time. The setter calls must stay in step with
        // the constructor arguments above and with the bind indexes.
        entity.setUpdate_time(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(MemberBean entity, long rowId) {
        // The row id SQLite returns from the insert is ignored, and the bean is left unchanged.
        // Its id stays whatever the caller set before inserting.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MemberBean entity) {
        // Gives null for every bean, so no key value can be taken from a MemberBean, whatever its
        // id holds.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MemberBean entity) {
        // Returns false for every bean, including one just read from the table. Key presence
        // therefore never shows whether a bean is already stored.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so the base class treats MemberBean as an entity it may update rather than
        // as read-only.
        return true;
    }
    
}
