/*
 * Title bar of most screens: a back icon on the left, the title in the centre and an optional
 * text on the right. Taps on the left area go to the TitlebarViewClickListner (or onViewClick)
 * set with setOnViewClick, taps on the right text to the onViewRightClick listener. Colours are
 * given as colour resources.
 */
package com.ixvera.cloudconvenience.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;

public class TitlebarView extends RelativeLayout {
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private TitlebarViewClickListner mOnViewClick;
    private onViewRightClick mOnViewRightClick;

    public TitlebarView(Context context) {
        this(context, null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_titlebar, this, true);
        setMinimumHeight((int) (44 * getResources().getDisplayMetrics().density));
        ivLeft = findViewById(R.id.titlebar_left_icon);
        tvTitle = findViewById(R.id.titlebar_center);
        tvRight = findViewById(R.id.titlebar_right);
        findViewById(R.id.titlebar_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClick != null) {
                    mOnViewClick.leftClick();
                }
            }
        });
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewRightClick != null) {
                    mOnViewRightClick.RightClick();
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int colorRes) {
        tvTitle.setTextColor(getResources().getColor(colorRes));
    }

    public void setLeftIcon(int resId) {
        ivLeft.setImageResource(resId);
    }

    public void setRightValue(String value) {
        tvRight.setText(value);
    }

    public void setRightTextColor(int colorRes) {
        tvRight.setTextColor(getResources().getColor(colorRes));
    }

    public void setOnViewClick(TitlebarViewClickListner onViewClick) {
        mOnViewClick = onViewClick;
    }

    public void setOnViewRightClick(onViewRightClick onViewRightClick) {
        mOnViewRightClick = onViewRightClick;
    }

    /**
     * 左侧返回点击
     */
    public interface TitlebarViewClickListner {
        void leftClick();
    }

    /**
     * The name most screens use for the left-click listener.
     */
    public interface onViewClick extends TitlebarViewClickListner {
    }

    /**
     * 右侧文字点击
     */
    public interface onViewRightClick {
        void RightClick();
    }
}
