/*
 * Shows one of two server-backed, paged message lists, chosen by the integer "status" extra: 1
 * gives system notices, and any other value gives order notices. initData builds the matching
 * adapter and its click handlers, then queues the first page load and a mark-as-read request side
 * by side, and both of them dismiss the same loading dialog. Pull-to-refresh resets mPage to 1 and
 * load-more increments it, and getSystemData or getOrderData replaces the list for page 1 or
 * appends for later pages. A confirmed long-press calls delete, which removes the row locally only
 * after the server accepts it.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.MessageNoticeOrderBean;
import com.ixvera.cloudconvenience.po.MessageSettingNoticeBeam;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.mine.MineOrderDetailActivity;
import com.ixvera.cloudconvenience.widget.CustomImageView45;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MessageListNoticeMessageActivity extends BaseActivity {


    @BindView(R.id.rv_message_center_detail)
    RecyclerView rv_message_center_detail;
    @BindView(R.id.titleBar)
    TitlebarView titleBar;
    /**
     * Chooses the branch used throughout: 1 means system notices shown through adapter, and
     * anything else means order notices shown through orderNoticeAdapter. It is also sent as the
     * "type" parameter of the list and read requests.
     */
    private int status;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent as pageNo. A value of 1 makes the next response replace the list, and
     * higher values append to it. Refresh sets it back to 1 and load-more adds one.
     */
    private int mPage = 1;
    /**
     * Only the adapter matching status is created on a given screen and the other stays null, so
     * every use sits behind the same status check.
     */
    private MessageSettingNoticeAdapter adapter;
    private MessageOrderNoticeAdapter orderNoticeAdapter;
    /**
     * Each list holds the page parsed by the latest matching fetch. After a later page arrives, it
     * no longer equals the list the adapter is displaying.
     */
    private List<MessageSettingNoticeBeam> messageSettingNoticeBeams;
    private List<MessageNoticeOrderBean> messageNoticeOrderBeans;
    private MessageSettingNoticeBeam messageSettingNoticeBeam;
    private MessageNoticeOrderBean messageNoticeOrderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detai_notice_message;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // A missing extra defaults to 0, which takes the order-notice branch.
        status = getIntent().getIntExtra("status", 0);

        titleBar.setLeftIcon(R.mipmap.left_back_333);
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Whichever of the list fetch or readMessage answers first closes this dialog.
        StyledDialogUtils.getInstance().loading(mContext);
        if (status == 1) {
            titleBar.setTitle("系统消息");
            rv_message_center_detail.setLayoutManager(new LinearLayoutManager(mContext));
            // messageSettingNoticeBeams is still unset here. The first successful page is
            // installed later through setNewData.
            adapter = new MessageSettingNoticeAdapter(R.layout.item_setting_notice, messageSettingNoticeBeams);
            rv_message_center_detail.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The notice body goes under the "url" key, with isHtmlText set to true. The
                    // "" + prefix turns a null content or title into the text "null".
                    bundle.putString("url", "" + ((MessageSettingNoticeBeam)MessageListNoticeMessageActivity.this.adapter.getItem(position)).getContent());
                    bundle.putString("title", "" + ((MessageSettingNoticeBeam)MessageListNoticeMessageActivity.this.adapter.getItem(position)).getTitle());
                    bundle.putBoolean("isHtmlText", true);
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                }
            });
            adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id is read at long-press time, so a refresh or another deletion before
                    // confirmation does not turn it into a different row's id.
                    final String id = ""+((MessageSettingNoticeBeam)MessageListNoticeMessageActivity.this.adapter.getItem(position)).getId();
                    OkPopuwindow okPopuwindow = new OkPopuwindow(mContext, "确定删除吗？");
                    okPopuwindow.showAtLocation(mContext.getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                    okPopuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                        @Override
                        public void onConfirm() {
                            delete(id);
                        }
                    });
                    // Returning true consumes the long-press so the click does not also fire.
                    return true;
                }
            });

            getSystemData();
        } else {
            titleBar.setTitle("订单消息");
            // The order branch creates its list up front, so orderNoticeAdapter starts over an
            // empty list.
            messageNoticeOrderBeans = new ArrayList<>();
            rv_message_center_detail.setLayoutManager(new LinearLayoutManager(mContext));
            orderNoticeAdapter = new MessageOrderNoticeAdapter(R.layout.item_order_message, messageNoticeOrderBeans);
            rv_message_center_detail.setAdapter(orderNoticeAdapter);
            orderNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The message's foreignId is passed as a string under "orderId" to the order
                    // detail screen.
                    bundle.putString("orderId", "" + ((MessageNoticeOrderBean) MessageListNoticeMessageActivity.this.orderNoticeAdapter.getItem(position)).getForeignId());
                    MyApplication.openActivity(mContext, MineOrderDetailActivity.class, bundle);
                    }
            });
            orderNoticeAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // As in the system branch, the id is captured at the moment of the long-press,
                    // not when the user confirms.
                    final String id = ""+((MessageNoticeOrderBean) MessageListNoticeMessageActivity.this.orderNoticeAdapter.getItem(position)).getId();
                    OkPopuwindow okPopuwindow = new OkPopuwindow(mContext, "确定删除吗？");
                    okPopuwindow.showAtLocation(mContext.getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                    okPopuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                        @Override
                        public void onConfirm() {
                            delete(id);
                        }
                    });
                    return true;
                }
            });
            getOrderData();
        }

        // Runs right after the first fetch is queued. It does not wait for the list and does not
        // change the shown rows.
        readMessage();
        initRefreshLayout();
    }

    /**
     * Fetches page mPage of system notices from the shared message list endpoint,
     * Constants.page_size rows at a time. For example, after two load-mores mPage is 3, so
     * pageNo=3 is sent and the parsed rows are appended.
     */
    private void getSystemData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MESSAGE_LIST)
                .get()
                .addParam("pageNo", "" + mPage)
                .addParam("type", "" + status)
                .addParam("pageSize", "" + Constants.page_size)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Rows come from the "records" array inside data.
                        messageSettingNoticeBeams = JSONUtils.parserArray(data, "records", MessageSettingNoticeBeam.class);
                        // Page 1 covers both the first load and every pull-to-refresh, so this
                        // branch replaces rows instead of appending them.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (messageSettingNoticeBeams.size() > 0) {
                                // A non-empty first page lifts any earlier no-more-data state left
                                // by an empty page or an error, so load-more works again.
                                refreshLayout.resetNoMoreData();
                                llytNoData.setVisibility(View.GONE);
                                adapter.setNewData(messageSettingNoticeBeams);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                // The backing list is cleared and the adapter notified, so no
                                // stale rows stay drawn.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            // A later page with rows is appended. An empty one marks the end and
                            // load-more stops.
                            if (messageSettingNoticeBeams.size() > 0) {
                                adapter.addData(messageSettingNoticeBeams);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On page 1 the screen shows the same empty state as an empty result: the
                        // no-data view is visible and no rows are drawn.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            llytNoData.setVisibility(View.VISIBLE);
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Every error path marks no more data, page 1 included. Load-more then
                        // stays off until a refresh returns rows and calls resetNoMoreData.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures follow the same steps as server errors.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            llytNoData.setVisibility(View.VISIBLE);
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * Uses the same request and paging rules as getSystemData, with status sent as type and the
     * results going to orderNoticeAdapter.
     */
    private void getOrderData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MESSAGE_LIST)
                .get()
                .addParam("pageNo", "" + mPage)
                .addParam("type", "" + status)
                .addParam("pageSize", "" + Constants.page_size)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The same "records" array is parsed as order-notice rows here.
                        messageNoticeOrderBeans = JSONUtils.parserArray(data, "records", MessageNoticeOrderBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (messageNoticeOrderBeans.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                llytNoData.setVisibility(View.GONE);
                                orderNoticeAdapter.setNewData(messageNoticeOrderBeans);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                orderNoticeAdapter.getData().clear();
                                orderNoticeAdapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (messageNoticeOrderBeans.size() > 0) {
                                orderNoticeAdapter.addData(messageNoticeOrderBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            llytNoData.setVisibility(View.VISIBLE);
                            orderNoticeAdapter.getData().clear();
                            orderNoticeAdapter.notifyDataSetChanged();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // As with system notices, an error marks no more data whatever the page.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            llytNoData.setVisibility(View.VISIBLE);
                            orderNoticeAdapter.getData().clear();
                            orderNoticeAdapter.notifyDataSetChanged();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * Tells the server that messages of this type have been read. Only the loading dialog reacts
     * to its result.
     */
    private void readMessage() {
        //消息已读
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MESSAGE_READ)
                .post()
                .addParam("type", "" + status)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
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

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Setting mPage to 1 before the fetch makes the callback take the replace branch.
            mPage = 1;
            if (status == 1) {
                getSystemData();
            } else {
                getOrderData();
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // mPage is raised before the request, so the callback sees the new page number and
            // appends. For example, going from 1 to 2 sends pageNo=2.
            mPage++;
            if (status == 1) {
                getSystemData();
            } else {
                getOrderData();
            }
        });
    }

    /**
     * Wraps an HTML body fragment in a full page. Its viewport meta fits the device width and
     * turns off zoom, and its style caps images at 100% width. For example, "<p>x</p>" becomes
     * head + "<p>x</p>" + "</body></html>".
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    /**
     * Binds a system notice row: the picture from imgUrl through NetUrlUtils.createPhotoUrl with a
     * wide placeholder, then the creation time and the title.
     */
    private static class MessageSettingNoticeAdapter extends BaseQuickAdapter<MessageSettingNoticeBeam, BaseViewHolder> {
        public MessageSettingNoticeAdapter(int layoutResId, @Nullable List<MessageSettingNoticeBeam> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageSettingNoticeBeam item) {
            CustomImageView45 iv_img = helper.getView(R.id.iv_img);
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getImgUrl()), iv_img, mContext, R.drawable.ic_default_wide);
            helper.setText(R.id.tv_setting_notice_time, "" + item.getCreateTime());
            helper.setText(R.id.tv_title, item.getTitle());
        }
    }

    /**
     * Binds an order notice row: the picture, the content as status text, the title, the foreignId
     * after the "来自：" label, and the creation time.
     */
    private static class MessageOrderNoticeAdapter extends BaseQuickAdapter<MessageNoticeOrderBean, BaseViewHolder> {
        public MessageOrderNoticeAdapter(int layoutResId, @Nullable List<MessageNoticeOrderBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageNoticeOrderBean item) {
            ImageView iv_message_center_notice = helper.getView(R.id.iv_message_center_notice);
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getImgUrl()), iv_message_center_notice, mContext, R.drawable.ic_default_wide);
            helper.setText(R.id.tv_message_notice_status, item.getContent());
            helper.setText(R.id.tv_message_notice, "" + item.getTitle());
            helper.setText(R.id.tv_message_notice_from, "来自："+item.getForeignId());
            helper.setText(R.id.tv_message_chat_time, "" + item.getCreateTime());
        }


    }
    /**
     * Deletes a message on the server by id. Only after success is the row with that id
     * removed locally, with a full refresh of the list.
     */
    private void delete(String id) {
        // Each of the three callbacks below closes this dialog.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MESSAGE_DELETE)
                .addParam("id", "" + id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        // status picks which adapter to update, because the delete request itself
                        // carries only the id.
                        if (status == 1) {
                            // This removes the row whose id matches, wherever it now sits in the
                            // adapter's live list.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                // Ids are compared as strings. For example, a numeric id 42
                                // becomes "42" and matches the captured value. Only the first
                                // match is removed before the loop stops.
                                if (id.equals("" + adapter.getData().get(i).getId())) {
                                    adapter.getData().remove(i);
                                    break;
                                }
                            }
                            // The list is fully redrawn here, even when no row matched.
                            adapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < orderNoticeAdapter.getData().size(); i++) {
                                if (id.equals("" + orderNoticeAdapter.getData().get(i).getId())) {
                                    orderNoticeAdapter.getData().remove(i);
                                    break;
                                }
                            }
                            orderNoticeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On error or network failure only a toast is shown and the list stays as
                        // it was.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

}
