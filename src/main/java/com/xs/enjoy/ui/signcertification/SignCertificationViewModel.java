/*
 * Backs the identity-certification form. Bound fields hold the user's entries, and submitCommand
 * checks them in a fixed order, hides the keyboard, and then calls sign() to post them with the
 * two ID-card image values. find() loads a saved record back into the same fields.
 * certificationState and certificationTip show the review status, and each change is announced
 * through certificationStateEvent for the view to react to. Pickers and keyboard handling are left
 * to the view, which observes the SingleLiveEvents that the commands fire. Network results are
 * applied through handler.postDelayed with 500 ms, so the fields and dialog change half a second
 * after a response arrives.
 */
package com.xs.enjoy.ui.signcertification;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.CertificationApi;
import com.xs.enjoy.model.CertificationModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignCertificationViewModel extends BaseViewModel {

    public ObservableField<String> name = new ObservableField<>();
    /**
     * Starts at 3. find() copies the server state in, a successful sign() sets 0, and
     * resetSumbitCommand returns any non-0 state to 3. Only state 2 also fills failReason.
     */
    public ObservableInt certificationState = new ObservableInt(3);
    public ObservableField<String> failReason = new ObservableField<>();
    public ObservableField<String> certificationTip = new ObservableField<>();
    public ObservableField<String> idCard = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> bankCardNumber = new ObservableField<>();
    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    /**
     * The front and back ID-card image values are plain strings, not observable fields. find()
     * fills them, or any holder of this public view model can. sign() sends them as
     * id_card_positive and id_card_back, and submitCommand does not check them.
     */
    public String idcardAvatar;
    public String idcardCountry;

    //SingleLiveEvent
    public SingleLiveEvent idcardAvatarEvent = new SingleLiveEvent();
    public SingleLiveEvent idcardCountryEvent = new SingleLiveEvent();
    public SingleLiveEvent birthdayEvent = new SingleLiveEvent();
    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent();
    public SingleLiveEvent idCardImageEvent = new SingleLiveEvent();
    public SingleLiveEvent certificationStateEvent = new SingleLiveEvent();

    //BindingCommand
    public BindingCommand birthdayCommand = new BindingCommand(() -> {
        hideKeyBoardEvent.call();
        handler.postDelayed(() -> {
            birthdayEvent.call();
        }, 500);
    });
    public BindingCommand idcardAvatarCommand = new BindingCommand(() -> {
        idcardAvatarEvent.call();
    });
    public BindingCommand idcardCountryCommand = new BindingCommand(() -> {
        idcardCountryEvent.call();
    });
    /**
     * Acts only when the state is not 0, which find() pairs with the waiting-for-review tip. For
     * example, a record in state 2 moves to 3 and observers are notified, while state 0 is left as
     * it is.
     */
    public BindingCommand resetSumbitCommand = new BindingCommand(() -> {
        if (certificationState.get() != 0) {
            certificationState.set(3);
            certificationStateEvent.call();
        }
    });
    /**
     * The checks run in order and stop at the first problem, so the user sees one toast at a time:
     * name, ID number present, ID number accepted by isIDCard18 or isIDCard15, phone, birthday,
     * bank card, bank name, address. Phone, card number and birthday are checked only for
     * emptiness. Only when every check passes is the keyboard hidden and sign() run 500 ms later.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.input_name));
        } else if (TextUtils.isEmpty(idCard.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.fill_id_card));
        } else if (!RegexUtils.isIDCard18(idCard.get()) && !RegexUtils.isIDCard15(idCard.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.file_true_id_card));
        } else if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.fill_phone_number));
        } else if (TextUtils.isEmpty(birthday.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.fill_birthday));
        } else if (TextUtils.isEmpty(bankCardNumber.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.fill_bank_card));
        } else if (TextUtils.isEmpty(bankName.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.fill_bank_name));
        } else if (TextUtils.isEmpty(address.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.fill_address));
        } else {
            hideKeyBoardEvent.call();
            handler.postDelayed(() -> {
                sign();
            }, 500);
        }
    });


    public SignCertificationViewModel(@NonNull final Application application) {
        super(application);
    }

    /**
     * 提交认证资料
     */
    public void sign() {
        // Keys are the form field names the server receives. Values are read at call time, so any
        // of them can be null if sign() is called directly without submitCommand's checks.
        Map<String, String> map = new HashMap<>();
        map.put("real_name", name.get());
        map.put("id_card_number", idCard.get());
        map.put("phone_number", phoneNumber.get());
        map.put("birthday", birthday.get());
        map.put("bank_card_number", bankCardNumber.get());
        map.put("bank_card_name", bankName.get());
        map.put("address", address.get());
        map.put("id_card_positive", idcardAvatar);
        map.put("id_card_back", idcardCountry);
        // The dialog appears on subscribe, and the chain is tied to the view model's lifecycle. It
        // then passes through the library's scheduler and exception transformers; the exception
        // transformer produces the ResponseThrowable that the error handler casts to.
        RetrofitClient.getInstance().create(CertificationApi.class).sign(map)
                .doOnSubscribe(disposable -> {
                    showDialog(getApplication().getString(R.string.submit_certification));
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        // Success moves the form to state 0 and sets the waiting-for-review tip.
                        // The response body s is not read.
                        certificationState.set(0);
                        certificationStateEvent.call();
                        certificationTip.set(getApplication().getString(R.string.waiting_for_review));
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        // On failure the state keeps its current value, and the error message is
                        // both toasted and logged.
                        ToastUtils.showShort(throwable.message);
                        KLog.e(throwable.message);
                    }, 500);
                });
    }

    /**
     * 查询认证信息
     */
    public void find() {
        // Loads the saved certification behind a plain loading dialog. After 500 ms it overwrites
        // every form field and both image strings with the record's values.
        RetrofitClient.getInstance().create(CertificationApi.class).find()
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<CertificationModel>) model -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        name.set(model.getReal_name());
                        idCard.set(model.getId_card_number());
                        phoneNumber.set(model.getPhone_number());
                        birthday.set(model.getBirthday());
                        bankCardNumber.set(model.getBank_card_number());
                        bankName.set(model.getBank_card_name());
                        address.set(model.getAddress());
                        idcardAvatar = model.getId_card_positive();
                        idcardCountry = model.getId_card_back();
                        // Fired only after both image strings are stored, so observers read the
                        // new values.
                        idCardImageEvent.call();
                        certificationState.set(model.getState());
                        // failReason is written only for state 2; any other state keeps whatever
                        // text was there before.
                        if (model.getState() == 2) {
                            failReason.set(String.format(getApplication().getString(R.string.sign_fail_reason), model.getFailure_reason()));
                        }
                        // State 0 shows the waiting-for-review tip, and every other state,
                        // including 2, shows the resubmit tip.
                        certificationTip.set(model.getState() == 0 ? getApplication().getString(R.string.waiting_for_review) : getApplication().getString(R.string.reset_submit));
                        // Announced last, after state, reason and tip are all set.
                        certificationStateEvent.call();
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        // A failed lookup only logs: the fields keep their current values and no
                        // toast is shown.
                        KLog.e(throwable.message);
                    }, 500);
                });
    }
}
