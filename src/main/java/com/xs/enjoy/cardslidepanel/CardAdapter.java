package com.xs.enjoy.cardslidepanel;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * Supplies the cards of a CardSlidePanel: one layout for every card, bound by position.
 */
public abstract class CardAdapter {

    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getLayoutId();

    public abstract int getCount();

    public abstract void bindView(View view, int index);

    public abstract Object getItem(int index);

    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    /**
     * The panel rebinds its cards, keeping the card on top unless the data now ends before it.
     */
    public void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }
}
