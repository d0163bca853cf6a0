/*
 * Supplies an AdapterView with second-level category groups. Each row shows a group's name above a
 * grid of its child categories, filled by a new ClassifyRightAdapter. Row views are reused through
 * a ViewHold kept in the view's tag, so findViewById runs only when a row is first inflated.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.ClassifyBean;
import com.ixvera.cloudconvenience.widget.GridViewForScrollView;

import java.util.List;

public class CategoryRightAdapter extends BaseAdapter {
 
	private Context context;
	private List<ClassifyBean.RightDataBean.ChildsBeanX> foodDatas;

	/**
	 * Creates a new instance of CategoryRightAdapter.
	 *
	 */
	public CategoryRightAdapter(Context context, List<ClassifyBean.RightDataBean.ChildsBeanX> foodDatas) {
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
		ClassifyBean.RightDataBean.ChildsBeanX rightData = foodDatas.get(position);

		ViewHold holder;
		if (null == convertView) {
			convertView = View.inflate(context, R.layout.item_classify, null);

			holder = new ViewHold();
			holder.gridView = convertView.findViewById(R.id.gridView);
			holder.blank = convertView.findViewById(R.id.blank);
			convertView.setTag(holder);

		} else {
			// A recycled row already carries its ViewHold, so the grid and title views are reused
			// without another lookup.
			holder = (ViewHold) convertView.getTag();

		}
 
		// A fresh grid adapter is built on every bind, because a recycled row has to show the
		// current group's children instead of the previous group's.
		ClassifyRightAdapter adapter = new ClassifyRightAdapter(context,rightData.getChilds());
		holder.blank.setText(rightData.getCategoryName());
		holder.gridView.setAdapter(adapter);
 
		return convertView;
	}
 
	private static class ViewHold {
		private GridViewForScrollView gridView; // 右侧分类显示的GridView
		private TextView blank;
	}
 
}
