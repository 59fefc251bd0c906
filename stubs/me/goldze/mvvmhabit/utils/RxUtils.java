package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

/**
 * Stand-in for MVVMHabit's RxUtils (the library is not served): the transformers every request
 * chain composes (lifecycle binding, threads, envelope unwrapping). The two request transformers
 * are raw, as the app's chains use them.
 */
public class RxUtils {

    /**
     * Ends the stream when the screen behind the provider goes away.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /**
     * Works on an io thread, delivers on the main thread.
     */
    public static <T> ObservableTransformer schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns a BaseResponse into its data when the code is 200 (into the message, or "", when it
     * has no data); a different code, or any network or parse error, ends the stream with a
     * ResponseThrowable.
     */
    public static <T> ObservableTransformer exceptionTransformer() {
        return upstream -> ((Observable<Object>) upstream)
                .flatMap(o -> {
                    BaseResponse response = (BaseResponse) o;
                    if (!response.isOk()) {
                        return Observable.error(new ResponseThrowable(null, response.getCode(), response.getMessage()));
                    }
                    Object data = response.getData();
                    if (data == null) {
                        data = response.getMessage() == null ? "" : response.getMessage();
                    }
                    return Observable.just(data);
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(toResponseThrowable(throwable)));
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, ((HttpException) e).code(), "网络错误");
        }
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new ResponseThrowable(e, 1001, "解析错误");
        }
        return new ResponseThrowable(e, 1000, "连接失败");
    }
}
