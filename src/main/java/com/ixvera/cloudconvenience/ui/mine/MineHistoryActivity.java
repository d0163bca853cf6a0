/*
 * Browsing-history screen with a goods tab and a video tab. initData only adjusts the status bar,
 * and everything else happens in onClick. Tapping a tab colors its label red, shows its underline
 * and grays out the other tab. Tapping the video tab also fills the list with five default
 * HistoryVideoBean rows through a new HistoryVideoAdapter.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.po.HistoryVideoBean;
import com.ixvera.cloudconvenience.ui.adapter.HistoryVideoAdapter;
import com.ixvera.commoncore.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MineHistoryActivity extends BaseActivity {


    @BindView(R.id.tv_history_goods)
    TextView tvHistoryGoods;             //商品
    @BindView(R.id.view_history_goods)   //商品下划线
            View viewHistoryGoods;
    @BindView(R.id.tv_history_video)
    TextView tvHistoryVideo;            //视频
    @BindView(R.id.view_history_video) //视频下划线
            View viewHistoryVideo;
    @BindView(R.id.ll_history_goods)    //商品
    LinearLayout llHistoryGoods;
    @BindView(R.id.ll_history_video)    //视频
    LinearLayout llHistoryVideo;
    @BindView(R.id.rv_history_recycler)
    RecyclerView rvHistoryRecycler;
    @BindView(R.id.iv_history_delete)
    ImageView ivHistoryDelete;
    @BindView(R.id.tv_history_time)
    TextView tvHistoryTime;

    /**
     * Holds only the bean most recently created in the video-tab loop; each row gets its own
     * instance.
     */
    private HistoryVideoBean historyVideoBean;
    private HistoryVideoAdapter historyVideoAdapter;
    /**
     * Rebuilt from scratch every time the video tab is tapped.
     */
    private List<HistoryVideoBean> historyVideoBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_history;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

    }


    @OnClick({R.id.iv_back, R.id.ll_history_goods, R.id.ll_history_video, R.id.tv_history_time, R.id.rv_history_recycler, R.id.iv_history_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:                  //返回键
                finish();
                break;
            case R.id.ll_history_goods:         //商品
                // The goods tab becomes red with a visible underline, and the video tab turns
                // gray. INVISIBLE keeps the underline's space in the layout, so the tab row does
                // not shift when the selection changes.
                tvHistoryGoods.setTextColor(getResources().getColor(R.color.color_red_E2231A));
                viewHistoryGoods.setVisibility(View.VISIBLE);
                tvHistoryVideo.setTextColor(getResources().getColor(R.color.corlor_ff333));
                viewHistoryVideo.setVisibility(View.INVISIBLE);

                break;
            case R.id.ll_history_video://视频
                tvHistoryGoods.setTextColor(getResources().getColor(R.color.corlor_ff333));
                viewHistoryGoods.setVisibility(View.INVISIBLE);
                tvHistoryVideo.setTextColor(getResources().getColor(R.color.color_red_E2231A));
                viewHistoryVideo.setVisibility(View.VISIBLE);
                // Every tap creates a new list of five default beans, plus a new layout manager
                // and adapter, so the list always restarts with five rows rather than adding to
                // the earlier ones.
                historyVideoBeans = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    historyVideoBean = new HistoryVideoBean();
                    historyVideoBeans.add(historyVideoBean);
                }
                rvHistoryRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                historyVideoAdapter = new HistoryVideoAdapter(R.layout.item_hoistory_video, historyVideoBeans);
                rvHistoryRecycler.setAdapter(historyVideoAdapter);

                break;
            case R.id.tv_history_time: //时间

                break;
            case R.id.rv_history_recycler:

                break;
            case R.id.iv_history_delete: //垃圾桶

                break;
        }
    }
}
