/*
 * Holds the guard gift list and sends the selected gift to another member. The fragment calls get
 * to load the list, taps flow from the adapter back into adapter.setIndex, and a message on the
 * guard send token triggers put, which reads the adapter's selected index and the stored members.
 * The sender and receiver are set only by messages on the from_member and to_member tokens, so put
 * depends on those arriving first. On success the returned member is saved locally and a gift chat
 * message is sent.
 */
package com.xs.enjoy.ui.chat.gift.guard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.GiftModel;
import com.xs.enjoy.ui.chat.gift.GiftApi;
import com.xs.enjoy.util.MessageUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GuardFragmentViewModel extends BaseViewModel {

    /**
     * Set by the fragment in initData; the click listener and put both dereference it, so neither
     * works before that.
     */
    public GuardAdapter adapter;

    public ObservableList<GiftModel> observableList = new ObservableArrayList<>();

    /**
     * Each row binds its GiftModel to the item variable of the crown gift row layout.
     */
    public ItemBinding<GiftModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_give_crown_gift);

    //item点击事件
    public OnItemClickListener<GiftModel> onItemClickListener = (view, position, model) -> adapter.setIndex(position);

    public MemberBean fromMemberBean;

    public MemberBean toMemberBean;

    public GuardFragmentViewModel(@NonNull Application application) {
        super(application);
        Messenger.getDefault().register(this, "from_member", MemberBean.class, bean -> fromMemberBean = bean);
        Messenger.getDefault().register(this, "to_member", MemberBean.class, bean -> toMemberBean = bean);
        Messenger.getDefault().register(this, "message_guard_gift_send", Integer.class, integer -> put(integer));
    }

    public void get() {
        // Calls GiftApi.get with argument 2; results are appended to observableList, which is
        // never cleared, so a second call would add the same gifts again.
        RetrofitClient.getInstance().create(GiftApi.class)
                .get(2)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<List<GiftModel>>) gifts -> {
                    observableList.addAll(gifts);
                }, throwable -> {
                    // The cast relies on the exception transformer above having converted the
                    // error; the message is both logged and shown as a toast.
                    ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                    KLog.e(responseThrowable.message);
                    ToastUtils.showShort(responseThrowable.message);
                });

    }

    /**
     * Requires toMemberBean to be set. Sends nothing unless the list holds a gift at
     * adapter.getIndex(). A guard gift is given one at a time, so count is not used.
     */
    public void put(int count) {
        Map<String, String> maps = new HashMap<>();
        maps.put("to_member_id", String.valueOf(toMemberBean.getId()));
        int index = adapter.getIndex();
        // With an empty list, for example before get returns or after it fails, the default index
        // 0 fails this check and no request is made.
        if (index < 0 || index >= observableList.size()) {
            return;
        }
        GiftModel gift = observableList.get(index);
        maps.put("gift_id", String.valueOf(gift.getId()));
        maps.put("gift_qty", "1");
        RetrofitClient.getInstance().create(GiftApi.class)
                .put(maps)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<MemberBean>) giftBackBean -> {
                    // The server answers with an updated MemberBean, which replaces the stored
                    // record before the chat message goes out; its gift key is passed on with that
                    // message.
                    MemberDao.getInstance().insertOrReplace(giftBackBean);
                    // The gift selected when the request was made supplies the name and image.
                    // The format takes the quantity sent, 1, first,
                    // then the gift name.
                    MessageUtils.sendGift(String.format(getApplication().getString(R.string.send_gift_desc)
                            , 1, gift.getName())
                            , gift.getImage()
                            , giftBackBean.getGift_key()
                            , fromMemberBean, toMemberBean);
                }, throwable -> {
                    ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                    KLog.e(responseThrowable.message);
                    ToastUtils.showShort(responseThrowable.message);
                });
    }
}
