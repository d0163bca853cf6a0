/*
 * Adapts a list of store sub-categories for a BaseAdapter-based view, one row per item, showing
 * its name and a Glide-loaded picture whose URL is built from the item's picture path. A tap on
 * the picture area opens ClassifyActivity, passing the category name as "keywords" and 1 as
 * "type". Inflated rows keep their child views in a tag holder, so recycled rows skip the id
 * lookups.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.home.activty.ClassifyActivity;
import com.ixvera.cloudconvenience.ui.store.bean.StoreClassifyBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 分类item适配器
 */

public class ClassifyRightAdapter01 extends BaseAdapter {

    private Context context;
    private List<StoreClassifyBean.CategoryBean.CategoryListBean.CategoryListBeanX> foodDatas;

    public ClassifyRightAdapter01(Context context, List<StoreClassifyBean.CategoryBean.CategoryListBean.CategoryListBeanX> datas) {
        this.context = context;
        this.foodDatas = datas;
    }

    @Override
    public int getCount() {
        // With a null list the adapter reports no rows, since getView reads from the list
        // for every row it draws.
        if (foodDatas != null) {
            return foodDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's item.
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not tied to a particular item once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        StoreClassifyBean.CategoryBean.CategoryListBean.CategoryListBeanX foodData = foodDatas.get(position);
        // Only a fresh row is inflated and has its name, picture container and image view found
        // and saved in a holder under its tag. A recycled convertView gets its holder back from
        // the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_classify_category, null);
            holder = new ViewHold();
            holder.tv_name = (TextView) convertView.findViewById(R.id.item_home_name);
            holder.ll_pic = (LinearLayout) convertView.findViewById(R.id.ll_pic);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.item_album);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        holder.tv_name.setText(foodData.getCategoryName());
        // Loading through Glide into the same ImageView supersedes a load left over from the item
        // this row showed before, and the default banner image fills the gap while loading.
        Glide.with(context).load(NetUrlUtils.createPhotoUrl(foodData.getCategoryPic())).placeholder(R.mipmap.banner_default).into(holder.iv_icon);
        // Rebinding installs a fresh listener for the current position. At tap time it looks the
        // name up in the list again instead of using foodData.
        holder.ll_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("keywords", foodDatas.get(position).getCategoryName());
                bundle.putInt("type", 1);
                MyApplication.openActivity(context, ClassifyActivity.class, bundle);
            }
        });
        return convertView;
    }

    /**
     * Keeps the three looked-up views of one row between getView calls.
     */
    private static class ViewHold {
        private TextView tv_name;
        private ImageView iv_icon;
        private LinearLayout ll_pic;
    }
}
