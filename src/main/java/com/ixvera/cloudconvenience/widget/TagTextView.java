/*
 * TextView for goods and shop names that can start with small tag labels (e.g. "自营店"): each tag
 * is drawn as white text on a rounded coloured block in front of the name, on the same line.
 */
package com.ixvera.cloudconvenience.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * Puts tag spans before the content; TagSpan sizes and draws each tag.
 */
public class TagTextView extends TextView {
    private static final int TAG_COLOR = Color.parseColor("#FF6A00");

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 标签在前，内容在后；标签列表为空时只显示内容
     */
    public void setContentAndTag(String content, List<String> tags) {
        // Null tags show only the content, and null content becomes empty text. Each tag gets its
        // own span plus a space after it.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                int start = builder.length();
                builder.append(tag);
                builder.setSpan(new TagSpan(getResources().getDisplayMetrics().density), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        builder.append(content == null ? "" : content);
        setText(builder);
    }

    /**
     * Draws its text smaller, in white, inside a rounded block of the tag colour.
     */
    private static class TagSpan extends ReplacementSpan {
        private final float density;

        TagSpan(float density) {
            this.density = density;
        }

        /**
         * Copies the view's paint at three quarters of its text size, so the tag text is smaller
         * than the name; getSize and draw use the same size.
         */
        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.75f);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Width is the small text plus 8 dp. Example with density 2 and text 60 px wide: 60 +
            // 16 = 76 px.
            return (int) (tagPaint(paint).measureText(text, start, end) + 8 * density);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end) + 8 * density;
            Paint.FontMetrics fm = p.getFontMetrics();
            float tagTop = y + fm.ascent - 2 * density;
            float tagBottom = y + fm.descent + 2 * density;
            p.setColor(TAG_COLOR);
            // The block ends 2 dp before the reserved width, leaving a gap. It reaches 2 dp above
            // the ascent and 2 dp below the descent around the baseline y. In the example it spans
            // x to x + 72.
            canvas.drawRoundRect(new RectF(x, tagTop, x + width - 2 * density, tagBottom), 2 * density, 2 * density, p);
            p.setColor(Color.WHITE);
            // Starting 3 dp in leaves 3 dp on each side: in the example the text runs from x + 6
            // to x + 66 and the block ends at x + 72.
            canvas.drawText(text, start, end, x + 3 * density, y, p);
        }
    }
}
