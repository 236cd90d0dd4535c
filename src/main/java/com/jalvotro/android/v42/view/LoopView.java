/*
 * Draws a vertically scrolling picker that lays a list of strings onto the face of a cylinder,
 * highlights the row between two divider lines and records that row's index. setItems feeds
 * remeasure, which derives the cylinder geometry and starting position from the measured text;
 * onMeasure reuses those sizes, and onDraw turns totalScrollY into a selected index and draws the
 * visible rows. Drags change totalScrollY directly, while releases, taps and flings hand an offset
 * or velocity to a task run every 10 ms on a single-thread scheduler. Each start first calls
 * cancelFuture, so one task runs at a time.
 */
package com.jalvotro.android.v42.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LoopView extends View {

	/**
	 * Kind of gesture that starts a scroll: FLING and DAGGLE make startScroll recompute a snap
	 * offset, while CLICK keeps the offset already set from the tapped row.
	 */
	public enum ActionType {
		CLICK, FLING, DAGGLE;
	}

	Context context;
	Handler handler;

	private GestureDetector gestureDetector;
	OnItemSelectedListener listener;
	/**
	 * Runs the scroll tasks off the UI thread; it is shut down on detach and recreated on the next
	 * attach.
	 */
	ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	/**
	 * Handle of the running scroll task, kept so cancelFuture can stop it before another starts.
	 */
	private ScheduledFuture<?> scrollFuture;

	List<String> items;
	private int selectedItem;

	int textSize;
	/**
	 * measureItemBounds only raises these, never lowers them, so a later list of shorter strings
	 * keeps the earlier size.
	 */
	int maxTextWidth;
	int maxTextHeight;

	float lineSpacing;

	// Return whether it is cyclic
	boolean isLoop;

	// Color of the centered item
	int centerColor;
	// Divider color
	int dividerColor;
	// Color with other items
	int normalColor;

	// control the position
	int totalScrollY;

	/**
	 * Index shown in the middle while totalScrollY is 0; -1 means unset, and remeasure then picks
	 * the middle item for a looping list or the first one otherwise.
	 */
	int initPosition;

	/**
	 * Recomputed on every draw from initPosition plus the whole rows scrolled.
	 */
	int selectedIndex;
	/**
	 * Whole rows scrolled, truncated toward zero.
	 */
	int itemOffset;

	int visibleItems;

	/**
	 * Set by remeasure: circumference spans visibleItems - 1 row heights, and radius is
	 * circumference divided by π.
	 */
	int circumference;
	int radius;

	/**
	 * Measured view height, the cylinder's diameter.
	 */
	int totalHeight;

	int totalWidth;

	/**
	 * Used in totalWidth; changed only through setViewPadding.
	 */
	int paddingLeft = 0;
	int paddingRight = 0;

	/**
	 * Y positions of the two dividers, one row height apart around the vertical middle; text
	 * between them is drawn with centerPaint.
	 */
	int topLine;
	int bottomLine;

	/**
	 * Horizontal stretch of the centered text, also applied when measuring widths and centering.
	 */
	private float textScaleX = 1.05F;

	/**
	 * Pixel distance the next scroll task is given; set by a touch release or by snapping.
	 */
	private int scrollOffset = 0;
	/**
	 * Time of the last ACTION_DOWN, used to tell a short tap (120 ms or less) from a longer press
	 * on release.
	 */
	long downTime = 0L;
	private Rect textBounds = new Rect();

	Paint normalPaint;
	Paint centerPaint;
	Paint dividerPaint;
	private float lastTouchY;

	public LoopView(Context context) {
		super(context);
		init(context);
	}

	public LoopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Colors must be set before initPaints reads them, and initPaints must run before setTextSize,
	 * which writes to the paints and would hit null otherwise.
	 */
	private void init(Context context) {
		this.context = context;
		handler = new LoopHandler(this);
		gestureDetector = new GestureDetector(context, new GestureFlingListener(this));
		gestureDetector.setIsLongpressEnabled(false);

		lineSpacing = 2.0F;
		isLoop = true;
		visibleItems = 9;
		textSize = 0;
		normalColor = -5263441;
		centerColor = -13553359;
		dividerColor = -3815995;
		totalScrollY = 0;
		initPosition = -1;

		initPaints();
		setTextSize(16.0F);
	}

	/**
	 * Builds the paints for normal rows, the centered row (stretched by textScaleX) and the
	 * dividers; textSize is still 0 here and setTextSize fills it in afterwards.
	 */
	private void initPaints() {
		normalPaint = new Paint();
		normalPaint.setColor(normalColor);
		normalPaint.setAntiAlias(true);
		normalPaint.setTypeface(Typeface.MONOSPACE);
		normalPaint.setTextSize(textSize);
		centerPaint = new Paint();
		centerPaint.setColor(centerColor);
		centerPaint.setAntiAlias(true);
		centerPaint.setTextScaleX(textScaleX);
		centerPaint.setTypeface(Typeface.MONOSPACE);
		centerPaint.setTextSize(textSize);
		dividerPaint = new Paint();
		dividerPaint.setColor(dividerColor);
		dividerPaint.setAntiAlias(true);
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			setLayerType(1, null);
		}
	}

	/**
	 * With maxTextHeight 40, lineSpacing 2 and 9 visible items: circumference = 40·2·8 = 640,
	 * totalHeight = 1280/π ≈ 407, radius ≈ 203, topLine = (407 − 80)/2 = 163 and bottomLine = 243.
	 * Does nothing while items is null.
	 */
	private void remeasure() {
		if (items == null) {
			return;
		}
		measureItemBounds();
		circumference = (int) (maxTextHeight * lineSpacing * (visibleItems - 1));
		totalHeight = (int) (2 * circumference / 3.141592653589793D);
		radius = (int) (circumference / 3.141592653589793D);
		totalWidth = maxTextWidth + paddingLeft + paddingRight;

		topLine = (int) ((totalHeight - lineSpacing * maxTextHeight) / 2.0F);
		bottomLine = (int) ((totalHeight + lineSpacing * maxTextHeight) / 2.0F);
		// An unset position picks the middle for a looping list: 10 items give (10 + 1)/2 = 5.
		if (initPosition == -1) {
			if (isLoop) {
				initPosition = (items.size() + 1) / 2;
			} else {
				initPosition = 0;
			}
		}
		selectedIndex = initPosition;
	}

	/**
	 * Widths come from each item, but the height always comes from the same fixed two-character
	 * sample string, so every row shares one height whatever its content.
	 */
	private void measureItemBounds() {
		for (int i = 0; i < items.size(); i++) {
			String item = items.get(i);
			centerPaint.getTextBounds(item, 0, item.length(), textBounds);
			int textWidth = textBounds.width();
			if (textWidth > maxTextWidth) {
				maxTextWidth = (int) (textScaleX * textWidth);
			}
			centerPaint.getTextBounds("星期", 0, 2, textBounds);
			int textHeight = textBounds.height();
			if (textHeight > maxTextHeight) {
				maxTextHeight = textHeight;
			}
		}
	}

	void startScroll(ActionType action) {
		cancelFuture();
		if ((action == ActionType.FLING) || (action == ActionType.DAGGLE)) {
			// The double modulo keeps the remainder in [0, f) for negative scrolls too: with f =
			// 80 and totalScrollY = −130, −130 % 80 = −50, then (−50 + 80) % 80 = 30.
			float f = lineSpacing * maxTextHeight;
			// snap to the nearest item boundary
			scrollOffset = (int) ((totalScrollY % f + f) % f);
			// Past half a row the scroll moves forward to the next boundary (remainder 60 gives
			// +20); otherwise it moves back to the current one (30 gives −30).
			if (scrollOffset > f / 2.0F) {
				scrollOffset = (int) (f - scrollOffset);
			} else {
				scrollOffset = (-scrollOffset);
			}
		}
		scrollFuture = scheduler.scheduleWithFixedDelay(new FlingTask(this, scrollOffset), 0L, 10L, TimeUnit.MILLISECONDS);
	}

	/**
	 * Replaces any running task with an InertiaTask built from the fling velocity, run every 10
	 * ms.
	 */
	protected final void flingScroll(float velocityY) {
		cancelFuture();
		scrollFuture = scheduler.scheduleWithFixedDelay(new InertiaTask(this, velocityY), 0L, 10, TimeUnit.MILLISECONDS);
	}

	/**
	 * cancel(true) may interrupt the task mid-run, and the handle is cleared; a handle that was
	 * already cancelled is left in place.
	 */
	public void cancelFuture() {
		if ((scrollFuture != null) && (!scrollFuture.isCancelled())) {
			scrollFuture.cancel(true);
			scrollFuture = null;
		}
	}

	/**
	 * Must come before setItems to change the default initPosition, because remeasure fixes it at
	 * the first call.
	 */
	public final void setNotLoop() {
		isLoop = false;
	}

	/**
	 * Multiplies by display density, so 16 on density 3 gives 48 pixels; non-positive sizes are
	 * ignored, and this does not remeasure.
	 */
	public final void setTextSize(float size) {
		if (size > 0.0F) {
			textSize = (int) (context.getResources().getDisplayMetrics().density * size);
			normalPaint.setTextSize(textSize);
			centerPaint.setTextSize(textSize);
		}
	}

	/**
	 * Negative values become 0; other values are kept only when items is set and the value is
	 * below items.size() − 1, otherwise the old value stays.
	 */
	public final void setInitPosition(int initPosition) {
		if (initPosition < 0) {
			this.initPosition = 0;
		} else if ((items != null) && (items.size() - 1 > initPosition)) {
			this.initPosition = initPosition;
		}
	}

	public final void setListener(OnItemSelectedListener listener) {
		this.listener = listener;
	}

	/**
	 * Keeps the list reference, recomputes the geometry and redraws.
	 */
	public final void setItems(List<String> items) {
		this.items = items;
		remeasure();
		invalidate();
	}

	/**
	 * Returns the view's own horizontal padding fields instead of View's padding.
	 */
	@Override
	public int getPaddingLeft() {
		return paddingLeft;
	}

	@Override
	public int getPaddingRight() {
		return paddingRight;
	}

	/**
	 * Only the left and right values are stored; top and bottom are ignored.
	 */
	public void setViewPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
		this.paddingLeft = paddingLeft;
		this.paddingRight = paddingRight;
	}

	public final int getSelectedItem() {
		return selectedItem;
	}

	/**
	 * Posts a NotifySelectTask to run 200 ms later on the UI thread, and only when a listener is
	 * set.
	 */
	protected final void notifySelected() {
		if (listener != null) {
			postDelayed(new NotifySelectTask(this), 200L);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// An empty list returns here, which also keeps the modulo below from dividing by zero.
		if (items == null || items.isEmpty()) {
			return;
		}
		String[] contentText = new String[visibleItems];
		// % binds before +: with 12 items, initPosition 6 and itemOffset 8, 6 + 8 = 14, then the
		// loop branch subtracts 12 to give 2, while a non-looping list clamps to 11.
		itemOffset = (int) (totalScrollY / (lineSpacing * maxTextHeight));
		selectedIndex = (initPosition + itemOffset % items.size());

		if (!isLoop) {
			if (selectedIndex < 0) {
				selectedIndex = 0;
			}
			if (selectedIndex > items.size() - 1) {
				selectedIndex = items.size() - 1;
			}
		} else {
			if (selectedIndex < 0) {
				selectedIndex += items.size();
			}
			if (selectedIndex > items.size() - 1) {
				selectedIndex -= items.size();
			}
		}

		// Pixel part of the scroll inside the current row; it shifts every row's angle.
		int translate = (int) (totalScrollY % (lineSpacing * maxTextHeight));

		// Collects visibleItems strings centered on selectedIndex; a looping list wraps indexes,
		// otherwise out-of-range rows are blank.
		for (int index2 = 0; index2 < visibleItems; index2++) {
			int itmePos = selectedIndex - (visibleItems / 2 - index2);
			if (isLoop) {
				while (itmePos < 0) {
					itmePos = itmePos + items.size();
				}
				while (itmePos > items.size() - 1) {
					itmePos = itmePos - items.size();
				}
				contentText[index2] = items.get(itmePos);
			} else {
				if (itmePos < 0) {
					contentText[index2] = "";
				} else if (itmePos > items.size() - 1) {
					contentText[index2] = "";
				} else {
					contentText[index2] = items.get(itmePos);
				}
			}
		}

		canvas.drawLine(0.0F, topLine, totalWidth, topLine, dividerPaint);
		canvas.drawLine(0.0F, bottomLine, totalWidth, bottomLine, dividerPaint);

		int monthPos = 0;
		while (monthPos < visibleItems) {
			// Each row saves the canvas, and the skipped branch restores at once so saves and
			// restores stay paired.
			canvas.save();
			float itemHeight = maxTextHeight * lineSpacing;
			// With itemHeight 80, circumference 640 and translate 0, row 4 gives radian π/2 and
			// angle 0 (the middle), while rows 0 and 8 give 90 and −90 and are not drawn.
			double radian = (itemHeight * monthPos - translate) * 3.141592653589793D / circumference;
			float angle = (float) (90.0D - radian / 3.141592653589793D * 180.0D);
			if ((angle >= 90.0F) || (angle <= -90.0F)) {
				canvas.restore();
			} else {

				// Projects the row onto the cylinder and shrinks it vertically by sin(radian); for
				// row 4 above, translateY = 203 − 0 − 20 = 183, so the text spans 183 to 223,
				// inside 163..243, and takes the centered branch.
				int translateY = (int) (radius - Math.cos(radian) * radius - Math.sin(radian) * maxTextHeight / 2.0D);
				canvas.translate(0.0F, translateY);
				canvas.scale(1.0F, (float) Math.sin(radian));
				// items crossing a divider line are drawn in two clipped parts
				if ((translateY <= topLine) && (maxTextHeight + translateY >= topLine)) {
					canvas.save();
					canvas.clipRect(0, 0, totalWidth, topLine - translateY);
					canvas.drawText(contentText[monthPos], centerTextX(contentText[monthPos], normalPaint, textBounds), maxTextHeight, normalPaint);
					canvas.restore();
					canvas.save();
					canvas.clipRect(0, topLine - translateY, totalWidth, (int) itemHeight);
					canvas.drawText(contentText[monthPos], centerTextX(contentText[monthPos], centerPaint, textBounds), maxTextHeight, centerPaint);
					canvas.restore();
				} else if ((translateY <= bottomLine) && (maxTextHeight + translateY >= bottomLine)) {
					canvas.save();
					canvas.clipRect(0, 0, totalWidth, bottomLine - translateY);
					canvas.drawText(contentText[monthPos], centerTextX(contentText[monthPos], centerPaint, textBounds), maxTextHeight, centerPaint);
					canvas.restore();
					canvas.save();
					canvas.clipRect(0, bottomLine - translateY, totalWidth, (int) itemHeight);
					canvas.drawText(contentText[monthPos], centerTextX(contentText[monthPos], normalPaint, textBounds), maxTextHeight, normalPaint);
					canvas.restore();
				} else if ((translateY >= topLine) && (maxTextHeight + translateY <= bottomLine)) {
					canvas.clipRect(0, 0, totalWidth, (int) itemHeight);
					canvas.drawText(contentText[monthPos], centerTextX(contentText[monthPos], centerPaint, textBounds), maxTextHeight, centerPaint);
					// indexOf returns the first match, so with duplicate strings the lowest
					// matching index is recorded.
					selectedItem = items.indexOf(contentText[monthPos]);
				} else {
					canvas.clipRect(0, 0, totalWidth, (int) itemHeight);
					canvas.drawText(contentText[monthPos], centerTextX(contentText[monthPos], normalPaint, textBounds), maxTextHeight, normalPaint);
				}
				canvas.restore();
			}
			monthPos++;
		}
	}

	/**
	 * Measures with the given paint, stretches by textScaleX and centers the result in totalWidth:
	 * a width of 100 in 200 gives (200 − 105)/2 = 47.
	 */
	private int centerTextX(String text, Paint paint, Rect rect) {
		paint.getTextBounds(text, 0, text.length(), rect);
		int width = (int) (rect.width() * textScaleX);
		return (totalWidth - width) / 2;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A previous detach shut the scheduler down, so a reattached view needs a new one before
		// it can scroll again.
		if (scheduler.isShutdown()) {
			scheduler = Executors.newSingleThreadScheduledExecutor();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels the current task, then stops the executor along with any queued work.
		cancelFuture();
		scheduler.shutdownNow();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the measure specs and uses remeasure's geometry; if items was never set, the
		// size stays 0 × 0.
		remeasure();
		setMeasuredDimension(totalWidth, totalHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every event first, and its result only decides whether a release is
		// handled below.
		boolean jobDone = gestureDetector.onTouchEvent(event);
		float lineHeight = lineSpacing * maxTextHeight;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downTime = System.currentTimeMillis();
			cancelFuture();
			lastTouchY = event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Upward finger motion increases totalScrollY.
			float scrollY = lastTouchY - event.getRawY();
			lastTouchY = event.getRawY();
			totalScrollY = (int) (totalScrollY + scrollY);
			if (!isLoop) {
				// With initPosition 0, 5 items and 80-pixel rows, a non-looping list keeps
				// totalScrollY within 0..320.
				float topLimit = -initPosition * lineHeight;
				float bottomLimit = (items.size() - 1 - initPosition) * lineHeight;
				if (totalScrollY < topLimit) {
					totalScrollY = (int) topLimit;
				} else if (totalScrollY > bottomLimit) {
					totalScrollY = (int) bottomLimit;
				}
			}
			break;
		default:
			if (!jobDone) {
				float touchY = event.getY();
				float deltaTouch = radius - touchY;
				// Recovers the touched row from its height on the cylinder: with radius 203 and
				// 80-pixel rows, y = 203 gives acos(0)·203 ≈ 319, and (319 + 40)/80 gives row 4
				// (the middle, offset 0 minus the in-row scroll), while y = 0 gives row 0 and an
				// offset of −320.
				int touchPos = (int) ((radius * Math.acos(deltaTouch / radius) + lineHeight / 2.0F) / lineHeight);
				float touchOffset = (totalScrollY % lineHeight + lineHeight) % lineHeight;
				scrollOffset = ((int) ((touchPos - visibleItems / 2) * lineHeight - touchOffset));
				// A press longer than 120 ms snaps to the nearest row instead, replacing the
				// touched-row offset.
				if (System.currentTimeMillis() - downTime > 120L) {
					startScroll(ActionType.DAGGLE);
				} else {
					startScroll(ActionType.CLICK);
				}
			}
			break;
		}
		invalidate();
		// Always consumes the event, so the view keeps receiving the rest of the gesture.
		return true;
	}

}
