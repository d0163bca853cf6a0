/*
 * Stand-in for NewbieGuide's HighLight (com.app.hubert.guide, not served here): a view left uncovered by a
 * guide page, in a circle or a rounded rectangle (corner radius and padding in px).
 */
package com.app.hubert.guide.model;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, ROUND_RECTANGLE
    }

    private final View mView;
    private final Shape mShape;
    private final int mRound;
    private final int mPadding;

    HighLight(View view, Shape shape, int round, int padding) {
        mView = view;
        mShape = shape;
        mRound = round;
        mPadding = padding;
    }

    /**
     * 把高亮区域（相对 host 的位置）加进 path
     */
    public void addTo(Path path, View host) {
        if (mView == null) {
            return;
        }
        int[] viewLocation = new int[2];
        int[] hostLocation = new int[2];
        mView.getLocationInWindow(viewLocation);
        host.getLocationInWindow(hostLocation);
        RectF rect = new RectF(viewLocation[0] - hostLocation[0] - mPadding, viewLocation[1] - hostLocation[1] - mPadding,
                viewLocation[0] - hostLocation[0] + mView.getWidth() + mPadding,
                viewLocation[1] - hostLocation[1] + mView.getHeight() + mPadding);
        if (mShape == Shape.CIRCLE) {
            path.addCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, mRound, mRound, Path.Direction.CW);
        }
    }
}
