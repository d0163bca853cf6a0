/*
 * Feeds an ExpandableListView from a list of Records, where each shop holds its goods in a
 * Cartvolist list. Group and child rows are inflated once, and their view holders are kept in the
 * row's tag. Each bind reads the current bean and installs new click listeners that capture its
 * positions. Check and edit clicks change the bean here before calling out. Quantity and delete
 * clicks change nothing here; they only pass positions, and for quantity the count TextView, to
 * ModifyCountInterface. Any of the three listeners may be left unset, and its calls are then
 * skipped.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.Cartvolist;
import com.ixvera.cloudconvenience.po.Records;

import java.util.List;

/**
 * 购物车列表：一个店铺一组（勾选、店名、编辑），组下每个商品一行（勾选、图片、名称、规格、价格、数量加减，编辑时可删除）。
 * The adapter flips the bean's choosed/editor flag itself, then tells the host through the interfaces.
 */
public class ShopcatAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference, not copied, so the host's changes to this list show only after
     * notifyDataSetChanged; null counts as zero groups.
     */
    private List<Records> groups;
    private Context mContext;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private GroupEditorListener groupEditorListener;

    public ShopcatAdapter(List<Records> groups, Context context) {
        this.groups = groups;
        this.mContext = context;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public void setGroupEditorListener(GroupEditorListener groupEditorListener) {
        this.groupEditorListener = groupEditorListener;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A shop whose goods list is null shows no child rows, so getChild is never asked for one.
        List<Cartvolist> child = groups.get(groupPosition).getCartvolist();
        return child == null ? 0 : child.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getCartvolist().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; hasStableIds returns false, so the list does not treat them as
        // fixed across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A new row is inflated only when nothing can be recycled; otherwise the holder stored in
        // the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopcat_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Looked up on every bind because a recycled row may last have shown a different shop.
        final Records group = groups.get(groupPosition);
        holder.tvShopName.setText(group.getShopname());
        holder.ivGroupCheck.setImageResource(group.isChoosed() ? R.mipmap.shope_selected : R.mipmap.shope_unselected);
        holder.tvGroupEdit.setText(group.isEditor() ? "完成" : "编辑");
        // Listeners are replaced on every bind, so a recycled row never keeps the previous shop's
        // group or position.
        holder.ivGroupCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler does not redraw anything, so the tick icon changes only when the
                // list next rebinds.
                group.setChoosed(!group.isChoosed());
                if (checkInterface != null) {
                    checkInterface.checkGroup(groupPosition, group.isChoosed());
                }
            }
        });
        holder.tvGroupEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped and the whole list is redrawn before the host hears of it,
                // so the shop's child rows have already swapped their delete and quantity
                // controls.
                group.setEditor(!group.isEditor());
                notifyDataSetChanged();
                if (groupEditorListener != null) {
                    groupEditorListener.groupEditor(groupPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopcat_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final Records group = groups.get(groupPosition);
        // Both positions come from this bind; the listeners below capture this exact group and
        // goods object.
        final Cartvolist good = group.getCartvolist().get(childPosition);
        // The stored picture path becomes a full URL through NetUrlUtils; the placeholder shows
        // until the image loads.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(good.getGoodspicture())).placeholder(R.mipmap.ic_default_shape).into(holder.ivGoodsPic);
        holder.tvGoodsName.setText(good.getGoodsname());
        holder.tvGoodsSku.setText(good.getSkuname());
        // The price is shown exactly as the bean returns it, with no rounding.
        holder.tvGoodsPrice.setText("￥" + good.getPrice());
        holder.tvGoodsNum.setText(String.valueOf(good.getNum()));
        holder.ivChildCheck.setImageResource(good.isChoosed() ? R.mipmap.shope_selected : R.mipmap.shope_unselected);
        // 店铺处于编辑状态时显示删除，否则显示数量加减
        holder.tvGoodsDelete.setVisibility(group.isEditor() ? View.VISIBLE : View.GONE);
        // Only one control shows at a time: delete while the shop is being edited, the quantity
        // box otherwise.
        holder.llGoodsNum.setVisibility(group.isEditor() ? View.GONE : View.VISIBLE);
        holder.ivChildCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This works like the group check: the bean is flipped, the new state goes to
                // checkChild, and nothing is redrawn here.
                good.setChoosed(!good.isChoosed());
                if (checkInterface != null) {
                    checkInterface.checkChild(groupPosition, childPosition, good.isChoosed());
                }
            }
        });
        holder.tvGoodsIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    // The host gets the count TextView so it can write the new number straight
                    // into this row, along with the tick state at the moment of the tap; the
                    // adapter leaves num unchanged.
                    modifyCountInterface.doIncrease(groupPosition, childPosition, holder.tvGoodsNum, good.isChoosed());
                }
            }
        });
        holder.tvGoodsDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    modifyCountInterface.doDecrease(groupPosition, childPosition, holder.tvGoodsNum, good.isChoosed());
                }
            }
        });
        holder.tvGoodsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    // Only the positions are passed; removing the goods and refreshing the list
                    // are left to the host.
                    modifyCountInterface.childDelete(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; their own buttons handle every tap.
        return false;
    }

    static class GroupViewHolder {
        ImageView ivGroupCheck;
        TextView tvShopName;
        TextView tvGroupEdit;

        GroupViewHolder(View view) {
            ivGroupCheck = view.findViewById(R.id.iv_shopcat_group_check);
            tvShopName = view.findViewById(R.id.tv_shopcat_shop_name);
            tvGroupEdit = view.findViewById(R.id.tv_shopcat_group_edit);
        }
    }

    static class ChildViewHolder {
        ImageView ivChildCheck;
        ImageView ivGoodsPic;
        TextView tvGoodsName;
        TextView tvGoodsSku;
        TextView tvGoodsPrice;
        View llGoodsNum;
        TextView tvGoodsDecrease;
        TextView tvGoodsNum;
        TextView tvGoodsIncrease;
        TextView tvGoodsDelete;

        ChildViewHolder(View view) {
            ivChildCheck = view.findViewById(R.id.iv_shopcat_child_check);
            ivGoodsPic = view.findViewById(R.id.iv_shopcat_goods_pic);
            tvGoodsName = view.findViewById(R.id.tv_shopcat_goods_name);
            tvGoodsSku = view.findViewById(R.id.tv_shopcat_goods_sku);
            tvGoodsPrice = view.findViewById(R.id.tv_shopcat_goods_price);
            llGoodsNum = view.findViewById(R.id.ll_shopcat_goods_num);
            tvGoodsDecrease = view.findViewById(R.id.tv_shopcat_decrease);
            tvGoodsNum = view.findViewById(R.id.tv_shopcat_num);
            tvGoodsIncrease = view.findViewById(R.id.tv_shopcat_increase);
            tvGoodsDelete = view.findViewById(R.id.tv_shopcat_delete);
        }
    }

    /**
     * 勾选店铺 / 勾选商品
     */
    public interface CheckInterface {
        void checkGroup(int groupPosition, boolean isChecked);

        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * 数量加减、刷新与删除
     */
    public interface ModifyCountInterface {
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doUpdate(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void childDelete(int groupPosition, int childPosition);
    }

    /**
     * 店铺编辑状态切换
     */
    public interface GroupEditorListener {
        void groupEditor(int groupPosition);
    }
}
