/*
 * Adds spacing around RecyclerView items and paints it in one color, for grid and linear layout
 * managers. getItemOffsets reserves the space per item, dividerSize between items and edgeSize at
 * the outer edges, both converted from dp to pixels by setters that return this for chaining.
 * onDraw fills those gaps with paint for linear lists of either orientation, and for grids only
 * when there are exactly two spans. Sizes stay 0 and the color stays the Paint default until the
 * setters run.
 */
package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

	public Paint paint;
	public DisplayMetrics metrics;

	public int dividerSize;

	public int edgeSize;

	public ListDividerDecoration(Context context) {
		this.paint = new Paint();
		this.metrics = context.getResources().getDisplayMetrics();
	}

	public ListDividerDecoration setDividerSize(int size) {
		// Rounds to the nearest pixel by adding 0.5 before truncating: 1 dp at density 2.75 gives
		// 3.25, so 3 px.
		this.dividerSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, this.metrics) + 0.5f);
		return this;
	}

	public ListDividerDecoration setEdgeSize(int size) {
		this.edgeSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, this.metrics) + 0.5f);
		return this;
	}

	public ListDividerDecoration setColor(int color) {
		this.paint.setColor(color);
		return this;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		RecyclerView.LayoutManager layout = parent.getLayoutManager();
		int itemPosition = parent.getChildAdapterPosition(view);
		// An adapter must be set, since its item count is read without a check.
		int itemCount = parent.getAdapter().getItemCount();

		if (layout != null) {

			// GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first
			// or grids would get linear offsets.
			if (layout instanceof GridLayoutManager) {
				GridLayoutManager grid = (GridLayoutManager) layout;
				getGridItemOffsets(grid.getOrientation(), grid.getSpanCount(), outRect, itemPosition, itemCount);
			} else if (layout instanceof LinearLayoutManager) {
				LinearLayoutManager linear = (LinearLayoutManager) layout;
				getLinearItemOffsets(linear.getOrientation(), outRect, itemPosition, itemCount);
			}
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		RecyclerView.LayoutManager layout = parent.getLayoutManager();

		if (layout != null) {
			if (layout instanceof GridLayoutManager) {
				if (layout instanceof GridLayoutManager && ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() == 2) {
					drawGridDividers(c, parent);
				}
			} else if (layout instanceof LinearLayoutManager) {
				drawLinearDividers(((LinearLayoutManager) layout).getOrientation(), c, parent);
			}
		}
	}

	/**
	 * Splits the spare width of each row into equal shares so all columns end up the same width.
	 * Column and row come from the adapter position alone, so every item is taken to occupy a
	 * single span.
	 */
	public final void getGridItemOffsets(int orientation, int spanCount, Rect outRect, int itemPosition, int itemCount) {
		float left = 0;
		float top = 0;
		float right = 0;
		float bottom = 0;

		// 一行的空余空间总宽度
		float totalSpace = dividerSize * (spanCount - 1) + edgeSize * 2;
		// 每个item分摊的空余空间
		float perWidth = totalSpace / spanCount;

		// 每个item所在第几列
		int column = itemPosition % spanCount;

		// 所在第几行
		int row = itemPosition / spanCount;

		if (orientation == GridLayoutManager.VERTICAL) {
			bottom = dividerSize;

			// Only the first row gets edgeSize above it; every other row is separated by the
			// previous row's bottom dividerSize.
			if (itemPosition < spanCount) {
				top = edgeSize;
			}

			// True only for the last row: 7 items in 3 spans leave remainder 1 and 7/3 = 2, so row
			// 2 (position 6) gets edgeSize below; with 6 items, 6/3 = 2 equals row + 1 for row 1.
			if (itemCount % spanCount == 0 && itemCount / spanCount == row + 1
					|| itemCount % spanCount != 0 && itemCount / spanCount == row) {
				bottom = edgeSize;
			}

			if (spanCount == 1) {
				left = edgeSize;
				right = edgeSize;
			} else {
				// 左边算法可推断
				left = edgeSize + column * (perWidth - edgeSize - edgeSize) / (spanCount - 1);
				// With 3 spans, dividerSize 10 and edgeSize 20, perWidth is 60/3 = 20 and left is
				// 20, 10, 0 for columns 0 to 2 while right is 0, 10, 20. Each item thus gives up
				// 20 px, neighbouring gaps add up to 10 and the outer edges stay 20.
				right = perWidth - left;
			}
		} else if (orientation == GridLayoutManager.HORIZONTAL) {
			// Same rules with the axes swapped: column is the place within a stack of spans from
			// top to bottom, and row counts those stacks along the scroll direction.
			right = dividerSize;

			if (itemPosition < spanCount) {
				left = edgeSize;
			}

			if (itemCount % spanCount == 0 && itemCount / spanCount == row + 1
					|| itemCount % spanCount != 0 && itemCount / spanCount == row) {
				right = edgeSize;
			}

			if (spanCount == 1) {
				top = edgeSize;
				bottom = edgeSize;
			} else {
				// 上边算法可推断
				top = edgeSize + column * (perWidth - edgeSize - edgeSize) / (spanCount - 1);
				bottom = perWidth - top;
			}
		}

		// The int casts truncate, so a fractional share such as 26.67 becomes 26.
		outRect.set((int) left, (int) top, (int) right, (int) bottom);
	}

	/**
	 * The first item gets edgeSize before it and dividerSize after it, the last only edgeSize
	 * after it, and the rest only dividerSize after them. With one item, position 0 matches the
	 * first case, so it ends with dividerSize rather than edgeSize.
	 */
	public final void getLinearItemOffsets(int orientation, Rect outRect, int itemPosition, int itemCount) {

		if (orientation == LinearLayoutManager.VERTICAL) {
			if (itemPosition == 0) {
				outRect.set(0, edgeSize, 0, dividerSize);
			} else if (itemPosition == itemCount - 1) {
				outRect.set(0, 0, 0, edgeSize);
			} else {
				outRect.set(0, 0, 0, dividerSize);
			}
		} else if (orientation == LinearLayoutManager.HORIZONTAL) {
			if (itemPosition == 0) {
				outRect.set(edgeSize, 0, dividerSize, 0);
			} else if (itemPosition == itemCount - 1) {
				outRect.set(0, 0, edgeSize, 0);
			} else {
				outRect.set(0, 0, dividerSize, 0);
			}
		}
	}

	/**
	 * For each visible child, paints a dividerSize strip under it and another to its right. For
	 * even layout positions, which in a vertical two-span grid are the left-column items, it also
	 * paints from the parent's left edge up to the child. Every strip uses dividerSize, never
	 * edgeSize.
	 */
	public final void drawGridDividers(Canvas c, RecyclerView parent) {
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			int left = child.getLeft();
			int right = child.getRight();
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + dividerSize;

			if (paint != null) {
				c.drawRect(left, top, right, bottom, paint);
			}

			if (parent.getChildLayoutPosition(child) % 2 == 0) {
				left = 0;
				top = child.getTop();
				right = child.getLeft();
				bottom = child.getBottom() + dividerSize;
				c.drawRect(left, top, right, bottom, paint);
			}

			top = child.getTop();
			bottom = child.getBottom() + dividerSize;
			left = child.getRight() + params.rightMargin;
			right = left + dividerSize;

			if (paint != null) {
				c.drawRect(left, top, right, bottom, paint);
			}
		}
	}

	/**
	 * Draws one dividerSize strip after each visible child, across the parent's padded width when
	 * vertical or padded height when horizontal. The child's translation is added so dividers move
	 * with item animations.
	 */
	public final void drawLinearDividers(int orientation, Canvas c, RecyclerView parent) {

		if (orientation == LinearLayoutManager.VERTICAL) {
			int left = parent.getPaddingLeft();
			int right = parent.getWidth() - parent.getPaddingRight();

			final int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++) {
				final View child = parent.getChildAt(i);
				final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
				final int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
				final int bottom = top + dividerSize;
				c.drawRect(left, top, right, bottom, paint);
			}

		} else if (orientation == LinearLayoutManager.HORIZONTAL) {
			int top = parent.getPaddingTop();
			int bottom = parent.getHeight() - parent.getPaddingBottom();

			final int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++) {
				final View child = parent.getChildAt(i);
				final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
				final int left = child.getRight() + params.rightMargin + Math.round(ViewCompat.getTranslationX(child));
				final int right = left + dividerSize;
				c.drawRect(left, top, right, bottom, paint);
			}
		}
	}
}
