package me.goldze.mvvmhabit.base;

/**
 * Stand-in for MVVMHabit's BaseModel (the library is not served): the model side of a
 * BaseViewModel; the app's repositories extend it.
 */
public class BaseModel {

    public BaseModel() {
    }
}
