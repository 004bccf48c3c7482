/*
 * Draws a captcha string: a filled background and stroked border, optionally with rounded corners,
 * then each character in a random colour that contrasts with the background, randomly skewed and
 * shifted vertically. Styling fields start with in-code defaults, which initAttributes overrides
 * from XML attributes before building the paints. Fields that onDraw reads take effect on the next
 * redraw. setCaptchaText can be called from any thread: off the main thread it reposts itself
 * through postCaptchaText before storing the text and requesting a redraw.
 */
package com.melvavel.login.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.melvavel.login.R;

import java.util.Random;

/**
 * 自定义验证码视图，支持可配置的文字样式、边框及背景设置。
 */
public class CaptchaView extends View {

    // 验证码文本内容
    public volatile String captchaText = ""; // 线程安全
    // 背景颜色
    public int backgroundColor = Color.WHITE;
    // 文字大小
    public int textSize = 50;
    // 干扰线数量
    public int lineCount = 3;
    // 干扰点数量
    public int dotCount = 10;
    // 文字倾斜角度
    public float textSkewX = 0f;
    // 字符均分绘制
    public boolean evenlyDistributed = true;

    // 内边距（水平、垂直）
    public int paddingVertical = 10;

    // 默认边框颜色
    public int borderColor = Color.BLACK;
    // 默认边框宽度
    public int borderWidth = 5;
    // 是否启用圆角
    public boolean roundCorner = true;
    // 圆角半径
    public int cornerRadius = 20;
    // 干扰风格
    public int interferenceStyle = 0;
    // 干扰线颜色
    public int lineColor = Color.RED;
    // 干扰点颜色
    public int dotColor = Color.BLUE;
    // 干扰点大小
    public float dotSize = 10f;

    // 画笔
    public Paint textPaint, linePaint, dotPaint, backgroundPaint, borderPaint;
    // 随机数生成器
    public Random random = new Random();

    // 默认构造函数
    public CaptchaView(Context context) {
        super(context);
        initAttributes(null);
    }

