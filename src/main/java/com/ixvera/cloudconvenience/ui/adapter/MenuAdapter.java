/*
 * Feeds a ListView-style category menu, one ClassifyLeftBean per row. Rows are reused through a
 * tag-stored ViewHolder. The row at selectItem gets a white background, red text and a visible
 * indicator, while the others are grey. A row whose bean carries a tag also shows a coloured badge
 * with the tag name.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.ClassifyLeftBean;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

    private List<ClassifyLeftBean> list;
    private Context context;
    /**
     * Index of the highlighted row, 0 by default, so the first row starts selected.
     */
    private int selectItem = 0;

    public MenuAdapter(Context context, List<ClassifyLeftBean> list) {
        this.list = list;
        this.context = context;
    }

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * This only stores the index. The caller must call notifyDataSetChanged for the highlight to
     * move on screen.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must be non-null from the constructor on.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row can be reused. The views are inflated and looked up
        // once, and the holder is stored in the view's tag for later calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_menu, null);
            holder.tv_name = convertView.findViewById(R.id.item_name);
            holder.item_view = convertView.findViewById(R.id.item_view);
            holder.withText_classify = convertView.findViewById(R.id.withText_classify);
            convertView.setTag(holder);
        } else {
            holder = ((ViewHolder) convertView.getTag());
        }

        //设置选中项的背景色
        if (position == selectItem) {
            // Both branches set background, text colour and indicator visibility, so a reused row
            // never keeps another row's highlight.
            holder.tv_name.setBackgroundColor(Color.WHITE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_red_E2231A));
            holder.item_view.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.color_gray_F6F6F6));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_gray_999999));
            // INVISIBLE keeps the indicator's space, so selected and unselected rows keep the same
            // layout width.
            holder.item_view.setVisibility(View.INVISIBLE);
        }
        holder.tv_name.setText(list.get(position).getShortName());
        // With no tag the badge is hidden. Otherwise white text is shown on a background parsed
        // from the tag colour, which must be a colour string that Color.parseColor accepts or it
        // throws IllegalArgumentException.
        if (list.get(position).getTagVO() == null) {
            holder.withText_classify.setVisibility(View.GONE);
        } else {
            holder.withText_classify.setTextColor(Color.parseColor("#ffffff"));
            holder.withText_classify.setWithBackgroundColor(Color.parseColor(list.get(position).getTagVO().getTagColor()));
            holder.withText_classify.setVisibility(View.VISIBLE);
            holder.withText_classify.setText(list.get(position).getTagVO().getTagName());
        }
        return convertView;
    }

    /**
     * Static so that holders keep no reference to the adapter; it caches the three views that
     * getView updates on each call.
     */
    static class ViewHolder {
        private TextView tv_name;
        private View item_view;
        private WithBackgroundTextView withText_classify;
    }
}
