/*
 * Row membership comes only from adapter position and span count: isLastRow treats the final
 * itemCount % spanCount items (or a full row) as the last row, so with 10 items in 3 columns only
 * position 9 counts, and without a GridLayoutManager the span count is 1.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for MVVMHabit's GridItemDecorationUtils (the library is not served): a divider of the
 * horizontal span's height and the given colour below each row of a list or grid; the last row
 * gets one only when showLastLine is set.
 */
public class GridItemDecorationUtils extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int horizontalSpan;
    private final boolean showLastLine;

    private GridItemDecorationUtils(int horizontalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.showLastLine = showLastLine;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.set(0, 0, 0, isLastRow(parent, position, state.getItemCount()) && !showLastLine ? 0 : horizontalSpan);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (isLastRow(parent, position, state.getItemCount()) && !showLastLine)) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(child.getLeft(), top, child.getRight(), top + horizontalSpan, paint);
        }
    }

    private boolean isLastRow(RecyclerView parent, int position, int itemCount) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int lastRowCount = itemCount % spanCount == 0 ? spanCount : itemCount % spanCount;
        return position >= itemCount - lastRowCount;
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Height of the divider, from a dimension resource.
         */
        public Builder setHorizontalSpan(int dimenRes) {
            this.horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /**
         * Height of the divider in pixels.
         */
        public Builder setHorizontalSpan(float pixels) {
            this.horizontalSpan = (int) pixels;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            this.color = context.getResources().getColor(colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecorationUtils build() {
            return new GridItemDecorationUtils(horizontalSpan, color, showLastLine);
        }
    }
}
