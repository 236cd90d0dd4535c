/*
 * Draws a 3x3 grid of dots centred in the view and turns a touch gesture into an ordered list of
 * dots. Touch events add every dot that comes within reach of the finger to the pattern, and each
 * redraw fills those dots and joins them with lines in touch order. The listener gets copies of
 * the list: one call when the first dot is taken and one when the finger lifts. Each new press
 * starts a new pattern.
 */
package com.jalvotro.android.fund.ui.setting.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture pattern: a drag links the dots it passes; lifting the finger reports the pattern.
 */
public class LockPatternView extends View {
    /**
     * Dots in the order they were touched, each one at most once. Each press and each clearPattern
     * empties it.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private float touchX, touchY;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void clearPattern() {
        pattern.clear();
        invalidate();
    }

    /**
     * The grid is a square that fits the shorter side. For example, a 300x400 view gives 100 px
     * cells.
     */
    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int column) {
        // This centres the square. In a 300x400 view the x offset is 0, so the column centres are
        // 50, 150 and 250. The y offset is 50, so the row centres are 100, 200 and 300.
        return (getWidth() - cellSize() * 3) / 2 + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return (getHeight() - cellSize() * 3) / 2 + cellSize() * (row + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // There is no break here, so after the clear a press falls through to the move
                // case and takes the dot under the finger at once.
                clearPattern();
            case MotionEvent.ACTION_MOVE:
                for (int row = 0; row < 3; row++) {
                    for (int column = 0; column < 3; column++) {
                        Cell cell = Cell.of(row, column);
                        // A dot is hit within a third of a cell from its centre, about 33 px for
                        // 100 px cells. The contains check keeps a dot that is passed again from
                        // being added twice.
                        if (!pattern.contains(cell) && Math.hypot(touchX - centerX(column), touchY - centerY(row)) < cellSize() / 3) {
                            pattern.add(cell);
                            // Start fires only when the first dot is added. That can be on a later
                            // move, not the press, if the press landed between dots.
                            if (pattern.size() == 1 && listener != null) {
                                listener.onPatternStart(new ArrayList<>(pattern));
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A gesture that touched no dot reports nothing on lift.
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                break;
        }
        invalidate();
        // Returning true keeps the later events of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots are drawn at half the hit radius. For example, with 100 px cells the dot radius is
        // about 16.7 px and the hit radius about 33.3 px.
        float radius = cellSize() / 6;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean on = pattern.contains(Cell.of(row, column));
                // Taken dots are drawn filled red, the others as grey outlines, using the 6 px
                // stroke set in the constructor.
                paint.setColor(on ? Color.RED : Color.LTGRAY);
                paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawCircle(centerX(column), centerY(row), radius, paint);
            }
        }
        paint.setColor(Color.RED);
        // Starting at 1 draws one line per consecutive pair of dots. A single dot therefore gets
        // no line.
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1), b = pattern.get(i);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), paint);
        }
    }

    public static class Cell {
        /**
         * Nine shared instances built once. Because of this, pattern.contains works by identity
         * even though Cell does not override equals.
         */
        private static final Cell[][] CELLS = new Cell[3][3];
        private final int row;
        private final int column;

        static {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Row and column must each be 0 to 2. Anything else throws ArrayIndexOutOfBoundsException.
         */
        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    public interface OnPatternListener {
        void onPatternStart(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }
}
