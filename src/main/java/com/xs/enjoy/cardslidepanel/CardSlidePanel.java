/*
 * Shows four inflated card views stacked as a deck, with cards.get(0) on top and isShowing the
 * adapter position of that top card, so card i shows position isShowing + i. A drag is claimed in
 * onInterceptTouchEvent once the finger moves sideways past the touch slop, and onTouchEvent then
 * moves the top card. On release the card either springs back or goes to vanish, which animates it
 * away, moves that same view to the bottom of the deck, advances isShowing and calls refresh.
 * refresh rebinds and re-poses every card and fires onShow once for each new top position. While a
 * card flies, animating makes topCard return null, which blocks new drags.
 */
package com.xs.enjoy.cardslidepanel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of swipeable cards. The top card follows the finger; dragged past a quarter of the
 * panel's width it flies off to that side and the next card comes up.
 */
public class CardSlidePanel extends ViewGroup {
    public static final int VANISH_TYPE_LEFT = 0;
    public static final int VANISH_TYPE_RIGHT = 1;
    //同时显示的卡片数
    private static final int VIEW_COUNT = 4;

    //cards.get(0) 是最上面的卡片
    private final List<View> cards = new ArrayList<>();
    private CardAdapter adapter;
    private CardSwitchListener cardSwitchListener;
    //最上面卡片的数据位置
    private int isShowing = 0;
    /**
     * The position last reported through onShow, or -1 for none, so a refresh that leaves the top
     * card in place does not report it again.
     */
    private int lastShown = -1;
    private final int touchSlop;
    private final int yOffsetStep;
    private float downX, downY;
    private boolean dragging, animating;

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSlidePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Ten density-independent pixels turned into pixels, for example 30 px at density 3. It is
        // the downward step between stacked cards.
        yOffsetStep = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        this.cardSwitchListener = cardSwitchListener;
    }

    public void setAdapter(CardAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        cards.clear();
        for (int i = 0; i < VIEW_COUNT; i++) {
            View card = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
            //后加入的绘制在上面，所以最上面的卡片最后加入
            addView(card, 0);
            cards.add(card);
        }
        // Each setAdapter call registers a new observer. A change keeps the current top card
        // unless the data now ends at or before it: with the top at position 4 and the data cut to
        // 3 items, the deck restarts at 0. After the last card has flown off, isShowing equals the
        // count, so any notify also restarts at 0.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (isShowing >= adapter.getCount()) {
                    isShowing = 0;
                    lastShown = -1;
                }
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        int count = adapter.getCount();
        // With no data the deck starts again from the first card, so the next non-empty data is
        // shown from position 0.
        if (count == 0) {
            isShowing = 0;
            lastShown = -1;
        }
        for (int i = 0; i < cards.size(); i++) {
            View card = cards.get(i);
            int index = isShowing + i;
            card.setTranslationX(0);
            // Every pass resets the drag transforms, so a view that was dragged or flown off comes
            // back flat. Card 3, for example, sits 3 steps lower at scale 0.88.
            card.setTranslationY(i * yOffsetStep);
            card.setRotation(0);
            card.setScaleX(1 - i * 0.04f);
            card.setScaleY(1 - i * 0.04f);
            if (index < count) {
                card.setVisibility(VISIBLE);
                adapter.bindView(card, index);
            } else {
                // Views past the end of the data are hidden rather than removed, so the same four
                // views are reused when data arrives.
                card.setVisibility(INVISIBLE);
            }
        }
        // onShow fires only when a top item exists and differs from the one already reported.
        if (isShowing < count && lastShown != isShowing) {
            lastShown = isShowing;
            if (cardSwitchListener != null) {
                cardSwitchListener.onShow(isShowing);
            }
        }
    }

    private View topCard() {
        // Null stops both interception and dragging: with no adapter, during the fly-off, or when
        // no item is left to show.
        if (adapter == null || cards.isEmpty() || animating || isShowing >= adapter.getCount()) {
            return null;
        }
        return cards.get(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cardWidth = width - getPaddingLeft() - getPaddingRight();
        // Three offset steps are taken off the height so the lowest card's downward shift stays
        // inside the panel: a height of 1000 with a step of 30 and no padding gives cards 910
        // high.
        int cardHeight = height - getPaddingTop() - getPaddingBottom() - (VIEW_COUNT - 1) * yOffsetStep;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(Math.max(cardWidth, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(cardHeight, 0), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only sideways movement claims the gesture; vertical movement is never
                // intercepted, so the child can keep it.
                if (!dragging && topCard() != null && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View top = topCard();
        if (top == null) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            // ACTION_DOWN arrives here only when no child took it. Returning true asks for the
            // rest of the gesture.
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(dx);
                top.setTranslationY(event.getY() - downY);
                // The tilt grows to 15 degrees at a drag the full width of the panel: on a 1080 px
                // panel, dx 540 gives 7.5 degrees.
                top.setRotation(getWidth() == 0 ? 0 : dx / getWidth() * 15);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // CANCEL is handled the same way as UP. On a 1080 px panel a release beyond 270 px
                // either way throws the card, and the sign of dx picks the side.
                if (Math.abs(dx) > getWidth() / 4f) {
                    vanish(dx > 0 ? VANISH_TYPE_RIGHT : VANISH_TYPE_LEFT);
                } else {
                    top.animate().translationX(0).translationY(0).rotation(0).setDuration(200).start();
                }
                return true;
        }
        return true;
    }

    /**
     * 最上面的卡片飞出，下一张卡片上来
     */
    private void vanish(int type) {
        View top = cards.get(0);
        // The position is captured now because the end action runs later, when isShowing has to
        // move past this card.
        int index = isShowing;
        animating = true;
        // The card moves one and a half panel widths from its start, which puts it past the
        // panel's edge whatever its drag offset was.
        top.animate().translationX(type == VANISH_TYPE_RIGHT ? getWidth() * 1.5f : -getWidth() * 1.5f)
                .setDuration(200)
                .withEndAction(() -> {
                    animating = false;
                    //飞出的卡片放到最下面
                    cards.remove(top);
                    cards.add(top);
                    removeView(top);
                    addView(top, 0);
                    isShowing = index + 1;
                    if (cardSwitchListener != null) {
                        // onCardVanish runs before refresh, so the listener hears of the old card
                        // before onShow reports the new one.
                        cardSwitchListener.onCardVanish(index, type);
                    }
                    refresh();
                }).start();
    }

    public interface CardSwitchListener {
        /**
         * 新卡片显示在最上面
         */
        void onShow(int index);

        /**
         * 卡片飞出，type 为 VANISH_TYPE_LEFT 或 VANISH_TYPE_RIGHT
         */
        void onCardVanish(int index, int type);
    }
}
