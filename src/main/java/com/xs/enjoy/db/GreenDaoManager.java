package com.xs.enjoy.db;

import com.xs.enjoy.base.EnjoyApplication;

/**
 * 数据库管理: one database per member, named by DB_NAME (the member id)
 */
public class GreenDaoManager {
    /**
     * Set before the first use; after reset() the next session opens the database of this name.
     */
    public static String DB_NAME;
    private static GreenDaoManager mInstance = null;
    private DaoMaster.DevOpenHelper openHelper;
    private DaoSession daoSession;

    private GreenDaoManager() {
    }

    public static GreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new GreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            openHelper = new DaoMaster.DevOpenHelper(EnjoyApplication.getInstance(), DB_NAME);
            daoSession = new DaoMaster(openHelper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    /**
     * Closes the open database.
     */
    public synchronized void reset() {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = null;
        daoSession = null;
    }
}
