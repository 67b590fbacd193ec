/*
 * Draws a 300x100 captcha bitmap of four random digits and lowercase letters, then crosses it with
 * three noise lines, and keeps the drawn text in code so callers can check user input through
 * getCode. createImage resets the cursor, generates the code, and for each character randomizes
 * the paint's color, boldness and skew and moves the cursor before drawing it. One shared Random
 * and StringBuilder serve both generateCode and randomColor, so each method clears builder before
 * using it.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class CaptchaGenerator {
	/**
	 * Created lazily on first call, and getInstance returns this same object after that, so code
	 * always holds the text of the most recent createImage call.
	 */
	public static CaptchaGenerator instance;
	public static final int CODE_LENGTH = 4; // 字符长度
	public static final int TEXT_SIZE = 60; // 字体大小
	public static final int LINE_COUNT = 3; // 干扰线条数
	public static final int X_STEP_MIN = 40; // 坐标X的最小步长
	public static final int X_STEP_RANGE = 30; // 坐标X的随机步长
	public static final int BASE_Y = 70; // 基准坐标Y
	public static final int Y_RANGE = 15; // 基准坐标Y的波动范围
	public static final int IMAGE_WIDTH = 300; // 图片宽度
	public static final int IMAGE_HEIGHT = 100; // 图片高度
	public static final int BACKGROUND_GRAY = 223; // 背景灰度
	public static final char[] CHARSET = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i',
			'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
			'w', 'x', 'y', 'z' }; // 随机字符库
	/**
	 * Text of the last drawn captcha; null until createImage has run.
	 */
	public String code;
	public int cursorX;
	public int cursorY;

	public StringBuilder builder = new StringBuilder();
	public Random random = new Random();

	public static CaptchaGenerator getInstance() {
		if (instance == null) {
			instance = new CaptchaGenerator();
		}
		return instance;
	}
	
	public Bitmap createImage() {
		// The reset makes every image start placing glyphs from the left edge: with 4 characters
		// and steps of 40 to 69, the last glyph's x lands between 160 and 276, inside the
		// 300-pixel width.
		cursorX = 0;
		cursorY = 0;
		Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		this.code = generateCode();
		canvas.drawColor(Color.rgb(BACKGROUND_GRAY, BACKGROUND_GRAY,
				BACKGROUND_GRAY));
		Paint paint = new Paint();
		paint.setTextSize(TEXT_SIZE);
		for (int i = 0; i < code.length(); i++) {
			applyRandomStyle(paint); // 初始化画笔
			advanceCursor(); // 重新计算X，Y轴坐标
			canvas.drawText(String.valueOf(code.charAt(i)), cursorX, cursorY,
					paint); // 绘制文字
		}
		// Lines are drawn after the text so they cross over the glyphs; they reuse the same paint,
		// and drawNoiseLine sets its stroke width and color.
		for (int j = 0; j < LINE_COUNT; j++) {
			drawNoiseLine(canvas, paint); // 随机画线
		}
		canvas.save();
		canvas.restore();
		return bitmap;
	}

	public final String generateCode() {
		builder.delete(0, builder.length()); //使用之前首先清空内容
		for (int i = 0; i < CODE_LENGTH; i++) {
			builder.append(CHARSET[random.nextInt(CHARSET.length)]);
		}
		return builder.toString();
	}

	public final void drawNoiseLine(Canvas canvas, Paint paint) {
		int color = randomColor();
		int startX = random.nextInt(IMAGE_WIDTH);
		int startY = random.nextInt(IMAGE_HEIGHT);
		int stopX = random.nextInt(IMAGE_WIDTH);
		int stopY = random.nextInt(IMAGE_HEIGHT);
		paint.setStrokeWidth(1);
		paint.setColor(color);
		canvas.drawLine(startX, startY, stopX, stopY, paint);
	}

	public String getCode() {
		return code;
	}

	public final int randomColor() {
		builder.delete(0, builder.length()); //使用之前首先清空内容
		String haxString;
		for (int i = 0; i < 3; i++) {
			// nextInt(0xFF) yields 0 to 254, and one-digit hex values get a leading zero so the
			// colour string is always six digits, e.g. 10, 200, 5 gives "0ac805".
			haxString = Integer.toHexString(random.nextInt(0xFF));
			if (haxString.length() == 1) {
				haxString = "0" + haxString;
			}
			builder.append(haxString);
		}
		return Color.parseColor("#" + builder.toString());
	}

	public final void advanceCursor() {
		cursorX += X_STEP_MIN + random.nextInt(X_STEP_RANGE);
		// Unlike x, y does not accumulate: each glyph's baseline is chosen afresh between 70 and
		// 84.
		cursorY = BASE_Y + random.nextInt(Y_RANGE);
	}

	public final void applyRandomStyle(Paint paint) {
		paint.setColor(randomColor());
		paint.setFakeBoldText(random.nextBoolean()); // true为粗体，false为非粗体
		// Skew magnitude in tenths from 0.0 to 1.0, whose sign is then flipped half the time.
		float skewX = random.nextInt(11) / (float)10;
		skewX = random.nextBoolean() ? skewX : -skewX;
		paint.setTextSkewX(skewX); // float类型参数，负数表示右斜，正数左斜
	}

}
