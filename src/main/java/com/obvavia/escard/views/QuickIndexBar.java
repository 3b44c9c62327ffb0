/*
 * Draws 27 section letters in equal-height cells stacked down the view and turns touches into
 * letter choices. onDraw and onTouchEvent both take the cell height from cellHeight, so the cell a
 * letter is drawn in is the same band that selects it. touchedIndex is the state shared across one
 * gesture: it filters repeats so the listener hears each new letter once, and it is cleared on
 * release or cancel.
 */
package com.obvavia.escard.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical bar of the letters A-Z and "#", the same section letters InputChecker.getInitial
 * gives. Touching or sliding onto a letter reports it once to the listener.
 */
public class QuickIndexBar extends View {

    /**
     * Index i is both the i-th cell from the top and the letter reported for it, so this order is
     * the order on screen.
     */
    private static final String[] LETTERS = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;
    /**
     * The letter under the finger, -1 when not touched; a letter is reported only when this
     * changes.
     */
    private int touchedIndex = -1;

    public QuickIndexBar(Context context) {
        super(context);
        init();
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.GRAY);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.onLetterChangeListener = listener;
    }

    /**
     * For example, a height of 270 gives cells of 10 px. Before layout the height is 0, which
     * onTouchEvent checks for.
     */
    private float cellHeight() {
        return getHeight() / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = cellHeight();
        // Text size is 70% of the smaller of cell height and width, so a letter fits a short or a
        // narrow cell. For example, 10 px cells in a 20 px wide bar give 7 px text.
        paint.setTextSize(Math.min(cellHeight, getWidth()) * 0.7f);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            // Baseline that centres the glyphs in the cell.
            float y = cellHeight * i + cellHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cellHeight = cellHeight();
                // With a zero height the division below would give Infinity or NaN, and the int
                // cast would turn these into a bogus index, so the event is skipped.
                if (cellHeight <= 0) {
                    break;
                }
                // Truncation picks the cell: y 255 in 10 px cells gives 25, which is Z. A y at or
                // past the bottom gives 27 or more and is ignored, leaving touchedIndex as it was.
                int index = (int) (event.getY() / cellHeight);
                if (index >= 0 && index < LETTERS.length && index != touchedIndex) {
                    touchedIndex = index;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChanged(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so the next gesture reports its first letter even when that letter is
                // the one reported last.
                touchedIndex = -1;
                break;
            default:
                break;
        }
        // Returns true for every action, so the bar keeps receiving the MOVE and UP events of a
        // gesture it took on DOWN.
        return true;
    }
}
