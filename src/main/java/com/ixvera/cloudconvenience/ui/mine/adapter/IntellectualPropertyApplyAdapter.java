/*
 * Edits a list of shops named in a complaint, each bean holding a shop name and a list of ItemBean
 * links. On every bind showData removes the shop-name watcher of the previous bind, sets the text
 * and adds a watcher tied to the new bean; the link rows are inflated anew each time, each with
 * its own watcher and delete mark. Typing only changes the beans, while adding or deleting shops
 * and links is left to the two listeners, after which the rows must be bound again to show the
 * change.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.cloudconvenience.ui.mine.bean.IntellectualPropertyApplyBean;

import java.util.List;

/**
 * 侵权店铺：one row per shop, with its name and its goods links. What the user types is written into the beans
 * (shopName, link). tv_delete and tv_add_link go to the host's item listener (delete the shop / add a link); the
 * delete mark of a link goes to OnLinkClickListener with the shop and link positions.
 */
public class IntellectualPropertyApplyAdapter extends AFinalRecyclerViewAdapter<IntellectualPropertyApplyBean> {
    /**
     * Null until setOnLinkClickListener; while null, the link delete marks do nothing.
     */
    private OnLinkClickListener mOnLinkClickListener;

    public IntellectualPropertyApplyAdapter(Activity activity) {
        super(activity);
    }

    public void setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.mOnLinkClickListener = onLinkClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_intellectual_property_apply, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).showData(position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvShopTitle;
        TextView tvDelete;
        EditText edtShopName;
        LinearLayout llLinks;
        TextView tvAddLink;
        /**
         * The watcher added on the last bind, kept so the next bind can detach it before it writes
         * into the wrong shop.
         */
        TextWatcher shopNameWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tvShopTitle = itemView.findViewById(R.id.tv_shop_title);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            edtShopName = itemView.findViewById(R.id.edt_shop_name);
            llLinks = itemView.findViewById(R.id.ll_links);
            tvAddLink = itemView.findViewById(R.id.tv_add_link);
        }

        public void showData(final int position) {
            final IntellectualPropertyApplyBean item = getItem(position);
            // Numbered from one by position, e.g. position 0 shows 侵权店铺1; the numbers only follow
            // a delete once the rows below it are bound again.
            tvShopTitle.setText("侵权店铺" + (position + 1));
            if (shopNameWatcher != null) {
                edtShopName.removeTextChangedListener(shopNameWatcher);
            }
            // Set before the new watcher is added, so showing the stored name does not write into
            // any bean.
            edtShopName.setText(item.getShopName());
            shopNameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trimmed when stored, so a name of only spaces is saved as an empty string.
                    item.setShopName(s.toString().trim());
                }
            };
            edtShopName.addTextChangedListener(shopNameWatcher);

            // 链接行每次重建
            llLinks.removeAllViews();
            // Must be non-null, as the loop calls size() on it; an empty list draws no link rows.
            List<IntellectualPropertyApplyBean.ItemBean> itemBeans = item.getItemBeans();
            for (int i = 0; i < itemBeans.size(); i++) {
                // Final copy of the loop index for the click listener below.
                final int itemPosition = i;
                final IntellectualPropertyApplyBean.ItemBean itemBean = itemBeans.get(i);
                // Inflated with llLinks as parent but not attached, so the row gets LinearLayout
                // params; addView at the end of the loop attaches it.
                View linkView = m_Inflater.inflate(R.layout.item_intellectual_property_link, llLinks, false);
                EditText edtLink = linkView.findViewById(R.id.edt_link);
                View ivLinkDelete = linkView.findViewById(R.id.iv_link_delete);
                edtLink.setText(itemBean.getLink());
                // Each link row is a new view, so its watcher never needs removing; it writes the
                // trimmed text into this ItemBean.
                edtLink.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        itemBean.setLink(s.toString().trim());
                    }
                });
                ivLinkDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnLinkClickListener != null) {
                            // Reports the shop's position, the link's index within that shop and
                            // the ItemBean, e.g. the second link of the first shop gives 0 and 1.
                            mOnLinkClickListener.onLinkClick(v, position, itemPosition, itemBean);
                        }
                    }
                });
                llLinks.addView(linkView);
            }

            // One listener for tv_delete and tv_add_link; the receiver tells them apart by the
            // view it gets.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            };
            tvDelete.setOnClickListener(listener);
            tvAddLink.setOnClickListener(listener);
        }
    }

    /**
     * 删除某店铺下的一条链接
     */
    public interface OnLinkClickListener {
        void onLinkClick(View view, int position, int itemPosition, IntellectualPropertyApplyBean.ItemBean item);
    }
}