    // 构造函数，传入属性集
    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    // 构造函数，传入属性集和默认样式
    public CaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    // 设置验证码文本，并触发重绘
    public void setCaptchaText(String text) {
        // 确保在主线程执行
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // Off the main thread the text goes to post(), which runs postCaptchaText on the UI
            // thread; that call re-enters this method and then takes the branch below.
            post(() -> postCaptchaText(text));
            return;
        }
        // Null is stored as an empty string, which onDraw treats as nothing to draw.
        this.captchaText = text != null ? text : "";
        postInvalidate();

    }

    /**
     * 初始化属性
     *
     * @param attrs
     */
    public final void initAttributes(AttributeSet attrs) {

        // 使用软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);


        // 读取自定义属性
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CaptchaView);
            // getString returns null when the attribute is absent, so captchaText can be null
            // after inflation; onDraw guards against that.
            captchaText = typedArray.getString(R.styleable.CaptchaView_cv_captchaText);
            backgroundColor = typedArray.getColor(R.styleable.CaptchaView_cv_backgroundColor, Color.WHITE);
            // Dimension attributes come back in pixels, and the fallback values such as 50, 10, 5
            // and 20 are likewise raw pixels.
            textSize = typedArray.getDimensionPixelSize(R.styleable.CaptchaView_cv_textSize, 50);
            lineCount = typedArray.getInt(R.styleable.CaptchaView_cv_lineCount, 3);
            dotCount = typedArray.getInt(R.styleable.CaptchaView_cv_dotCount, 10);
            textSkewX = typedArray.getFloat(R.styleable.CaptchaView_cv_textSkewX, 0f);
            evenlyDistributed = typedArray.getBoolean(R.styleable.CaptchaView_cv_evenlyDistributed, true);
            paddingVertical = typedArray.getDimensionPixelSize(R.styleable.CaptchaView_cv_paddingVertical, 10);
            borderColor = typedArray.getColor(R.styleable.CaptchaView_cv_borderColor, Color.BLACK);
            borderWidth = typedArray.getDimensionPixelSize(R.styleable.CaptchaView_cv_borderWidth, 5);
            roundCorner = typedArray.getBoolean(R.styleable.CaptchaView_cv_roundCorner, true);
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.CaptchaView_cv_cornerRadius, 20);
            interferenceStyle = typedArray.getInt(R.styleable.CaptchaView_cv_interferenceStyle, 0);
            lineColor = typedArray.getColor(R.styleable.CaptchaView_cv_lineColor, Color.RED);
            dotColor = typedArray.getColor(R.styleable.CaptchaView_cv_dotColor, Color.BLUE);
            dotSize = typedArray.getDimension(R.styleable.CaptchaView_cv_dotSize, 10f);

            // The TypedArray must be recycled once every value has been read.
            typedArray.recycle();
        }

        // 初始化文字画笔
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);

        // 初始化干扰线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2f);
        linePaint.setColor(lineColor);

        // 初始化干扰点画笔
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);

        // 初始化背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);

        // 初始化边框画笔
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = 300; // 默认宽度
        int desiredHeight = 100; // 默认高度
        int width = resolveSize(desiredWidth, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        // resolveSize honours the parent's limits, but max() then enforces a floor of 300 x 100
        // px: an AT_MOST width of 200 resolves to 200 and is raised to 300, while an EXACTLY width
        // of 500 stays 500.
        setMeasuredDimension(Math.max(width, desiredWidth), Math.max(height, desiredHeight));
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);

            // 检查必要参数
            if (textPaint == null || Float.isNaN(textSkewX) || textSize <= 0 ||
                    getWidth() <= 0 || getHeight() <= 0) {
                // Nothing is drawn, not even the background, while the paint is missing, the skew
                // is NaN, the text size is not positive or the view has not been laid out yet.
                return;
            }

            // 绘制背景
            backgroundPaint.setColor(backgroundColor);
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            if (roundCorner) {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);
            } else {
                canvas.drawRect(rect, backgroundPaint);
            }

            // 绘制边框
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            if (roundCorner) {
                // The stroke is centred on the view's edge, so only about half of borderWidth
                // falls inside the view.
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
            } else {
                canvas.drawRect(rect, borderPaint);
            }

            // 检查可绘制区域
            if (getHeight() <= 2 * paddingVertical + borderWidth ||
                    getWidth() <= 2 * paddingVertical + borderWidth) {
                // Stops after background and border when the interior is too small: with padding
                // 10 and border 5, a height of 25 or less leaves no room for text.
                return;
            }

            String text = captchaText != null ? captchaText : "";
            int length = text.length();
            if (length <= 0) {
                return;
            }

            // 绘制验证码字符
            textPaint.setTextSize(textSize);
            // Centres the text vertically; ascent is negative, so with height 100, ascent -40 and
            // descent 10 the baseline is (100 + 30) / 2 = 65.
            float baseline = (getHeight() - (textPaint.descent() + textPaint.ascent())) / 2f;
            // paddingVertical is applied on the left and right as well; with the defaults a width
            // of 300 gives 300 - 2 × 15 = 270 px.
            float availableWidth = getWidth() - 2 * (borderWidth + paddingVertical);

            // Each character gets an equal slot: 270 px for 4 characters gives a step of 67.5.
            float step = availableWidth / length; // 均分
            for (int i = 0; i < length; i++) {
                char ch = text.charAt(i);
                // Colour, skew and position are drawn at random again on every onDraw, so each
                // redraw looks different even for the same text.
                textPaint.setColor(randomColor()); // 随机颜色

                // The factor lies between -1 and 1, so the actual skew never exceeds textSkewX in
                // magnitude, and a textSkewX of 0 keeps every character upright.
                float skewFactor = (random.nextBoolean() ? 1 : -1) * random.nextFloat(); // 随机左右倾斜
                textPaint.setTextSkewX(skewFactor * textSkewX);

                float charWidth = textPaint.measureText(String.valueOf(ch));
                float x;
                if (evenlyDistributed) {
                    // Centres the glyph in its slot: for i = 1, step 67.5 and a 30 px glyph, x =
                    // 15 + 67.5 + 18.75 = 101.25.
                    x = borderWidth + paddingVertical + i * step + (step - charWidth) / 2f;
                } else {
                    // In random mode each character is placed independently anywhere in the
                    // available width, so characters may overlap; a glyph wider than that width is
                    // pinned to the left inset.
                    float remainingWidth = availableWidth - charWidth;
                    if (remainingWidth <= 0) {
                        x = borderWidth + paddingVertical;
                    } else {
                        x = borderWidth + paddingVertical + random.nextFloat() * remainingWidth;
                    }
                }
                float y = baseline;
                if (paddingVertical > 0) {
                    float offsetRange = paddingVertical; // 总偏移范围
                    // The check above is needed because nextInt throws for a bound of 0; with
                    // padding 10, nextInt yields 0 to 9, so the baseline shifts by -5 to +4 px.
                    y = baseline + (random.nextInt((int) offsetRange) - offsetRange / 2);
                }

                // 检查坐标有效性
                if (!Float.isNaN(x) && !Float.isInfinite(x) && !Float.isNaN(y) && !Float.isInfinite(y)) {
                    // 确保文字不超出边界
                    float textTop = y + textPaint.descent();
                    float textBottom = y + textPaint.ascent();
                    // textTop holds the descent line and textBottom the ascent line, and the
                    // character is skipped if either would reach into the border band at the
                    // bottom or top.
                    if (textTop > getHeight() - borderWidth || textBottom < borderWidth) {
                        continue; // 跳过超出边界的字符
                    }
                    try {
                        canvas.drawText(String.valueOf(ch), x, y, textPaint);
                    } catch (Exception e) {
                        new StringBuilder().append("绘制字符失败: ").append(e.getMessage());
                    }
                }
            }

        } catch (Exception e) {
            new StringBuilder().append("Draw error: ").append(e.getMessage());
        }
    }

    /**
     * 生成与背景色区分明显的随机颜色
     *
     * @return 随机颜色值
     */
    public final int randomColor() {
        int bgRed = Color.red(backgroundColor);
        int bgGreen = Color.green(backgroundColor);
        int bgBlue = Color.blue(backgroundColor);

        // Loops until one channel differs from the background by at least 100, and every channel
        // value from 0 to 255 has such partners, so the loop ends; against white, (200, 240, 150)
        // passes because blue differs by 105.
        while (true) {
            int r = random.nextInt(256);
            int g = random.nextInt(256);
            int b = random.nextInt(256);
            if (Math.abs(r - bgRed) >= 100 || Math.abs(g - bgGreen) >= 100 || Math.abs(b - bgBlue) >= 100) {
                return Color.rgb(r, g, b);
            }
        }
    }

    /**
     * 在主线程设置验证码文本
     *
     * @param text 验证码文本
     */
    public final void postCaptchaText(String text) {
        // Runs on the main thread when posted from setCaptchaText, so the re-entered call
        // completes the assignment.
        setCaptchaText(text);
    }
}
