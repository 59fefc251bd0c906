package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for MVVMHabit's BindingAction (the library is not served): an action without input.
 */
public interface BindingAction {
    void call();
}
