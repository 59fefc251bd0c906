/** Stand-in for XUpdate's UpdateEntity: what the parser made of the version check. */
package com.xuexiang.xupdate.entity;

public class UpdateEntity {

    private boolean force;
    private boolean hasUpdate;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private String apkCacheDir;
    private long size;

    public boolean isForce() {
        return force;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getApkCacheDir() {
        return apkCacheDir;
    }

    public UpdateEntity setApkCacheDir(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
        return this;
    }

    /**
     * Size can be set but not read back in this stub, unlike XUpdate's UpdateEntity, which also
     * has getSize.
     */
    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }
}
