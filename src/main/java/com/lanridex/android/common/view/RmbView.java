/*
 * Draws a currency amount as separate text pieces, each with its own paint: a sign-and-symbol, the
 * integer part, an optional dot with decimals, and an optional unit suffix, plus an optional
 * horizontal line through the middle. Sizes, spacing, colours and boldness come from XML
 * attributes with resource defaults. setRmbValue feeds formatRmbValue, which splits the rounded
 * amount into strings. computeSize then lays those strings out left to right into drawTextList and
 * totals the view size, which onMeasure reports and onDraw paints. Nothing is drawn until a
 * non-null price has been set.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.annimon.stream.Optional;
import com.google.common.base.Strings;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RmbView extends View {

    private static final String SYMBOL_STRING = "¥";
    private static final String SYMBOL_STRING_NEGATIVE = "-¥";
    private static final String DOT_STRING = ".";

    /**
     * The symbol, integer and decimal paints and the line paint share rmbColor; only unitPaint
     * uses unitColor.
     */
    private Paint symbolPaint;
    private Paint integerPaint;
    private Paint decimalPaint;
    private Paint unitPaint;
    private Paint linePaint;

    private float symbolSize;
    private float integerSize;
    private float decimalSize;
    private float unitSize;
    private float lineWidth;

    private float symbolIntegerSpace;
    private float integerDotSpace;
    private float dotDecimalSpace;
    private float decimalUnitSpace;

    private boolean hasDeleteLine = false;
    private int rmbColor;
    private int unitColor;

    /**
     * Content size including padding, recomputed by computeSize and read by onMeasure when the
     * parent does not fix the size.
     */
    private float width = 0f;
    private float height = 0f;
    private String rmbIntegerValue = "";
    private String rmbDecimalValue = "";
    private String unitValue = "";

    /**
     * Pieces to draw in left-to-right order, rebuilt by every computeSize call, so it always
     * matches the last formatted value.
     */
    private List<DrawText> drawTextList = new ArrayList<>();
    private boolean isPositiveNum;
    /**
     * When false, trailing zeros of the two decimal digits are dropped by formatRmbValue.
     */
    private boolean isRetainDecimal = true;
    private boolean isRmbSymbolBold;
    private boolean isRmbIntegerBold;
    private boolean isRmbDecimalBold;
    private boolean isRmbUnitBold;

    private BigDecimal price;

    public RmbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public RmbView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public RmbView(Context context) {
        this(context, null, 0);
    }

    public RmbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The unit paint is left unchanged, so the unit keeps unitColor. postInvalidate allows calling
     * this from a non-UI thread.
     */
    public void setRmbColor(int rmbColor) {
        this.rmbColor = rmbColor;
        symbolPaint.setColor(rmbColor);
        integerPaint.setColor(rmbColor);
        decimalPaint.setColor(rmbColor);
        linePaint.setColor(rmbColor);
        postInvalidate();
    }

    public void setRmbValue(BigDecimal rmbValue) {
        setRmbValue(rmbValue, null);
    }


    /**
     * A null value only clears price, so onDraw draws nothing, while the measured size stays as
     * before. A null or empty unit becomes null and is skipped in layout; otherwise it is drawn as
     * "/" plus the unit. formatRmbValue must run before computeSize because computeSize reads the
     * strings and sign it sets. requestLayout is needed because the width and height change.
     */
    public void setRmbValue(BigDecimal rmbValue, String unitValue) {
        price = rmbValue;
        if (rmbValue == null) {
            invalidate();
            return;
        }
        this.unitValue = Optional.ofNullable(unitValue).filter(s -> !Strings.isNullOrEmpty(s)).map(s -> "/" + s)
                .orElse(null);
        formatRmbValue(rmbValue);
        computeSize();
        requestLayout();
        invalidate();
    }

    public BigDecimal getPrice() {
        return price;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (price == null) {
            return;
        }

        //绘制文字
        for (DrawText text : drawTextList) {
            canvas.drawText(StringUtils.stringOrEmpty(text.getText()), text.getX(), text.getY(), text.getPaint());
        }
        // The line runs between the left and right padding at the vertical middle of the padded
        // area; for a height of 60 with top padding 4 and bottom padding 6, y is 50 and the line
        // sits at 29.
        if (hasDeleteLine) {
            float y = getHeight() - getPaddingBottom() - getPaddingTop();
            canvas.drawLine(getPaddingLeft(), y / 2f + getPaddingTop(), (float) getWidth() - getPaddingRight(), y / 2f + getPaddingTop(), linePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // In EXACTLY mode the parent's size is kept. AT_MOST caps it at the content size, and
        // UNSPECIFIED uses the content size, truncated to whole pixels.
        if (widthMode == MeasureSpec.AT_MOST) {//wrap_content
            widthSize = Math.min(widthSize, (int) this.width);
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = (int) this.width;
        }
        if (heightMode == MeasureSpec.AT_MOST) {//wrap_content
            heightSize = Math.min(heightSize, (int) this.height);
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (int) this.height;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * The attribute value is formatted here, but price stays null, so the view draws nothing until
     * setRmbValue is called. The paints must be created before the final computeSize, which
     * measures text with them.
     */
    private void init(AttributeSet attrs) {
        Context context = getContext();
        Resources resources = context.getResources();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RmbView);
        try {
            hasDeleteLine = typedArray.getBoolean(4, false);
            rmbColor = typedArray.getColor(12, resources.getColor(R.color.textBlack));
            unitColor = typedArray.getColor(16, resources.getColor(R.color.textGray));

            symbolSize = typedArray.getDimension(15, resources.getDimension(R.dimen.rmbView_default_symbol_size));
            integerSize = typedArray.getDimension(6, resources.getDimension(R.dimen.rmbView_default_integer_size));
            decimalSize = typedArray.getDimension(0, resources.getDimension(R.dimen.rmbView_default_decimal_size));
            unitSize = typedArray.getDimension(17, resources.getDimension(R.dimen.rmbView_default_unit_size));
            lineWidth = typedArray.getDimension(2, resources.getDimension(R.dimen.rmbView_default_deleteLine_width));

            symbolIntegerSpace = typedArray.getDimension(14, resources.getDimension(R.dimen.rmbView_default_symbolInteger_space));
            integerDotSpace = typedArray.getDimension(5, resources.getDimension(R.dimen.rmbView_default_integerDot_space));
            dotDecimalSpace = typedArray.getDimension(3, resources.getDimension(R.dimen.rmbView_default_dotDecimal_space));
            decimalUnitSpace = typedArray.getDimension(1, resources.getDimension(R.dimen.rmbView_default_decimalUnit_space));


            isRetainDecimal = typedArray.getBoolean(7, true);

            isRmbSymbolBold = typedArray.getBoolean(10, false);

            isRmbIntegerBold = typedArray.getBoolean(9, false);
            isRmbDecimalBold = typedArray.getBoolean(8, false);

            isRmbUnitBold = typedArray.getBoolean(11, false);
            float rmbValue = typedArray.getFloat(13, 0f);
            formatRmbValue(BigDecimal.valueOf(rmbValue));
        } finally {
            typedArray.recycle();
        }

        symbolPaint = new Paint();
        integerPaint = new Paint();
        decimalPaint = new Paint();
        unitPaint = new Paint();
        linePaint = new Paint();

        symbolPaint.setAntiAlias(true);
        integerPaint.setAntiAlias(true);
        decimalPaint.setAntiAlias(true);
        unitPaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);

        symbolPaint.setColor(rmbColor);
        symbolPaint.setTextSize(symbolSize);
        symbolPaint.setFakeBoldText(isRmbSymbolBold);
        integerPaint.setColor(rmbColor);
        integerPaint.setTextSize(integerSize);
        integerPaint.setFakeBoldText(isRmbIntegerBold);
        decimalPaint.setColor(rmbColor);
        decimalPaint.setTextSize(decimalSize);
        decimalPaint.setFakeBoldText(isRmbDecimalBold);
        unitPaint.setColor(unitColor);
        unitPaint.setTextSize(unitSize);
        unitPaint.setFakeBoldText(isRmbUnitBold);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(rmbColor);

        computeSize();
    }

    /**
     * Each piece's x is the running width after the previous piece and its spacing. Every piece
     * shares one baseline: top padding plus the tallest font height (bottom minus top) minus the
     * largest descent. For example, a tallest height of 40, a largest descent of 9 and top padding
     * of 4 give a baseline of 35 and a total height of 44 plus the bottom padding.
     */
    private void computeSize() {
        drawTextList.clear();
        Rect rect = new Rect();
        width = getPaddingLeft();
        height = 0f;

        // Zero counts as non-negative, so it gets the plain symbol.
        String sp = isPositiveNum ? SYMBOL_STRING : SYMBOL_STRING_NEGATIVE;
        drawTextList.add(DrawText.build().setText(sp).setX(width).setPaint(symbolPaint));
        symbolPaint.getTextBounds(sp, 0, sp.length(), rect);
        width += symbolPaint.measureText(sp);
        float tempTextHeight = Math.max(0, symbolPaint.getFontMetrics().descent);
        float tempHeight = Math.max(0, getTextHeight(symbolPaint));

        width += symbolIntegerSpace;
        drawTextList.add(DrawText.build().setText(rmbIntegerValue).setX(width).setPaint(integerPaint));
        integerPaint.getTextBounds(rmbIntegerValue, 0, rmbIntegerValue.length(), rect);
        width += integerPaint.measureText(rmbIntegerValue);
        tempTextHeight = Math.max(tempTextHeight, integerPaint.getFontMetrics().descent);
        tempHeight = Math.max(tempHeight, getTextHeight(integerPaint));

        // An empty decimal string, such as when "00" was stripped, drops the dot as well as the
        // decimals.
        if (!Strings.isNullOrEmpty(rmbDecimalValue)) {
            width += integerDotSpace;
            drawTextList.add(DrawText.build().setText(DOT_STRING).setX(width).setPaint(decimalPaint));
            decimalPaint.getTextBounds(DOT_STRING, 0, DOT_STRING.length(), rect);
            width += decimalPaint.measureText(DOT_STRING);
            tempTextHeight = Math.max(tempTextHeight, decimalPaint.getFontMetrics().descent);
            tempHeight = Math.max(tempHeight, getTextHeight(decimalPaint));

            width += dotDecimalSpace;
            drawTextList.add(DrawText.build().setText(rmbDecimalValue).setX(width).setPaint(decimalPaint));
            decimalPaint.getTextBounds(rmbDecimalValue, 0, rmbDecimalValue.length(), rect);
            width += decimalPaint.measureText(rmbDecimalValue);
            tempTextHeight = Math.max(tempTextHeight, decimalPaint.getFontMetrics().descent);
            tempHeight = Math.max(tempHeight, getTextHeight(decimalPaint));
        }

        if (!Strings.isNullOrEmpty(unitValue)) {
            width += decimalUnitSpace;
            drawTextList.add(DrawText.build().setText(unitValue).setX(width).setPaint(unitPaint));
            unitPaint.getTextBounds(unitValue, 0, unitValue.length(), rect);
            width += unitPaint.measureText(unitValue);
            tempTextHeight = Math.max(tempTextHeight, unitPaint.getFontMetrics().descent);
            tempHeight = Math.max(tempHeight, getTextHeight(unitPaint));
        }
        //末尾额外预留2像素
        width += getPaddingRight() + 2;
        height += tempHeight;

        for (DrawText text : drawTextList) {
            text.setY(height + getPaddingTop() - tempTextHeight);
        }
        height += getPaddingTop() + getPaddingBottom();
    }

    /**
     * 文字高度,即 bottom - top
     */
    private float getTextHeight(Paint paint) {
        return paint.getFontMetrics().bottom - paint.getFontMetrics().top;
    }


    private void formatRmbValue(BigDecimal rmbValue) {
        formatRmbValue(rmbValue, isRetainDecimal);
    }


    /**
     * Negative amounts are negated before rounding, so the minus sign lives only in the symbol.
     * Rounding is half-up to two places; for example, -3.456 becomes "3.46" with "-¥".
     */
    private void formatRmbValue(BigDecimal rmbValue, boolean isRetainDecimal) {
        this.isRetainDecimal = isRetainDecimal;
        isPositiveNum = rmbValue.compareTo(BigDecimal.ZERO) >= 0;

        String value = isPositiveNum ? rmbValue.setScale(2, BigDecimal.ROUND_HALF_UP).toString() :
                rmbValue.negate().setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        if (value.contains(DOT_STRING)) {
            rmbIntegerValue = value.substring(0, value.indexOf('.'));

            StringBuilder sb = new StringBuilder(value.substring(value.indexOf('.') + 1));
            // With decimals not retained, the two digits are trimmed from the right: "50" becomes
            // "5", "00" becomes empty, and "05" stays as is because only a trailing zero starts
            // the trimming. setScale(2) guarantees that both characters exist.
            if (!this.isRetainDecimal) {
                if (sb.charAt(1) == '0') {
                    sb = sb.deleteCharAt(1);
                    if (sb.charAt(0) == '0') {
                        sb = sb.deleteCharAt(0);
                    }
                }
            }
            rmbDecimalValue = sb.toString();
        } else {
            rmbIntegerValue = value;
            rmbDecimalValue = "";
        }
    }


    /**
     * Holds one piece of text with its paint and baseline position; the fluent setters let
     * computeSize build each piece in a single chain and fill in y once the shared baseline is
     * known.
     */
    public static class DrawText {
        private Paint paint;
        private String text;
        private float x;
        private float y;

        DrawText() {
        }

        @Override
        public String toString() {
            return "DrawText{" +
                    "paint=" + paint +
                    ", text='" + text + '\'' +
                    ", x=" + x +
                    ", y=" + y +
                    '}';
        }

        public String getText() {
            return text;
        }

        public DrawText setText(String text) {
            this.text = text;
            return this;
        }

        float getX() {
            return x;
        }

        DrawText setX(float x) {
            this.x = x;
            return this;
        }

        float getY() {
            return y;
        }

        DrawText setY(float y) {
            this.y = y;
            return this;
        }

        Paint getPaint() {
            return paint;
        }

        DrawText setPaint(Paint paint) {
            this.paint = paint;
            return this;
        }

        static DrawText build() {
            return new DrawText();
        }
    }
}
