/*
 * Loads the crown gift list and sends the selected gift. Sender and recipient members arrive as
 * Messenger messages registered in the constructor, and sending is triggered by the crown token
 * from GiftFragmentViewModel carrying the quantity. On success the returned member is saved and a
 * gift chat message is built from the gift and both members.
 */
package com.xs.enjoy.ui.chat.gift.crownking;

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

public class CrownKingFragmentViewModel extends BaseViewModel {
    public ObservableList<GiftModel> observableList = new ObservableArrayList<>();
    /**
     * Each gift row uses item_give_crown_gift with the gift bound to BR.item.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_give_crown_gift);
    public CrownKingAdapter adapter;
    /**
     * Filled only from to_member messages; put reads its id.
     */
    public MemberBean toMemberBean;
    public MemberBean fromMemberBean;

    /**
     * A tap only moves the highlight; the highlighted index is what put sends.
     */
    public OnItemClickListener<GiftModel> onItemClickListener = (v, i, o) -> {
        adapter.setIndex(i);
    };

    public CrownKingFragmentViewModel(@NonNull Application application) {
        super(application);
        // Each of these fields holds the latest member sent under its token.
        Messenger.getDefault().register(this, "from_member", MemberBean.class, memberBean -> fromMemberBean = memberBean);
        Messenger.getDefault().register(this, "to_member", MemberBean.class, memberBean -> toMemberBean = memberBean);
        Messenger.getDefault().register(this, "message_crown_gift_send", Integer.class, integer -> put(integer));
    }

    public void get() {
        // Requests gifts of type 1; the transformers tie the call to the lifecycle, set threads,
        // and turn failures into ResponseThrowable for the error consumer.
        RetrofitClient.getInstance().create(GiftApi.class)
                .get(1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<List<GiftModel>>) gifts -> {
                    // Appends rather than replaces, so a second call to get would list each gift
                    // twice.
                    observableList.addAll(gifts);
                }, (Consumer<ResponseThrowable>) (throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                }));
    }

    /**
     * number is the quantity broadcast by giveCommand.
     */
    public void put(int number) {
        Map<String, String> map = new HashMap<>();
        map.put("to_member_id", String.valueOf(toMemberBean.getId()));
        // The gift is the adapter's selected index into observableList; an index outside the
        // loaded list sends nothing.
        int index = adapter.getIndex();
        if (index < 0 || index >= observableList.size()) {
            return;
        }
        GiftModel gift = observableList.get(index);
        map.put("gift_id", String.valueOf(gift.getId()));
        // For example selected index 0 with quantity 2 sends the first gift's id and gift_qty "2".
        map.put("gift_qty", String.valueOf(number));
        RetrofitClient.getInstance().create(GiftApi.class)
                .put(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<MemberBean>) memberBean -> {
                    // Saving the returned member lets MemberDao listeners, such as GiftFragment's,
                    // refresh the shown balance.
                    MemberDao.getInstance().insertOrReplace(memberBean);
                    // Message text puts the quantity and gift name into send_gift_desc; gift_key
                    // comes from the server's response.
                    MessageUtils.sendGift(
                            String.format(getApplication().getString(R.string.send_gift_desc), number, gift.getName()),
                            gift.getImage(),
                            memberBean.getGift_key(),
                            fromMemberBean,
                            toMemberBean
                    );
                }, (Consumer<ResponseThrowable>) (throwable -> {
                    // On failure the error is logged and toasted, and no chat message is sent.
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                }));
    }
}
