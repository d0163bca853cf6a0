/*
 * Stand-in for LabelsView (com.donkingliang.labels, not served here): shows one text label per item in
 * wrapping rows (laid out as the AutoFlowLayout stand-in does), the text given by the LabelTextProvider. A tap
 * selects a label, single choice: it unselects the label selected before, and a tap on the selected label
 * unselects it; each change is reported to OnLabelSelectChangeListener with the label's item and position.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.example.library.AutoFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends AutoFlowLayout {

    private static final int SELECTED_COLOR = 0xFFE2231A;

    private final List<Object> mLabels = new ArrayList<>();
    private OnLabelSelectChangeListener mSelectChangeListener;

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        mLabels.clear();
        if (labels == null) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = lp.bottomMargin = (int) (8 * dp);
            label.setLayoutParams(lp);
            label.setPadding((int) (12 * dp), (int) (5 * dp), (int) (12 * dp), (int) (5 * dp));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            // Taps always select here, one label at a time, and a second tap unselects, as the
            // library's SINGLE select type does; the library itself selects nothing on tap unless
            // a select type is set.
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!label.isSelected()) {
                        for (int j = 0; j < getChildCount(); j++) {
                            if (j != position && getChildAt(j).isSelected()) {
                                setSelect((TextView) getChildAt(j), j, false);
                            }
                        }
                    }
                    setSelect(label, position, !label.isSelected());
                }
            });
            mLabels.add(labels.get(i));
            addView(label);
            showSelect(label);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mSelectChangeListener = listener;
    }

    private void setSelect(TextView label, int position, boolean select) {
        label.setSelected(select);
        showSelect(label);
        if (mSelectChangeListener != null) {
            mSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), select, position);
        }
    }

    private void showSelect(TextView label) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        background.setColor(label.isSelected() ? 0xFFFFF0F0 : 0xFFF2F2F2);
        background.setStroke(1, label.isSelected() ? SELECTED_COLOR : 0xFFF2F2F2);
        label.setBackground(background);
        label.setTextColor(label.isSelected() ? SELECTED_COLOR : Color.parseColor("#333333"));
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
