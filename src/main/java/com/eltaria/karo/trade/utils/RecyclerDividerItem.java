/*
 * Draws the theme's list divider under each row of a RecyclerView. The constructor reads
 * android.R.attr.listDivider. getItemOffsets leaves a gap of the divider's height below each row,
 * and onDraw paints the divider into that gap. When the theme gives no drawable, both methods do
 * nothing, so rows get no gap and no line.
 */
package com.eltaria.karo.trade.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider below each row of a vertical list.
 */
public class RecyclerDividerItem extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;

    public RecyclerDividerItem(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        // Null when the theme sets no listDivider.
        divider = a.getDrawable(0);
        // TypedArray instances are pooled and must be recycled after reading.
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        // The divider spans the list's width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, inside the gap reserved by getItemOffsets.
            // For example, bottom 200, margin 8 and height 2 draw from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Only the bottom offset is set, so rows get no extra space on the top or sides.
        outRect.set(0, 0, 0, dividerHeight());
    }

    /**
     * A divider without an intrinsic height (a plain colour) is drawn 1 pixel high.
     */
    private int dividerHeight() {
        return divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : 1;
    }

}
