/*
 * Holds the state and background work behind the main tabbed screen. Tab commands publish an index
 * through tabEvent, while bus messages registered in the constructor forward a push token to the
 * server and refresh the unread badge from the chat SDK. Once started, the timers repeat a
 * presence request every 13 seconds and refresh an upload token every 40 minutes (40 * 60 = 2400
 * seconds), first firing at once and stopping with the lifecycle provider. Location fixes,
 * presence replies and sign-in replies each store the returned member in MemberDao. The chat login
 * wires a connection listener that raises userLoginOtherEvent, and onCleared releases that
 * listener and the location client.
 */
package com.xs.enjoy.ui.main;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.common.Constants;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.MainApi;
import com.xs.enjoy.http.api.SignApi;
import com.xs.enjoy.model.UpgradeModel;
import com.xuexiang.xupdate.XUpdate;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import q.rorbin.badgeview.QBadgeView;

public class MainViewModel extends BaseViewModel {
    //点击切换tab事件
    public SingleLiveEvent<Integer> tabEvent = new SingleLiveEvent<>();
    //账号在其他设备登录事件
    public SingleLiveEvent userLoginOtherEvent = new SingleLiveEvent();
    //更新版本
    public SingleLiveEvent<UpgradeModel> upgradeEvent = new SingleLiveEvent<>();

    /**
     * The unread-count handler uses this field without a null check, so the owning screen must
     * assign it before update_unread_dot_qty is posted.
     */
    public QBadgeView qBadgeView;
    public List<BaseFragment> fragments;

    public MainViewModel(Application application) {
        super(application);
        // A token sent on bind_device_token is passed straight to deviceToken, which reports it to
        // the server.
        Messenger.getDefault().register(this,"bind_device_token", String.class, token -> {
            deviceToken(token);
        });
        // Rebuilds the badge from the chat SDK's total unread count; the last call leaves the
        // badge showing that count, so 3 unread messages show 3.
        Messenger.getDefault().register(this, "update_unread_dot_qty", () -> {
            if(EMClient.getInstance().chatManager().getUnreadMessageCount() == 0){
                qBadgeView.setBadgeNumber(0);
            }else {
                qBadgeView.setBadgeNumber(-1);
            }
            qBadgeView.setBadgeNumber(EMClient.getInstance().chatManager().getUnreadMessageCount());
        });
    }

    //首页
    public BindingCommand<Integer> homeCommand = new BindingCommand<>(() -> tabEvent.setValue(0));

    //社区
    public BindingCommand<Integer> communityCommand = new BindingCommand<>(() -> tabEvent.setValue(1));

    //发布
    public BindingCommand<Integer> sendCommand = new BindingCommand<>(() -> tabEvent.setValue(2));

    //消息
    public BindingCommand<Integer> messageCommand = new BindingCommand<>(() -> tabEvent.setValue(3));

    //我的
    public BindingCommand<Integer> mineCommand = new BindingCommand<>(() -> tabEvent.setValue(4));

