/*
 * Renders the steps of one complaint's progress as a vertical timeline, one
 * ComplainsRecordsDetailBean per row. showData treats the row position as the step index and
 * compares it with the bean's state. That comparison picks a done, current or pending icon and
 * colors the connector line tvLine. Position 4 is the last step and never draws a connector. When
 * state is also 4, that row shows a bottom block with content text and a three-column image grid
 * fed by RecordsDetailImageAdapter.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.cloudconvenience.ui.mine.bean.ComplainsRecordsDetailBean;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.StringUtils;

public class ComplainsRecordsDetailAdapter extends AFinalRecyclerViewAdapter<ComplainsRecordsDetailBean> {
    public ComplainsRecordsDetailAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_complains_records_detail, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).showData(position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_line)
        TextView tvLine;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_bottom_content)
        TextView tvBottomContent;
        @BindView(R.id.rlv_layout)
        RecyclerView rlvLayout;
        @BindView(R.id.llyt_bottom)
        LinearLayout llytBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void showData(final int position) {
            final ComplainsRecordsDetailBean item = getItem(position);
            // With an empty title the label keeps whatever a recycled row held before.
            if (!StringUtils.isEmpty(item.getTitle())) {
                tvState.setText("" + item.getTitle());
            }
            // Only the row at position 4 of a bean whose state is 4 shows the bottom block. Every
            // other row hides it and uses the inline tvContent instead.
            if (item.getState() == 4 && position == 4) {
                llytBottom.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);
                // Both the literal string "null" and an empty value count as no content. In that
                // case tvBottomContent keeps its previous text.
                if (!("null").equals(item.getContent()) && !StringUtils.isEmpty(item.getContent())) {
                    tvBottomContent.setText("" + item.getContent());
                }
                // A new three-column grid manager and image adapter are created on every bind of
                // this row. The adapter then receives the item's image list.
                GridLayoutManager layoutManager1 = new GridLayoutManager(m_Context, 3);
                rlvLayout.setLayoutManager(layoutManager1);
                RecordsDetailImageAdapter recordsDetailImageAdapter = new RecordsDetailImageAdapter(m_Activity);
                rlvLayout.setAdapter(recordsDetailImageAdapter);
                recordsDetailImageAdapter.refreshList(item.getImgs());

            } else {
                llytBottom.setVisibility(View.GONE);
                if (!("null").equals(item.getContent()) && !StringUtils.isEmpty(item.getContent())) {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText("" + item.getContent());
                    // The connector height depends on tvContent's measured height, which exists
                    // only after layout. post defers the resize until then.
                    tvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvLine.getLayoutParams();
                            // Example: content measuring 120 px on a screen where 30 dp is 60 px
                            // makes the connector 180 px tall.
                            params.height = tvContent.getHeight() + DensityUtil.dip2px( m_Activity,30);
                            tvLine.setLayoutParams(params);
                        }
                    });

                } else {
                    tvContent.setVisibility(View.GONE);
                }
            }
            // An empty time hides the view entirely instead of leaving a blank line.
            if (!StringUtils.isEmpty(item.getTime())) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText("" + item.getTime());
            } else {
                tvTime.setVisibility(View.GONE);
            }
            // Example with state 2: positions 0 and 1 satisfy state - 1 >= position and get the
            // selected icon. Position 2 gets the current-step icon. Positions 3 and 4 fall to the
            // pending icon, and position 3 gets a gray connector.
            if (item.getState() >= position) {
                if (item.getState() - 1 >= position) {
                    ivImg.setImageResource(R.mipmap.shopcar_cotent_select);
                } else {
                    ivImg.setImageResource(R.mipmap.ic_complains_records_1);
                }
                // The last step has no following step, so both branches hide its connector.
                if (position == 4) {
                    tvLine.setVisibility(View.GONE);
                } else {
                    tvLine.setVisibility(View.VISIBLE);
                    tvLine.setBackgroundColor(m_Context.getResources().getColor(R.color.theme));
                }
            } else {
                ivImg.setImageResource(R.mipmap.ic_complains_records_2);
                if (position == 4) {
                    tvLine.setVisibility(View.GONE);
                } else {
                    tvLine.setVisibility(View.VISIBLE);
                    tvLine.setBackgroundColor(m_Context.getResources().getColor(R.color.color_gray_bfbfbf));
                }
            }
            // Reattached on each bind so a click carries this row's position and bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });
        }
    }
}
