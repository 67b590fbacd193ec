/*
 * Slide-to-confirm control: a track holding a centred shimmering label and a button the user drags
 * to the right. The button's touch handler reports drag distance through a SlideListener, and the
 * parent stores it in settledOffset and dragDelta, lays the button out at that offset, fills the
 * track behind it and swaps the label text. On release, if the button stops short of the right
 * edge and draggable is set, both it and the parent snap back to the start. Otherwise the button
 * is deactivated unless autoReset is set, and the completion listener fires. Children are looked
 * up by index, so initViews must add the label before the button.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlavo.R;

public class SlideView extends ViewGroup {
	public static final String TAG = "SlideView";

	// 按钮
	public SlideButton slideButton;
	// 未滑到终点时是否返回起点
	public boolean draggable;
	// 滚动是否重置
	public boolean autoReset;
	public int settledOffset = 0;// 测量后起始位置信息
	public int dragDelta = 0;// 滚动移动到位置信息，可显示具体位置

	// 监听器
	public SlideListener slideListener = null;

	// 文字信息
	public String startText = "";
	public String endText = "";
	public String buttonText = "";

	public int textColor;
	public float textSize;
	public int buttonTextColor;
	public float buttonTextSize;

	// 背景
	public int backgroundRes;
	public int backgroundColor;
	public int buttonBackgroundRes;

	// 滚动高度
	public int slideHeight;

	// 闪光效果颜色
	public int gradientStartColor;
	public int gradientMidColor;
	public int gradientEndColor;

	// 宽度与滑动图标比率
	public float widthRatio;

	// 画笔
	public Paint textPaint;
	public Paint.FontMetrics fontMetrics;
	public Paint backgroundPaint;

	// 边距
	public static int padding;
	public static int verticalPadding;

	public OnSlideCompleteListener completeListener = null;

	public SlideLabel label;

	public interface OnSlideCompleteListener {
		void onSlideComplete();
	}

	public SlideView(Context context) {
		this(context, null);
	}

	public SlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attributes are read by their index in the SlideView styleable, each with a fallback for
		// when it is missing.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SlideView, 0, 0);
		try {
			draggable = a.getBoolean(15, true);

			autoReset = a.getBoolean(5, false);

			backgroundRes = a.getResourceId(0, android.R.drawable.btn_default);
			buttonBackgroundRes = a.getResourceId(9, android.R.drawable.btn_default);

			// Fallback is 240 pixels; the button uses this height only when its height spec is
			// AT_MOST.
			slideHeight = a.getDimensionPixelSize(14, 240);

			// getString returns null when the attribute is unset; the button's onDraw replaces a
			// null text with an empty string.
			buttonText = a.getString(11);
			buttonTextColor = a.getColor(12, 0xffffffff);
			buttonTextSize = a.getDimensionPixelSize(13, 50);
			widthRatio = a.getFloat(10, 0.2f);

			startText = a.getString(1);
			endText = a.getString(3);
			textColor = a.getColor(2, 0xff000000);
			textSize = a.getDimensionPixelSize(4, 50);
			backgroundColor = a.getColor(16, 0x00000000);

			gradientStartColor = a.getColor(6, 0xffffffff);
			gradientMidColor = a.getColor(7, 0xffffffff);
			gradientEndColor = a.getColor(8, 0xffffffff);
		} finally {
			a.recycle();
		}
		// Must run after the attributes are read, because the paints, the background and the inner
		// views read these fields as they are built.
		initViews();
	}

	/**
	 * 设置滑动完成监听
	 */
	public void setOnSlideCompleteListener(OnSlideCompleteListener completeListener) {
		this.completeListener = completeListener;
	}

	public void setDraggable(boolean draggable) {
		this.draggable = draggable;
	}

	public void setAutoReset(boolean autoReset) {
		this.autoReset = autoReset;
	}

	public boolean isDraggable() {
		return draggable;
	}

	public boolean isAutoReset() {
		return autoReset;
	}

	/**
	 * 重置位置信息
	 */
	public void reset() {
		// Clears the parent's copy of the position; resetPosition below clears the button's own
		// copy and reactivates it, keeping the two in step.
		settledOffset = 0;
		dragDelta = 0;
		if (slideButton != null) {
			slideButton.resetPosition();
		}
		// 重新绘制
		requestLayout();
		invalidate();
	}

	public interface SlideListener {
		void onSlideEnd(int x);

		void onSlideMove(int dx);
	}

	/**
	 * 测量所有子控件
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 测量所有子控件的宽和高
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		// 文字
		label = (SlideLabel) getChildAt(0);
		// 滑动图标
		slideButton = (SlideButton) getChildAt(1);
		// 设置控件大小，高度由滑动图标决定
		setMeasuredDimension(widthMeasureSpec, slideButton.getMeasuredHeight());
	}

	/**
	 * 指定子控件布局的位置
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Three cases clamp the button: an offset at or below zero pins it to the left, and a
		// right edge at or past the track width pins it to the right. For example, track 1000,
		// button 200, settled 300 and drag 600 gives 900 + 200 ≥ 1000, so it pins right.
		if (settledOffset + dragDelta <= 0) {// 起始滑块位置
			slideButton.layout(padding, verticalPadding, padding + slideButton.getMeasuredWidth(), slideButton.getMeasuredHeight() - verticalPadding);
		} else if (settledOffset + dragDelta + slideButton.getMeasuredWidth() >= getMeasuredWidth()) {// 右侧滑块位置
			slideButton.layout(getMeasuredWidth() - slideButton.getMeasuredWidth() - padding, verticalPadding, getMeasuredWidth() - padding, slideButton.getMeasuredHeight() - verticalPadding);
		} else {// 滑动中
			slideButton.layout(settledOffset + dragDelta + padding, verticalPadding,
					settledOffset + dragDelta + slideButton.getMeasuredWidth() + padding, slideButton.getMeasuredHeight() - verticalPadding);
		}

		// Centres the label in the track regardless of where the button is.
		final int labelLeft = getMeasuredWidth() / 2 - label.getMeasuredWidth() / 2;
		final int labelTop = getMeasuredHeight() / 2 - label.getMeasuredHeight() / 2;
		final int labelRight = getMeasuredWidth() / 2 + label.getMeasuredWidth() / 2;
		final int labelBottom = getMeasuredHeight() / 2 + label.getMeasuredHeight() / 2;

		label.layout(labelLeft, labelTop, labelRight, labelBottom);
	}

	/**
	 * 画布内容
	 */
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The fill reaches from the left padding to the offset plus half the button's height, so
		// it extends under the button's leading part.
		if (settledOffset + dragDelta > 0) {
			RectF backgroundRect = new RectF(padding, verticalPadding, padding + (settledOffset + dragDelta) + slideButton.getMeasuredHeight() / 2, getMeasuredHeight() - verticalPadding);
			// 画圆角
			canvas.drawRoundRect(backgroundRect, 12, 12, backgroundPaint);
		}
		// The start text shows until the button reaches the right edge; from then on the end text
		// shows.
		if (settledOffset + dragDelta + slideButton.getMeasuredWidth() < getMeasuredWidth()) {
			// 显示左侧文字
			label.setText(startText);
		} else {
			label.setText(endText);
		}
	}

	/**
	 * 初始化控件
	 */
	public final void initViews() {
		textPaint = new Paint();
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);

		fontMetrics = textPaint.getFontMetrics();

		backgroundPaint = new Paint();
		backgroundPaint.setColor(backgroundColor);

		// 背景
		setBackgroundResource(backgroundRes);

		label = new SlideLabel(getContext());
		label.setText(startText);
		LayoutParams uiParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		label.setLayoutParams(uiParams);
		label.setGravity(Gravity.CENTER);
		label.setTextColor(Color.WHITE);
		// TextView.setTextSize(float) takes scaled pixels, so this is 15sp, independent of the
		// textSize attribute.
		label.setTextSize(15);
		// The label is added first so it is child 0, which is the index onMeasure reads it from.
		addView(label);

		slideButton = new SlideButton(getContext());
		slideButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		addView(slideButton);

		// 动作事件
		slideListener = new SlideListener() {
			@Override
			public void onSlideMove(int dx) {
				if (slideButton != null) {
					// dx is the distance from the touch-down point, so the layout places the
					// button at settledOffset plus this delta.
					dragDelta = dx;
					requestLayout();
					invalidate();
				}
			}

			@Override
			public void onSlideEnd(int x) {
				// x is the button's accumulated offset after release, so the drag is folded into
				// settledOffset.
				settledOffset = x;
				dragDelta = 0;

				if (settledOffset + slideButton.getMeasuredWidth() < getMeasuredWidth()) {
					// A release short of the right edge sends the button back to the start only
					// when draggable is true; otherwise it stays where it was dropped.
					if (isDraggable()) { // 如果设置为返回
						settledOffset = 0;
						slideButton.resetPosition();
						// 重新绘制
						requestLayout();
						invalidate();
					}
				} else {
					if (!isAutoReset()) {
						// Leaving the button inactive makes it swallow later touches, so it stays
						// at the end until reset() reactivates it.
						slideButton.setActive(false);
					}
					if (completeListener != null) {
						completeListener.onSlideComplete();
					}
				}
			}
		};

		slideButton.setListener(slideListener);
	}

	/**
	 * 滑动控件，继承自View
	 */
	public class SlideButton extends View {
		public boolean active;

		public Paint textPaint = null;
		public Paint.FontMetrics fontMetrics;

		public SlideListener listener = null;

		/**
		 * Raw screen X at touch-down, so the reference point does not move with the button as it
		 * is relaid out.
		 */
		public float touchStartX = 0;
		/**
		 * Sum of all earlier drags; the parent's reset and snap-back zero it through
		 * resetPosition.
		 */
		public float settledOffset = 0;
		public float dragDelta = 0;

		public SlideButton(Context context) {
			this(context, null);
		}

		public SlideButton(Context context, AttributeSet attrs) {
			super(context, attrs);
			initStyle();
		}

		public boolean isActive() {
			return active;
		}

		public void setActive(boolean active) {
			this.active = active;
		}

		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			// 文字初始位置
			float baseline = (float) ((getMeasuredHeight() - fontMetrics.top - fontMetrics.bottom) / 2);
			canvas.drawText(buttonText == null ? "" : buttonText, getMeasuredWidth() / 2, baseline, textPaint);
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int specWidth = MeasureSpec.getSize(widthMeasureSpec);
			int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);

			int specHeight = MeasureSpec.getSize(heightMeasureSpec);
			int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);

			if (specHeightMode != MeasureSpec.AT_MOST) {
				// Width is the offered width times widthRatio, for example 1000 × 0.2 = 200; only
				// an AT_MOST height falls back to slideHeight.
				setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) (specWidth * widthRatio), specWidthMode), MeasureSpec.makeMeasureSpec(specHeight, specHeightMode));
			} else {
				setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) (specWidth * widthRatio), specWidthMode), MeasureSpec.makeMeasureSpec(slideHeight, specHeightMode));
			}
		}

		public void resetPosition() {
			touchStartX = 0;
			settledOffset = 0;
			dragDelta = 0;
			active = true;
		}

		public void setListener(SlideListener listener) {
			this.listener = listener;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// While inactive, every event is consumed and ignored, so the button cannot be
			// dragged.
			if (active) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					touchStartX = event.getRawX();
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					touchStartX = 0;
					// Folds the finished drag into the total before reporting it, so onSlideEnd
					// receives the absolute offset from the start.
					settledOffset += dragDelta;
					dragDelta = 0;
					if (listener != null) {
						listener.onSlideEnd((int) settledOffset);
					}
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					dragDelta = (event.getRawX() - touchStartX);
					if (listener != null) {
						listener.onSlideMove((int) dragDelta);
					}
					return true;
				}
				// Actions other than down, up and move are not consumed.
				return false;
			}
			return true;
		}

		public final void initStyle() {
			textPaint = new Paint();
			textPaint.setTextAlign(Paint.Align.CENTER);
			textPaint.setColor(buttonTextColor);
			textPaint.setTextSize(buttonTextSize);

			fontMetrics = textPaint.getFontMetrics();

			// Built inside the outer view's constructor chain, so the button's colours, text size
			// and background come from attributes already read by SlideView.
			setBackgroundResource(buttonBackgroundRes);
			active = true;
		}
	}

	/**
	 * 文字显示
	 */
	public class SlideLabel extends TextView {
		public int labelWidth;
		public int shimmerOffset;
		public Paint shimmerPaint;
		public LinearGradient shimmerGradient;
		public Matrix shimmerMatrix;

		public SlideLabel(Context context) {
			this(context, null);
		}

		public SlideLabel(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			// The shimmer runs only after onSizeChanged has created the matrix; each frame then
			// schedules the next one 250 ms later.
			if (shimmerMatrix != null) {
				// 移动渐变位置
				shimmerOffset += labelWidth / 14;

				if (shimmerOffset > labelWidth * 2) {
					shimmerOffset = -labelWidth;
				}
				shimmerMatrix.setTranslate(shimmerOffset, 0);
				shimmerGradient.setLocalMatrix(shimmerMatrix);
				postInvalidateDelayed(250);
			}
		}

		@Override
		public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
			super.onSizeChanged(width, height, oldWidth, oldHeight);
			// Set up only once, on the first size change that gives a positive width; later
			// resizes keep the original gradient width.
			if (labelWidth == 0) {
				labelWidth = getMeasuredWidth();
				if (labelWidth > 0) {
					// The shader goes on the TextView's own text paint, so the label text itself
					// is drawn with the moving gradient.
					shimmerPaint = getPaint();

					// setup
					shimmerGradient = new LinearGradient(0, 0, labelWidth, 0, new int[] { gradientStartColor, gradientMidColor, gradientEndColor }, null, Shader.TileMode.MIRROR);
					shimmerPaint.setShader(shimmerGradient);
					shimmerMatrix = new Matrix();
				}
			}
		}
	}
}
