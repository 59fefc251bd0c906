package com.xs.enjoy.dao;

import android.os.Handler;
import android.os.Looper;

import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.db.MemberBeanDao;
import com.xs.enjoy.listener.MemberListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 本地用户信息: the signed-in member's record, with listeners told of every change.
 * Callbacks run on the main thread.
 */
public class MemberDao {
    private static MemberDao mInstance = null;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Persistent listeners and the member id each one watches.
     */
    private final Map<MemberListener, Integer> listeners = new LinkedHashMap<>();

    private MemberDao() {
    }

    public static MemberDao getInstance() {
        if (mInstance == null) {
            synchronized (MemberDao.class) {
                if (mInstance == null) {
                    mInstance = new MemberDao();
                }
            }
        }
        return mInstance;
    }

    private MemberBeanDao dao() {
        return GreenDaoManager.getInstance().getDaoSession().getMemberBeanDao();
    }

    /**
     * Stores the member (replacing the row of the same id) and tells the listeners watching it.
     * Takes Object because raw Rx chains hand the bean over untyped.
     */
    public void insertOrReplace(Object member) {
        MemberBean bean = (MemberBean) member;
        dao().insertOrReplace(bean);
        for (Map.Entry<MemberListener, Integer> entry : new ArrayList<>(listeners.entrySet())) {
            if (entry.getValue() == bean.getId()) {
                callBack(entry.getKey(), bean);
            }
        }
    }

    /**
     * Answers now and again on every change, until remove(listener).
     */
    public void select(int id, MemberListener listener) {
        listeners.put(listener, id);
        callBack(listener, query(id));
    }

    /**
     * Answers once.
     */
    public void select(int id, boolean flag, MemberListener listener) {
        callBack(listener, query(id));
    }

    public void remove(MemberListener listener) {
        listeners.remove(listener);
    }

    public void delete() {
        dao().deleteAll();
    }

    /**
     * A member not stored comes back as an empty bean (id 0).
     */
    private MemberBean query(int id) {
        MemberBean bean = dao().queryBuilder().where(MemberBeanDao.Properties.Id.eq(id)).unique();
        return bean == null ? new MemberBean() : bean;
    }

    private void callBack(MemberListener listener, MemberBean bean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onChange(bean);
        } else {
            handler.post(() -> listener.onChange(bean));
        }
    }
}
