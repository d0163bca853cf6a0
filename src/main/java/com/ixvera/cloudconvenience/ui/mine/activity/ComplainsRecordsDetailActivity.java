/*
 * Shows one complaint's progress as a five-step list in a pull-to-refresh RecyclerView. initData
 * sets up the status bar, title, refresh layout and list, then requests the detail using the "id"
 * extra from the launching intent. The parsed response becomes five step rows, each carrying the
 * complaint's status and a time. Only the row whose position equals that status gets explanatory
 * text, or, on the last step, the platform's message and images. The rows go to the adapter, and
 * the no-data view is shown when parsing gives nothing or a network failure leaves the list empty.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.adapter.ComplainsRecordsDetailAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.ComplainsRecordsDetailBean;
import com.ixvera.cloudconvenience.ui.mine.bean.ComplainsRecordsDetailBean2;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Describe:投诉详情
 */
public class ComplainsRecordsDetailActivity extends BaseActivity {

    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_layout)
    RecyclerView rlvLayout;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Created in initRecyclerView; every callback of getDetailData uses it, so it must exist
     * before the first request.
     */
    private ComplainsRecordsDetailAdapter mDetailAdapter;
    /**
     * Step titles by row position 0 to 4; the status values 0 to 4 handled in onSuccess select the
     * row at the same position.
     */
    private String[] mTitles = new String[]{"提交投诉", "投诉受理", "等待商家上传凭证", "核查中", "已完成"};

    /**
     * getStringExtra returns null when the caller put no "id" extra, and that value is sent
     * unchanged as the request's id parameter.
     */
    private String getId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields above from the inflated layout; until this runs they are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complains_records_detail;
    }

    /**
     * The refresh layout and RecyclerView are set up before getDetailData, because its callbacks
     * write to mDetailAdapter and llytNoData.
     */
    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("详情");
        initRefreshLayout();
        initRecyclerView();
        getDetailData();
    }


    //获取投诉详情
    private void getDetailData() {
        // The loading dialog opened here is closed at the start of each of the three callbacks
        // below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COMPLIANT_DETAIL)
                .addParam("id", getId())
                .form().get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A null bean means the data could not be turned into ComplainsRecordsDetailBean2,
                // and the else branch shows the empty view instead of the list.
                ComplainsRecordsDetailBean2 bean = JSONUtils.jsonString2Bean(data, ComplainsRecordsDetailBean2.class);
                if (bean != null) {
                    List<ComplainsRecordsDetailBean> beans = new ArrayList<>();
                    // Builds rows 1 to 4 in order with titles 1 to 4. Row 1 takes the complaint
                    // time, row 2 the shop voucher upload time, and rows 3 and 4 both take the
                    // check time.
                    for (int i = 1; i < 5; i++) {
                        ComplainsRecordsDetailBean bean2 = new ComplainsRecordsDetailBean();
                        bean2.setTitle(mTitles[i]);
                        bean2.setState(bean.getStatus());
                        switch (i) {
                            case 1:
                                bean2.setTime(bean.getCompliantTime());
                                break;
                            case 2:
                                bean2.setTime(bean.getUpShopVoucherTime());
                                break;
                            case 3:
                                bean2.setTime(bean.getCheckTime());
                                break;
                            case 4:
                                bean2.setTime(bean.getCheckTime());
                                break;
                        }
                        beans.add(bean2);
                    }
                    // The submit row is built after the loop but inserted at index 0, so the
                    // finished list holds titles 0 to 4 at positions 0 to 4.
                    ComplainsRecordsDetailBean bean2 = new ComplainsRecordsDetailBean();
                    bean2.setTitle(mTitles[0]);
                    bean2.setState(bean.getStatus());
                    bean2.setTime(bean.getSubmitTime());
                    beans.add(0, bean2);

                    // Exactly one row gets content. For example, status 2 sets text on
                    // beans.get(2), the third row, and status 4 fills the last row. A status
                    // outside 0 to 4 matches no case and leaves every row without content.
                    switch (bean.getStatus()) {
                        case 0:
                            beans.get(0).setContent("示例商城知识产权保护，覆盖示例商城所有店铺链接等。一旦您发现知识产权侵权的商品的星尾（包括商标侵权、著作权侵权、专利侵权等）可以通过知识产权保护平台进行投诉。 " +
                                    "\n二、知识产权争议解决机制 " +
                                    "\n选项一、 " +
                                    "\n示例商城知识产权保护平台为线上操作系统，您验证身份信息的知识产权证明材料后，可在线提交侵权商家以及商品发起投诉，投诉成立后，相应的商家或商品将被移除；卖家可以提交申诉，平台将结合双方的材料对商品情况进行判断，并决定是否恢复商品。 " +
                                    "\n选项二、 " +
                                    "\n如您无需示例商城提供前项便捷、快速的知产纠纷解决机制，而需要在投诉后进行一步以向有权机关投诉，司法机关起诉的方式来解决本次知识产权争议的，请通过邮箱进行投诉。即：将投诉通知及构成侵权的初步证据发送至\nservice@mall.example 邮箱。我们将根据相关法律程序处理。");
                            break;
                        case 1:
                            beans.get(1).setContent("您的处理我们已经收到 我们将会与1-2个工作日内处理您的投诉 您也可以编辑信息发送至示例商城知识产权邮箱service@mall.example");
                            break;
                        case 2:
                            beans.get(2).setContent("您的投诉正在处理中 商家将会在14个工作日内完成上传凭证申请，商家所上传的凭证我们将结合您进行效验。您可以可以发送至邮箱\nservice@mall.example 来联系我们查询进度。");
                            break;
                        case 3:
                            beans.get(3).setContent("商家已经上传审核信息凭证，我们将会在工作日内联系到您，查询商家所上传凭证是否属实，如不属实我们将会按照示例商城商家规则进行处罚或关闭店铺下架链接。如您需要查询进度您可以致电示例商城或发送邮箱service@mall.example 来联系我们查询进度。");
                            break;
                        case 4:
                            // The final step shows the platform's handling message and, below, the
                            // image list built from its image field.
                            beans.get(4).setContent(bean.getPlatformDisposeMsg());
                            // Splits the comma-separated image list; an empty or absent value
                            // gives no entries.
                            String disposeImg = bean.getPlatformDisposeImg();
                            String[] ids = (disposeImg == null || disposeImg.isEmpty()) ? new String[0] : disposeImg.split(",");
                            List<String> imgs = new ArrayList<>();
                            // Copies each split entry into a list in the same order, because the
                            // bean takes a List rather than an array.
                            for (int i = 0; i < ids.length; i++) {
                                imgs.add(ids[i]);
                            }
                            beans.get(4).setImgs(imgs);
                            break;
                    }
                    // Hands all five rows to the adapter and hides the empty view, since a parsed
                    // bean always yields five rows.
                    mDetailAdapter.refreshList(beans);
                    llytNoData.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A server-side error closes the dialog and shows the returned message, but leaves
                // both the list and the empty view as they were.
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure closes the dialog and shows a message; the empty view is shown
                // only when no list has been loaded yet, otherwise the list stays as it was.
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
                if (mDetailAdapter.getItemCount() == 0) {
                    llytNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * No paging is used for this screen: pulling down reloads the single detail request.
     */
    private void initRefreshLayout() {
        // Pull to refresh requests the detail again and finishes the refresh animation at once.
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDetailData();
                refreshLayout.finishRefresh();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more always ends at once in the no-more-data state, because the detail is
                // one fixed set of five rows.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * LinearLayoutManager defaults to a vertical list, so the steps show top to bottom in list
     * order.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rlvLayout.setLayoutManager(linearLayoutManager);
        mDetailAdapter = new ComplainsRecordsDetailAdapter(mContext);
        rlvLayout.setAdapter(mDetailAdapter);
    }
}
