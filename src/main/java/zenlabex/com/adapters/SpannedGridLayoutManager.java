/*
 * Turns each item's column and row span into a fixed grid place, then lays out only the items that
 * overlap the visible strip and scrolls by moving that strip. computeCells packs every item once
 * per layout pass into cells and sets rows. fill then reads cells and the shared scrollOffset to
 * measure and place views. onLayoutChildren must run before scrolling, because scrollVerticallyBy
 * and fill use the cells it builds. Each pass or scroll step scraps all views and re-adds the
 * visible ones.
 */
package zenlabex.com.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertically scrolling grid whose items may span several columns and rows. Each item takes the
 * first free place, row by row, that fits its span; cells are as wide as the list divided by the
 * columns and as high as that width divided by the cell aspect ratio.
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Supplies the span of the item at each adapter position; computeCells asks it once per item
     * on every layout pass.
     */
    public interface GridSpanLookup {
        SpanInfo getSpanInfo(int position);
    }

    public static class SpanInfo {
        public final int columnSpan;
        public final int rowSpan;

        public SpanInfo(int columnSpan, int rowSpan) {
            this.columnSpan = columnSpan;
            this.rowSpan = rowSpan;
        }
    }

    private final GridSpanLookup spanLookup;
    private final int columns;
    private final float cellAspectRatio;
    /** For each item: column, row, column span, row span. */
    private final List<int[]> cells = new ArrayList<>();
    /**
     * Number of grid rows the packed items use, the largest row plus row span seen; it sizes the
     * scroll range.
     */
    private int rows;
    /**
     * Pixels scrolled from the top of the grid, kept between zero and maxScroll.
     */
    private int scrollOffset;

    public SpannedGridLayoutManager(GridSpanLookup spanLookup, int columns, float cellAspectRatio) {
        this.spanLookup = spanLookup;
        this.columns = columns;
        this.cellAspectRatio = cellAspectRatio;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // fill measures each child with exact sizes, so these params do not decide a child's size.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private int cellWidth() {
        // Integer division drops the remainder: 1080 px wide with no padding and 3 columns gives
        // 360 px cells, while 1000 px gives 333 px and leaves 1 px unused.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
    }

    private int cellHeight() {
        // With 360 px cells and an aspect ratio of 1.5 the height is 240 px; the cast truncates
        // any fraction.
        return (int) (cellWidth() / cellAspectRatio);
    }

    /** Places every item in the first free cells that fit its span. */
    private void computeCells(int itemCount) {
        cells.clear();
        // taken marks occupied cells row by row and grows only as items need more rows.
        List<boolean[]> taken = new ArrayList<>();
        rows = 0;
        for (int position = 0; position < itemCount; position++) {
            SpanInfo span = spanLookup.getSpanInfo(position);
            // A span wider than the grid is cut to the column count so the item can still be
            // placed.
            int columnSpan = Math.min(span.columnSpan, columns);
            // Rows are tried from the top for every item, so a small item can fill a gap left
            // beside earlier, larger ones. With 3 columns and spans (2,2), (1,1), (1,1), (3,1),
            // the items land at column 0 row 0, column 2 row 0, column 2 row 1, then column 0 row
            // 2, giving rows 3. A row at or past the end of taken is wholly free, so the search
            // stops there at the latest.
            for (int row = 0; ; row++) {
                int column = findColumn(taken, row, columnSpan, span.rowSpan);
                if (column >= 0) {
                    for (int r = row; r < row + span.rowSpan; r++) {
                        // Rows are added before marking so a tall item can reach past the rows
                        // used so far.
                        while (taken.size() <= r) {
                            taken.add(new boolean[columns]);
                        }
                        for (int c = column; c < column + columnSpan; c++) {
                            taken.get(r)[c] = true;
                        }
                    }
                    cells.add(new int[]{column, row, columnSpan, span.rowSpan});
                    rows = Math.max(rows, row + span.rowSpan);
                    break;
                }
            }
        }
    }

    /**
     * Returns the leftmost column where the span fits with every covered cell free, or -1. Rows
     * not yet in taken count as free, and the loops stop at the first taken cell.
     */
    private int findColumn(List<boolean[]> taken, int row, int columnSpan, int rowSpan) {
        for (int column = 0; column + columnSpan <= columns; column++) {
            boolean free = true;
            for (int r = row; r < row + rowSpan && free; r++) {
                for (int c = column; c < column + columnSpan && free; c++) {
                    free = r >= taken.size() || !taken.get(r)[c];
                }
            }
            if (free) {
                return column;
            }
        }
        return -1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every view is scrapped first because fill re-adds each visible one from scratch.
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() == 0) {
            scrollOffset = 0;
            return;
        }
        computeCells(state.getItemCount());
        // Clamps the old offset in case the content got shorter: an offset of 500 with maxScroll
        // 120 becomes 120.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        fill(recycler);
    }

    private int maxScroll() {
        // Content height minus the padded viewport, never below zero: 3 rows of 240 px in a 600 px
        // space give 120.
        return Math.max(0, rows * cellHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /** Lays out the items that show between the scroll offset and the bottom of the list. */
    private void fill(RecyclerView.Recycler recycler) {
        // Items are tested against the strip from scrollOffset to scrollOffset plus the view
        // height, in grid coordinates. An item that only touches either edge is still laid out.
        int top = scrollOffset;
        int bottom = scrollOffset + getHeight();
        int cellWidth = cellWidth();
        int cellHeight = cellHeight();
        for (int position = 0; position < cells.size(); position++) {
            int[] cell = cells.get(position);
            int itemTop = cell[1] * cellHeight;
            int itemBottom = itemTop + cell[3] * cellHeight;
            if (itemBottom < top || itemTop > bottom) {
                continue;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            int width = cell[2] * cellWidth;
            int height = cell[3] * cellHeight;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft() + cell[0] * cellWidth;
            // Shifts from grid to screen coordinates: an item at row 2 with 240 px cells and an
            // offset of 100 sits at paddingTop plus 380.
            int viewTop = getPaddingTop() + itemTop - scrollOffset;
            layoutDecorated(view, left, viewTop, left + width, viewTop + height);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Limits dy so the offset stays in range and returns what was consumed. With offset 100
        // and maxScroll 120, a dy of 50 moves by 20 and a dy of -300 moves by -100.
        int scrolled = Math.max(-scrollOffset, Math.min(dy, maxScroll() - scrollOffset));
        scrollOffset += scrolled;
        // Views are rebuilt on each scroll step rather than moved in place.
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return scrolled;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        // Range, offset and extent together drive the scrollbar; the range is the full grid height
        // in pixels.
        return rows * cellHeight();
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
