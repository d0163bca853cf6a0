/*
 * Supplies an AdapterView with store category groups. Each row shows a CategoryListBean's name
 * above a grid whose items come from that bean's own category list through ClassifyRightAdapter01.
 * A ViewHold stored in each row's tag keeps the grid and title views, so only newly inflated rows
 * search for them by id.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.store.bean.StoreClassifyBean;
import com.ixvera.cloudconvenience.widget.GridViewForScrollView;

import java.util.List;

public class CategoryRightAdapter01 extends BaseAdapter {

    private Context context;
    private List<StoreClassifyBean.CategoryBean.CategoryListBean> foodDatas;

    /**
     * Creates a new instance of CategoryRightAdapter01.
     */
    public CategoryRightAdapter01(Context context, List<StoreClassifyBean.CategoryBean.CategoryListBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }

    @Override
    public int getCount() {
        if (null != foodDatas) {
            return foodDatas.size();
        } else {
            return 10;
        }

    }

    @Override
    public Object getItem(int position) {
        return foodDatas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final StoreClassifyBean.CategoryBean.CategoryListBean rightData = foodDatas.get(position);

        ViewHold holder;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_classify, null);

            holder = new ViewHold();
            holder.gridView = convertView.findViewById(R.id.gridView);
            holder.blank = convertView.findViewById(R.id.blank);
            convertView.setTag(holder);

        } else {
            // The tag set when the row was inflated returns the views already found, so no
            // findViewById call is repeated.
            holder = (ViewHold) convertView.getTag();

        }

        // A new ClassifyRightAdapter01 replaces whatever adapter the recycled grid held, so the
        // grid never keeps showing the previous group's children.
        ClassifyRightAdapter01 adapter = new ClassifyRightAdapter01(context, rightData.getCategoryList());
        holder.blank.setText(rightData.getCategoryName());
        holder.gridView.setAdapter(adapter);

        return convertView;
    }

    private static class ViewHold {
        private GridViewForScrollView gridView; // 右侧分类显示的GridView
        private TextView blank;
    }

}
