/*
 * Shows a subject's detail page. oninitData fetches the subject by the "subjectId" intent extra,
 * fills in the current video's text and prices, builds the related-book and past-video lists, and
 * then loads the first page of comments. Every comment action (posting, deleting, liking,
 * pull-to-refresh, load-more and an EventBus message) reloads through onInitCommnet. onInitCommnet
 * fills the shared commentDetailBeans list according to pageNo. The adapter's click callbacks set
 * replytype and commentId, and the keyboard's send action reads them when it posts a comment.
 * Refresh and load-more stay off until the subject has loaded, because each comment request needs
 * videoId.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.CommentDetailBean;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.adapter.CommenDetailAdapter;
import com.ixvera.cloudconvenience.ui.video.adapter.CharacterTujianBookAdapter;
import com.ixvera.cloudconvenience.ui.video.adapter.CharacteristicHistoryItemAapter;
import com.ixvera.cloudconvenience.ui.video.bean.CharacterristicDetailBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CharacteristicDetaiActivity extends BaseActivity {
    @BindView(R.id.tv_video_name)
    TextView mTvVideoName;
    @BindView(R.id.tv_video_introduce)
    TextView mTvVideoIntroduce;
    @BindView(R.id.tv_video_price)
    TextView mTvVideoPrice;
    @BindView(R.id.tv_play_num)
    TextView mTvPlayNum;
    @BindView(R.id.tv_plaer_jianjie)
    TextView mTvPlaerJianjie;
    @BindView(R.id.rv_tuijian_book)
    RecyclerView mRvTuijianBook;
    @BindView(R.id.rv_history_video)
    RecyclerView mRvHistoryVideo;
    @BindView(R.id.rv_video_pingjia)
    RecyclerView mRvVideoPingjia;
    @BindView(R.id.et_value)
    EditText mEtValue;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.ll)
    RelativeLayout mLl;
    @BindView(R.id.tv_techer)
    TextView mTvtecher;
    @BindView(R.id.tv_more_book)
    TextView tv_more_book;
    @BindView(R.id.tv_more_video)
    TextView tv_more_video;
    @BindView(R.id.root)
    RelativeLayout rootView;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;
    @BindView(R.id.rlyt_video)
    RelativeLayout rlytVideo;
    @BindView(R.id.tv_old_video_price)
    TextView tv_old_video_price;

    /**
     * Stays empty until oninitData's success handler sets it from the response. The comment list,
     * a new post and the more-books link all read it.
     */
    private String videoId = "";//视频id
    /**
     * The comment row's reply button sets this to 1, and a nested reply's callback sets it to 2.
     * It is sent as replyLevel and goes back to 0 after a successful post.
     */
    private int replytype = 0;//回复类型  (0(单独回复视频),1(回复评论),2(回复别人的回复))
    /**
     * This is null until a reply target is picked. For level 1 it holds the row's id, and for
     * level 2 it holds the nested reply's getCommentPid. A post sends this one value as both
     * commentId and replyCommentId, and a successful post clears it.
     */
    private String commentId;
    /**
     * Read from the intent in initData. It is sent to the detail request and forwarded to the
     * past-video list screen.
     */
    private String subjectId;
    /**
     * onInitCommnet clears and refills this list in place and then calls notifyDataSetChanged on
     * the adapter that was built over it, so no code replaces this reference.
     */
    private List<CommentDetailBean.RecordsBean> commentDetailBeans;
    private CommenDetailAdapter commenDetailAdapter;
    private CharacterristicDetailBean characterristicDetailBean;
    private CharacterTujianBookAdapter tujianBookAdapter;
    private CharacteristicHistoryItemAapter historyItemAapter;
    /**
     * A 1-based comment page. Full reloads set it to 1 and load-more increments it. A failed page
     * later than 1 is stepped back, so the next load-more asks for that page again. For example, 2
     * becomes 3 when more is requested; if that request fails it returns to 2, and the next
     * load-more requests 3 again.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_characteristic_detai;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window pans rather than resizes when the keyboard opens for the comment box, so the
        // layout keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onGetMessage receives events only
        // while the screen exists.
        EventBus.getDefault().register(this);
        // Pull-to-refresh stays off until the subject has loaded and videoId is known; oninitData
        // turns it back on.
        srf_layout.setEnableRefresh(false);
        this.subjectId = getIntent().getStringExtra("subjectId");

        // Gives the video area full width and a height of 256 dp, converted to pixels by
        // DensityUtil.dip2px.
        ViewGroup.LayoutParams layoutParams = rlytVideo.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dip2px(mContext, 256);
        rlytVideo.setLayoutParams(layoutParams);
        // The adapter must exist before oninitData runs. Its success path calls onInitCommnet,
        // which writes into commentDetailBeans and notifies commenDetailAdapter.
        iniAdapter();
        oninitData();
        tv_more_video.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("subjectId", subjectId);
                MyApplication.openActivity(mContext, HIstoryVideoListActivity.class, bundle);
            }
        });
        tv_more_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The related books are those of the subject's current video (set by oninitData).
                bundle.putString("video_id", videoId);
                MyApplication.openActivity(mContext, RecommendationOfRelevantDataActivity.class, bundle);
            }
        });
        // Only the keyboard's send action posts a comment and returns true to consume it. Any
        // other action returns false and keeps its default handling.
        mEtValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    clearFocus();
                    // The loading dialog opened here is closed in each callback below.
                    StyledDialogUtils.getInstance().loading(mContext);
                    // The reply state is posted as it stands: replyLevel 0 for a plain comment, or
                    // 1 or 2 for a reply to the comment held in commentId.
                    BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_VIDEOCOMMENT_ADD)
                            .addParam("videoId", videoId)
                            .addParam("commentId", commentId)//一级评论id
                            .addParam("replyCommentId", commentId)//回复目标id
                            .addParam("replyLevel", replytype)
                            .addParam("content", mEtValue.getText().toString())
                            .post().build().enqueue(mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String retData, String msg) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            ToastUtils.show(mContext, msg);
                            // After a successful post the reply state is reset, so the next send
                            // is a plain comment again. The default hint comes back and comments
                            // reload from page 1.
                            commentId = "";
                            replytype = 0;
                            mEtValue.setText("");
                            mEtValue.setHint("我说几句...");
                            pageNo = 1;
                            onInitCommnet();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            ToastUtils.show(mContext, msg);
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        }
                    });
                    // This reload runs at once, before the post's response arrives, so it can show
                    // the list without the new comment. It asks for page 1, which replaces the list
                    // rather than appending the current page again. The reload in onSuccess is what
                    // brings the list up to date.
                    pageNo = 1;
                    onInitCommnet();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Builds the comment list and wires its row actions. There are two reply paths. The
     * nested-reply callback picks level 2 with the reply's parent comment id, and the row's
     * comment button picks level 1 with the row's own id. Each path changes the hint and opens the
     * keyboard, so the next send posts as that reply.
     */
    private void iniAdapter() {
        commentDetailBeans = new ArrayList<>();
        mRvVideoPingjia.setLayoutManager(new LinearLayoutManager(mContext));
        commenDetailAdapter = new CommenDetailAdapter(R.layout.item_history_video_pingjia, commentDetailBeans);
        mRvVideoPingjia.setHasFixedSize(true);
        mRvVideoPingjia.setAdapter(commenDetailAdapter);
        commenDetailAdapter.setOnClickItemlistner(new CommenDetailAdapter.OnClickItemlistner() {
            @Override
            public void replay(CommentDetailBean.RecordsBean.CommentListBean beans) {
                replytype = 2;
                mEtValue.setHint("回复@" + beans.getNickname() + ":");
                commentId = beans.getCommentPid();
                showInput(mEtValue);
            }
        });
        commenDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is taken from the adapter's data at the clicked position; every child
                // action below works on its id.
                CommentDetailBean.RecordsBean recordsBean = (CommentDetailBean.RecordsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_comment:
                        replytype = 1;
                        mEtValue.setHint("回复@" + recordsBean.getNickname() + ":");
                        commentId = recordsBean.getId();
                        showInput(mEtValue);
                        break;
                    case R.id.iv_delete:
                        // A confirmation popup is shown first; deleteComment runs only from
                        // onConfirm.
                        OkPopuwindow okPopuwindow = new OkPopuwindow(mContext, "确定要删除该条评论吗？");
                        okPopuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        okPopuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                deleteComment(recordsBean.getId());
                            }
                        });
                        break;
                    case R.id.iv_like:
                        // Toggles the like. An isPraise of 0 sends type 1, an isPraise of 1 sends
                        // type 0, and any other value sends no request.
                        if (recordsBean.getIsPraise() == 0) {
                            giveALike(1, recordsBean.getId());
                        } else if (recordsBean.getIsPraise() == 1) {
                            giveALike(0, recordsBean.getId());
                        }

                        break;

                }
            }
        });
    }

    /**
     * On success this shows no toast and only reloads. Errors close the loading dialog and show
     * the message.
     */
    private void deleteComment(String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_VIDEOCOMMENT_DELETE)
                .addParam("commentId", id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String retData, String msg) {
                // Reloads from page 1, which replaces the list without the deleted row.
                pageNo = 1;
                onInitCommnet();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });

    }

    //获取评论详情
    private void onInitCommnet() {
        // Requests page pageNo of pageSize comments for videoId. Page 1 replaces the list. A later
        // page is appended, or, if it comes back empty, load-more is closed with no more data. For
        // example, with 23 comments, pages 1, 2 and 3 return 10, 10 and 3 rows, and a fourth
        // load-more returns 0 and ends paging.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_VIDEOCOMMENT_LIST).addParam("videoId", videoId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String retData, String msg) {
                // This also closes the loading dialog opened by a caller (oninitData, a post or a
                // like) before the list reloads.
                StyledDialogUtils.getInstance().dismissLoading();
                CommentDetailBean commentDetailBeansList = JSONUtils.jsonString2Bean(retData, CommentDetailBean.class);
                if (pageNo == 1) {
                    commentDetailBeans.clear();
                    commentDetailBeans.addAll(commentDetailBeansList.getRecords());
                    srf_layout.finishRefresh();
                } else {
                    if (commentDetailBeansList.getRecords().size() != 0) {
                        commentDetailBeans.addAll(commentDetailBeansList.getRecords());
                        srf_layout.finishLoadMore();
                    } else {
                        // An empty later page does not change the list; it only stops further
                        // load-more.
                        srf_layout.finishLoadMoreWithNoMoreData();
                    }
                }
                commenDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Both finish calls run here because this callback does not know whether a refresh
                // or a load-more started the request.
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    //初始化历史视频列表
    private void initHistoryVideo(CharacterristicDetailBean characterristicDetailBean) {
        // Builds a vertical list from the video's recommended videos. Nested scrolling is turned
        // off so the list scrolls with the outer page.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvHistoryVideo.setLayoutManager(manager);
        mRvHistoryVideo.setNestedScrollingEnabled(false);
        mRvHistoryVideo.setHasFixedSize(true);
        historyItemAapter = new CharacteristicHistoryItemAapter(R.layout.item_video_history_video, characterristicDetailBean.getVideo().getRecommendsVideoList());
        mRvHistoryVideo.setAdapter(historyItemAapter);
        // The more-videos link is hidden when there are no past videos to expand.
        if (characterristicDetailBean.getVideo().getRecommendsVideoList().size() == 0) {
            tv_more_video.setVisibility(View.GONE);
        } else {
            tv_more_video.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The caller picks type: 1 when the comment is not yet liked, 0 when it is. After success a
     * new thread waits 1000 ms, then sets pageNo to 1 and reloads the comments.
     */
    private void giveALike(int type, String commentId) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_VIDEOCOMMENT_PRAISE)
                .addParam("commentId", commentId)
                .addParam("type", type).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String retData, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            pageNo = 1;
                            onInitCommnet();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });

    }


    //初始化相关图书
    private void initrelatedBook(CharacterristicDetailBean characterristicDetailBean) {
        // Shows the video's goods list as a horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTuijianBook.setLayoutManager(manager);
        tujianBookAdapter = new CharacterTujianBookAdapter(R.layout.item_video_tujian_book, characterristicDetailBean.getVideo().getGoodsList());
        mRvTuijianBook.setAdapter(tujianBookAdapter);
        // The more-books link is shown only when at least one related book exists.
        if (characterristicDetailBean.getVideo().getGoodsList().size() == 0) {
            tv_more_book.setVisibility(View.GONE);
        } else {
            tv_more_book.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Bound by Butter Knife to the iv view. It opens the keyboard on the comment box and leaves
     * the reply state as it is.
     */
    @OnClick({R.id.iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv:
                showInput(mEtValue);
                break;

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        saveVideoTime();
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * Builds a bottom-anchored, cancellable dialog from the share layout. Its close icon dismisses
     * it.
     */
    private void showShareDialog(int flag) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_wxin, null);
        ImageView delete = (ImageView) view.findViewById(R.id.iv_delete);
        TextView tv_shareWeChat = (TextView) view.findViewById(R.id.iv_share_wechat);

        final Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(view);// 设置布局
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.take_photo_anim);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams m = alertDialog.getWindow().getAttributes();
        // The width is taken from the default display, so the dialog spans the screen. The height
        // wraps its content.
        m.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        m.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(m);
        alertDialog.setCancelable(true);
        alertDialog.show();
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_shareWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void saveVideoTime() {
    }

    /**
     * Receives String events on the main thread and reloads comments only for the "0x100" tag.
     * pageNo is not reset here, so the request fetches the page that was loaded last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String from) {
        if (from.equals("0x100")) {
            onInitCommnet();
        }
    }


    //获取专题详情：当前视频、相关书籍、往期视频，再加载评论
    private void oninitData() {
        // This loading dialog is closed on success by the chained onInitCommnet call, not by this
        // handler; the error paths close it themselves.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_SUBJECT_DETAILT)
                .addParam("subjectId", subjectId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String retData, String msg) {
                characterristicDetailBean = JSONUtils.jsonString2Bean(retData, CharacterristicDetailBean.class);
                CharacterristicDetailBean.VideoBeanX video = characterristicDetailBean.getVideo();
                // Must be set before onInitCommnet runs, since that request and later posts send
                // this id.
                videoId = video.getId();
                mTvVideoName.setText(video.getVideoName());
                mTvVideoIntroduce.setText(video.getVideoIntroduction());
                // The price is shown as a fixed ￥0.00. The video's value appears beside it,
                // formatted by ArithUtils.saveSecond and struck through.
                mTvVideoPrice.setText("￥0.00");
                tv_old_video_price.setText("价值￥" + ArithUtils.saveSecond(video.getValue()));
                tv_old_video_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                mTvPlayNum.setText(video.getPlayNum() + "人播放");
                initrelatedBook(characterristicDetailBean);
                initHistoryVideo(characterristicDetailBean);
                onInitCommnet();
                // Refresh and load-more are turned on, with their listeners, only after videoId is
                // known. A refresh restarts at page 1, and a load-more asks for the next page.
                srf_layout.setEnableRefresh(true);
                srf_layout.setEnableLoadMore(true);
                srf_layout.setOnRefreshListener(refreshLayout -> {
                    pageNo = 1;
                    onInitCommnet();
                });
                srf_layout.setOnLoadMoreListener(refreshLayout -> {
                    pageNo++;
                    onInitCommnet();
                });
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }
}
