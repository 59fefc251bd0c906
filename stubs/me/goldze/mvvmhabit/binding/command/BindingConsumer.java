package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for MVVMHabit's BindingConsumer (the library is not served): an action taking one value.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
