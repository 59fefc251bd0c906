/*
 * Version-upgrade details filled by reflection, since the class offers only getters and no
 * constructor.
 */
package com.xs.enjoy.model;

/**
 * 版本升级
 */
public class UpgradeModel {
    private int version_code;
    private String version_name;
    private String upgrade_description;
    private String download_url;
    /**
     * Kept as a long, so values beyond the int range still fit.
     */
    private long size;
    private int is_force;//1 强制更新

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getUpgrade_description() {
        return upgrade_description;
    }

    public String getDownload_url() {
        return download_url;
    }

    public long getSize() {
        return size;
    }

    public int getIs_force() {
        return is_force;
    }
}
