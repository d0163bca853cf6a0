/*
 * Shows each filter group as a row of tabs, one tab per item in the group. All groups share one
 * JSONObject that maps a group id to its selected item id. Selecting a tab writes that entry and
 * passes the whole object to the registered listener. The first tab is special: choosing it
 * removes the group's key again, so the group then sends no item id. The listener must be set with
 * setOnSelectOnclickListner before the user selects a tab, because the callback is not
 * null-checked.
 */
package com.ixvera.cloudconvenience.ui.video.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.video.bean.VieoClassifyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public  class VieoClassifyAapter extends BaseQuickAdapter<VieoClassifyBean,BaseViewHolder> {
    JSONArray jsonArray = new JSONArray();
    /**
     * There is one object for the whole adapter, not one per row. Every group writes its own key
     * here, so a single callback carries the current choice of every group.
     */
    JSONObject jsonObject = new JSONObject();
    public VieoClassifyAapter(int layoutResId, List<VieoClassifyBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VieoClassifyBean item) {
        TabLayout id_tablayout_classification=helper.getView(R.id.tab_layout);

        // A recycled row is cleared of its old listener and tabs before this group's tabs are added.
        id_tablayout_classification.clearOnTabSelectedListeners();
        id_tablayout_classification.removeAllTabs();
        // TabLayout selects the first tab added to an empty layout. The listener is attached only
        // after this loop, so building the row fires no selection callback.
        for (int i=0;i<item.getItemList().size();i++){
            TabLayout.Tab tab = id_tablayout_classification.newTab();
            View view=LayoutInflater.from(mContext).inflate(R.layout.item_calssify_tab_child,null);
            TextView tv_select_name=view.findViewById(R.id.tv_select_name);
            // The first tab starts styled as selected. Its item id is also recorded under the
            // group id, so the object reflects this default before the user touches anything.
            if (i==0){
                tv_select_name.setTextColor(mContext.getResources().getColor(R.color.color_red_E2231A));
                tv_select_name.setBackgroundResource(R.drawable.shape_corner_bg);
                try {
                    jsonObject.put(item.getId(),item.getItemList().get(0).getId());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            tv_select_name.setText(item.getItemList().get(i).getAttributeValue());
            tab.setCustomView(view);
            id_tablayout_classification.addTab(tab);
        }

        id_tablayout_classification.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view=tab.getCustomView();
                // The position indexes into item.getItemList(), so tab order must match list
                // order.
                int position=tab.getPosition();
                TextView tv_select_name=view.findViewById(R.id.tv_select_name);
                tv_select_name.setTextColor(mContext.getResources().getColor(R.color.color_red_E2231A));
                tv_select_name.setBackgroundResource(R.drawable.shape_corner_bg);
                try {
                    // Example: for group "g1", picking tab 2 stores g1 → the id of item 2. Picking
                    // tab 0 stores the entry and then removes it, so "g1" is absent from what the
                    // listener receives.
                    jsonObject.put(item.getId(),item.getItemList().get(position).getId());
                    if (position==0){
                        jsonObject.remove(item.getId());
                    }
                    jsonArray.put(jsonObject);
                    // The listener gets the shared object itself, not a copy, so later selections
                    // change what a caller is holding.
                    onSelectOnclickListner.select(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view=tab.getCustomView();
                TextView tv_select_name=view.findViewById(R.id.tv_select_name);
                tv_select_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tv_select_name.setBackgroundResource(0);
                jsonObject.remove(item.getId());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A transparent ripple keeps only the custom red text and background as feedback for a
        // selection.
        id_tablayout_classification.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.transparent)));
    }

    /**
     * This stays null until setOnSelectOnclickListner is called.
     */
    OnSelectOnclickListner onSelectOnclickListner;

    /**
     * 定义接口
     */
    public interface OnSelectOnclickListner {
        void select(JSONObject jsonObject);
    }

    public void setOnSelectOnclickListner(OnSelectOnclickListner onSelectOnclickListner) {
        this.onSelectOnclickListner = onSelectOnclickListner;
    }
}
