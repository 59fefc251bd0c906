package me.goldze.mvvmhabit.http;

import java.util.List;

/**
 * Stand-in for MVVMHabit's PageDataModel (the library is not served): one page of a list,
 * {"current_page":1,"last_page":3,"per_page":20,"total":45,"data":[...]}.
 */
public class PageDataModel<T> {
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<T> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getData() {
        return data;
    }
}
