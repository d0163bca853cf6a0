/*
 * Shows the user's red packets and discount tickets. initData sets up the title bar and the list,
 * with an adapter built on the initial ticket list, and then getData requests MINE_DISCOUNT_CARD
 * while a loading dialog is shown. On success the parsed MineCardvoucherBean replaces
 * cardvoucherBeans. Its first red packet fills the header card, or the card is hidden if there is
 * none. Its totals fill the two "全部" labels, and its tickets replace the adapter's rows. Tapping a
 * total opens MineAllRepacktAndCarVoucherActivity with a "type" extra that tells it which list to
 * show.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.MineCardvoucherBean;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 优惠券
 */
public class MineCouponActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.iv_coupon_img)
    ImageView mIvCouponImg;
    @BindView(R.id.tv_coupon_redpacket)
    TextView mTvCouponRedpacket;
    @BindView(R.id.tv_coupon_price)
    TextView mTvCouponPrice;
    @BindView(R.id.tv_coupon_time)
    TextView mTvCouponTime;
    @BindView(R.id.ll_red_packect)
    LinearLayout mLlRedPackect;
    @BindView(R.id.rv_discount_coupon)
    RecyclerView mRvDiscountCoupon;
    @BindView(R.id.tv_all_discount_coupon)
    TextView tv_all_discount_coupon;
    @BindView(R.id.tv_all_redpacket)
    TextView tv_all_redpacket;
    @BindView(R.id.cl_red)
    ConstraintLayout clRed;

    /**
     * Created once in initData and kept for the life of the screen; getData only swaps or clears
     * its rows and never builds a new adapter.
     */
    private MineCardvoucherAdapter adapter;
    /**
     * Starts as an empty bean so initData has a ticket list to hand the adapter before any
     * response exists. onSuccess overwrites this field with the parsed response, which is why that
     * callback checks it for null before reading it.
     */
    private MineCardvoucherBean cardvoucherBeans = new MineCardvoucherBean();//存放票据数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_coupon;
    }

    @Override
    protected void initData() {
        initTitlear();
        mRvDiscountCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter begins with whatever getTicket returns on the empty bean; the server's rows
        // arrive only later, through setNewData in getData's callback.
        adapter = new MineCardvoucherAdapter(R.layout.item_discount_coupon, cardvoucherBeans.getTicket());
        mRvDiscountCoupon.setAdapter(adapter);
        // Called last, so the adapter already exists when the asynchronous callback refers to it.
        getData();
    }

    private void initTitlear() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mTitleBar.setTitle("我的卡券");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    private void getData() {
        // Every one of the three callbacks below dismisses this dialog, so it is closed after a
        // success, a server error or a network failure alike.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_DISCOUNT_CARD).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                cardvoucherBeans = JSONUtils.jsonString2Bean(data, MineCardvoucherBean.class);
                if (cardvoucherBeans != null) {
                    // Only the first red packet is shown. For example, with three red packets in
                    // the response, the card shows the first one's name, end time and money, while
                    // the count in the label comes from getRedTotal and not from the list size.
                    if (cardvoucherBeans.getRed() != null && cardvoucherBeans.getRed().size() > 0) {
                        mTvCouponRedpacket.setText(cardvoucherBeans.getRed().get(0).getCouponName() + "");
                        mTvCouponTime.setText("有效时间：" + cardvoucherBeans.getRed().get(0).getEndTime());
                        // Concatenating with "" always yields a String, so the CharSequence form
                        // of setText is used whatever type getMoney returns.
                        mTvCouponPrice.setText(cardvoucherBeans.getRed().get(0).getMoney() + "");
                        clRed.setVisibility(View.VISIBLE);
                    } else {
                        clRed.setVisibility(View.GONE);
                    }
                    // Both totals are read from their own fields in the response, so they can
                    // differ from the lengths of the lists actually returned.
                    tv_all_redpacket.setText("全部（" + cardvoucherBeans.getRedTotal() + "）");
                    tv_all_discount_coupon.setText("全部（" + cardvoucherBeans.getTicketTotal() + "）");
                    if (cardvoucherBeans.getTicket() != null && cardvoucherBeans.getTicket().size() > 0) {
                        // setNewData replaces the adapter's list with the response's ticket list
                        // and redraws the rows.
                        adapter.setNewData(cardvoucherBeans.getTicket());
                    } else {
                        // With a null or empty ticket list, the current list is cleared in place
                        // and the adapter is notified, so rows from an earlier load do not stay on
                        // screen.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Many views are routed here, but only the two "全部" labels act; any other id falls through the
     * switch with no effect.
     */
    @OnClick({R.id.titleBar, R.id.iv_coupon_img, R.id.tv_coupon_redpacket, R.id.tv_coupon_price, R.id.tv_coupon_time, R.id.ll_red_packect, R.id.rv_discount_coupon, R.id.tv_all_discount_coupon, R.id.tv_all_redpacket})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_all_discount_coupon:
                intent = new Intent(mContext, MineAllRepacktAndCarVoucherActivity.class);
                // The ticket total opens the list screen with type 2, and the red-packet total
                // below uses type 1.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_all_redpacket:
                intent = new Intent(mContext, MineAllRepacktAndCarVoucherActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    //适配器
    public static class MineCardvoucherAdapter extends BaseQuickAdapter<MineCardvoucherBean.TicketBean, MineCardvoucherAdapter.CardViewHolder> {

        /**
         * The list passed in becomes the adapter's backing data, and getData's clear() empties
         * that same list.
         */
        public MineCardvoucherAdapter(int layoutResId, List<MineCardvoucherBean.TicketBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(CardViewHolder helper, MineCardvoucherBean.TicketBean item) {
            helper.tvDiscountCoupon.setText(item.getCouponName() + "");
            helper.tvDiscountCouponTime.setText("有效时间：" + item.getEndTime());
            // Visibility is reset first because holders are recycled: a row that was hidden for an
            // earlier item must become visible again when it is reused for a tagged item.
            helper.ivStatus.setVisibility(View.VISIBLE);
            // A tag of 2 shows the share badge, a tag of 1 shows the new-arrival badge, and any
            // other value hides the badge.
            if (item.getTag() == 2) {
                helper.ivStatus.setImageResource(R.mipmap.conpon_share_img);
            } else if (item.getTag() == 1) {
                helper.ivStatus.setImageResource(R.mipmap.new_arrival_img);
            } else {
                helper.ivStatus.setVisibility(View.GONE);

            }
        }

        //ViewHolder
        protected class CardViewHolder extends BaseViewHolder {
            @BindView(R.id.ll_red_packect) //红包
            LinearLayout llRedPackect;
            @BindView(R.id.iv_discount_coupon_img) //折扣券图片
            ImageView ivDiscountCouponImg;
            @BindView(R.id.tv_discount_coupon) //折扣券名称
            TextView tvDiscountCoupon;
            @BindView(R.id.tv_discount_coupon_time) //折扣券有效时间
            TextView tvDiscountCouponTime;
            @BindView(R.id.iv_status) //折扣券状态
            ImageView ivStatus;

            public CardViewHolder(View itemView) {
                super(itemView);
                // Fills the holder's annotated fields from the row view through the matching
                // ViewBinding class, so they are ready before convert uses them.
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
