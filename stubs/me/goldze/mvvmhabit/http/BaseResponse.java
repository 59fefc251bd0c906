package me.goldze.mvvmhabit.http;

/**
 * Stand-in for MVVMHabit's BaseResponse (the library is not served): the API envelope
 * {"code":200,"message":"...","data":<T>}; code 200 means success.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 200;
    }
}