    //定位
    public AMapLocationClient mLocationClient = null;
    /**
     * Each call tears down any earlier client first, so repeated calls leave only one client with
     * the listener attached. The new client uses battery-saving mode and asks for the latest fix
     * with address data, which the listener needs for the area code and city.
     */
    public void location() {
        //初始化定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplication());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //获取最近的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置定位间隔，单位是毫秒
        mLocationOption.setInterval(10000);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        if(null != mLocationClient){
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Runs for each fix. A null fix is ignored, and a fix with error code 0 is sent to the server
     * as an area code and a city name.
     */
    public AMapLocationListener mLocationListener = location -> {
        if (null != location) {
            //errCode等于0代表定位成功，其他的为定位失败
            if(location.getErrorCode() == 0){
                // Keeps the first four characters of the area code and appends 00, so 440305
                // becomes 440300. The code must have at least four characters, or substring
                // throws.
                updateLocation(location.getAdCode().substring(0, 4) + "00", location.getCity());
            } else {
                // Failed fixes are only logged, and no city update is sent.
                KLog.e("location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    };
    //在线状态
    public void setOnlineTimer() {
        //定时器，仅发起请求，并不处理结果
        Flowable.interval(0, 13, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnNext(aLong -> setOnline())
                .doOnComplete(() -> {
                })
                .doOnError(aLong -> {
                }).subscribe();
    }

    //七牛
    public void qiniuTokenTimer() {
        //定时器，仅发起请求，并不处理结果
        Flowable.interval(0, 40 * 60, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnNext(aLong -> qiniuToken())
                .doOnComplete(() -> {
                })
                .doOnError(aLong -> {
                }).subscribe();
    }

    /**
     * Called by the 40-minute timer. A reply overwrites Constants.QINIU_TOKEN, so later reads get
     * the newest token, and a failed request leaves the old value in place.
     */
    private void qiniuToken() {
        RetrofitClient.getInstance().create(MainApi.class)
                .qiniuToken()
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())               // 网络错误的异常转换
                .subscribe(token -> {
                    Constants.QINIU_TOKEN = (String) token;
                }, throwable -> {
                    dismissDialog();
                    // The cast relies on exceptionTransformer having wrapped the error as a
                    // ResponseThrowable.
                    KLog.e(((ResponseThrowable) throwable).message);
                });
    }

    /**
     * Sends the city as a two-key map. The server replies with a member record, which replaces the
     * stored copy, and errors are ignored.
     */
    public void updateLocation(String cityId, String cityName) {
        Map<String, String> map = new HashMap<>();
        map.put("city_id", cityId);
        map.put("city_name",cityName);
        RetrofitClient.getInstance().create(MainApi.class)
                .cityId(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))       //请求与ViewModel周期同步
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())               // 网络错误的异常转换
                .subscribe(memberModel -> {
                    MemberDao.getInstance().insertOrReplace((MemberBean) memberModel);
                }, throwable -> {
                });
    }

    /**
     * Kept so that a later login or onCleared can remove exactly the listener this view model
     * added.
     */
    private EMConnectionListener mConnectionListener;

    public void loginEM(String account, String pw) {
        // Records when the login started, in milliseconds, under em_login_time.
        SPUtils.getInstance().put("em_login_time", System.currentTimeMillis());
        // Removing the old listener first stops repeated logins from stacking listeners and
        // raising the event more than once.
        if (mConnectionListener != null) {
            EMClient.getInstance().removeConnectionListener(mConnectionListener);
        }
        mConnectionListener = new EMConnectionListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(final int errorCode) {
                // The disconnect callback hands its work to handler before touching the event.
                // Only the another-device error code raises userLoginOtherEvent; other disconnects
                // are ignored.
                handler.post(() -> {
                    if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        userLoginOtherEvent.call();
                    }
                });
            }
        };
        EMClient.getInstance().addConnectionListener(mConnectionListener);
        EMClient.getInstance().login(account, pw, new EMCallBack() {
            //回调
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded before message_load_complete is sent, so
                // receivers of that message can read them.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Messenger.getDefault().sendNoMsg("message_load_complete");
                KLog.e("环信登录成功");
            }

            @Override
            public void onProgress(int progress, String status) {
                KLog.d("progress:"+ progress+"　　status:"+status);
            }

            @Override
            public void onError(int code, String error) {
                // Login failures are only logged, and no event reaches the screen.
                KLog.e("code:"+code+"　　error:"+error);
            }
        });
    }

    /**
     * Called on each presence timer tick. The reply is a member record, which replaces the stored
     * copy, and errors are ignored.
     */
    public void setOnline() {
        RetrofitClient.getInstance().create(MainApi.class)
                .setOnline()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))       //请求与ViewModel周期同步
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())               // 网络错误的异常转换
                .subscribe(memberModel -> {
                    MemberDao.getInstance().insertOrReplace((MemberBean) memberModel);
                }, throwable -> {
                });
    }

    /**
     * Both the request result and any error are discarded.
     */
    public void deviceToken(String registrationID) {
        RetrofitClient.getInstance().create(MainApi.class)
                .deviceToken(registrationID)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))       //请求与ViewModel周期同步
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())               // 网络错误的异常转换
                .subscribe(bean -> {
                }, throwable -> {
                });
    }

    /**
     * XUpdate checks the given relative path with background updating turned off.
     */
    public void upgradeVersion() {
        XUpdate.newBuild(getApplication())
                .updateUrl("api/upgrade/get")
                .supportBackgroundUpdate(false)
                .update();
    }

    /**
     * Shows a progress dialog on subscribe and closes it 500 ms after the reply. On success it
     * stores the returned member; on failure it logs the error message and shows it in a toast.
     */
    public void put() {
        RetrofitClient.getInstance().create(SignApi.class)
                .put()
                .doOnSubscribe(disposable -> showDialog(getApplication().getString(R.string.signining)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))       //请求与ViewModel周期同步
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())               // 网络错误的异常转换
                .subscribe(memberModel -> handler.postDelayed(() -> {
                    dismissDialog();
                    MemberDao.getInstance().insertOrReplace((MemberBean) memberModel);
                }, 500), throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(((ResponseThrowable) throwable).message);
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }, 500));
    }

    /**
     * Stops and destroys the location client and detaches the chat listener, then nulls both
     * fields so they are not released twice.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (mConnectionListener != null) {
            EMClient.getInstance().removeConnectionListener(mConnectionListener);
            mConnectionListener = null;
        }
    }
}
