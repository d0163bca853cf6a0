/*
 * Lists league members, one row each, with nickname, joining date, total consumption and phone.
 * The date is the part of the create time before the first space. Rows alternate background
 * colours by layout position to form a striped table.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.LeagueMembersDetailsBean;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LeagueMembersDetailsAdapter extends BaseQuickAdapter<LeagueMembersDetailsBean.RecordsBean, BaseViewHolder> {

    /**
     * The layout is fixed, so callers supply only data.
     */
    public LeagueMembersDetailsAdapter() {
        super(R.layout.item_league_members_details);
    }
    /**
     * The time field is shared across all rows. It is reset for each row, so a record with an
     * empty create time shows a blank join date.
     */
    private String time;


    @Override
    protected void convert(BaseViewHolder helper, LeagueMembersDetailsBean.RecordsBean item) {
        // The layout position is used only to pick the stripe colour below.
        int position = helper.getLayoutPosition();
        LinearLayout rlItem = helper.getView(R.id.rl_item);
        TextView tvNicknames = helper.getView(R.id.tv_nicknames);
        TextView tvJoiningTime = helper.getView(R.id.tv_joining_time);
        TextView tvTotalConsumption = helper.getView(R.id.tv_total_consumption);
        TextView tvContactInformation = helper.getView(R.id.tv_contact_information);

        String createTime = item.getCreateTime();
        time = "";
        if (!StringUtils.isEmpty(createTime)) {
            // keep only the date part before the space
            int spaceIndex = createTime.indexOf(" ");
            // For example, a create time of "ab cd" gives spaceIndex 2 and a time of "ab". A value
            // with no space (index -1) is shown whole.
            time = spaceIndex >= 0 ? createTime.substring(0, spaceIndex) : createTime;
        }
        tvNicknames.setText(item.getUserName());
        tvJoiningTime.setText(time + "");
        // Consumption is shown as the raw value followed by a currency-unit suffix, with no
        // rounding applied here.
        tvTotalConsumption.setText(item.getConsume() + "元");
        tvContactInformation.setText(item.getUserPhone());

        // The lowest bit tests parity. Position 3 gives 3 & 1 = 1, so odd rows get color_EBEFFF
        // and even rows, starting at 0, stay white.
        if ((position & 1) != 0) {
            rlItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_EBEFFF));
        } else {
            rlItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
        }
    }
}
