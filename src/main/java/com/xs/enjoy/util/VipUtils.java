/*
 * Decides what a profile shows by comparing the given member id with the "member_id" stored in
 * SPUtils, and the given time with DateUtils.serverTimestamp; also picks the sex icon.
 */
package com.xs.enjoy.util;

import com.xs.enjoy.R;

import me.goldze.mvvmhabit.utils.SPUtils;

public class VipUtils {

    /**
     * Own profile: true only while time is after the server timestamp. Others: false when time is
     * earlier, otherwise vip decides, so equal times fall to vip.
     */
    public static boolean vipStatus(int memberId, int time, int vip) {
        int member_id = SPUtils.getInstance().getInt("member_id");
        if (memberId == member_id) {
            return time > DateUtils.serverTimestamp;
        } else {
            if (time < DateUtils.serverTimestamp) {
                return false;
            } else {
                return vip == 1;
            }
        }
    }

    /**
     * True only when online is 1 and either the profile is one's own, time is before the server
     * timestamp, or hidden is 1.
     */
    public static boolean onlineStatus(int memberId, int time, int online, int hidden) {
        return online == 1 && (memberId == SPUtils.getInstance()
                .getInt("member_id") || time < DateUtils.serverTimestamp || hidden == 1);
    }

    public static String fanStatus(int memberId, int time, int vip, int count) {
        if (memberId == SPUtils.getInstance().getInt("member_id")) {
            return String.valueOf(count);
        } else {
            if (time < DateUtils.serverTimestamp || vip == 1) {
                return String.valueOf(count);
            } else {
                // Masks the count with one star per digit, so 120 becomes "***".
                return getStarString(String.valueOf(count));
            }
        }
    }

    /**
     * Same rules and masking as fanStatus.
     */
    public static String focusStatus(int memberId, int time, int vip, int count) {
        if (memberId == SPUtils.getInstance().getInt("member_id")) {
            return String.valueOf(count);
        } else {
            if (time < DateUtils.serverTimestamp || vip == 1) {
                return String.valueOf(count);
            } else {
                return getStarString(String.valueOf(count));
            }
        }
    }

    private static String getStarString(String data) {
        String star = "";
        for (int i = 0; i < data.length(); i++) {
            star += "*";
        }
        return star;
    }

    /**
     * 0 picks the women icon; any other value picks the man icon.
     */
    public static int sexStatus(int sex) {
        return sex == 0 ? R.mipmap.ic_sex_women : R.mipmap.ic_sex_man;
    }
}
