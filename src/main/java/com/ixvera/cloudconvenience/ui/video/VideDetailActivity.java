/*
 * Shows one video's details, recommended books and videos, and a paged comment list, and lets the
 * user post, reply to, like and delete comments. initData reads the video id from the launching
 * intent, builds the comment adapter, then loads the detail; only when the detail succeeds are
 * refresh, load-more and the first comment fetch wired up. pageNo, replytype and commentId are
 * shared across the request methods: pageNo decides whether a comment response replaces or extends
 * the list, and replytype and commentId decide what kind of comment the keyboard's send action
 * posts. An EventBus subscription also lets other screens trigger a comment reload.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ixvera.cloudconvenience.po.VideoHistoryItemBean;
import com.ixvera.cloudconvenience.po.VideoPingjiaBean;
import com.ixvera.cloudconvenience.po.VideoTuiianBookBean;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.adapter.CommenDetailAdapter;
import com.ixvera.cloudconvenience.ui.adapter.VideoHistoryItemAapter;
import com.ixvera.cloudconvenience.ui.adapter.VideoTujianBookAdapter;
import com.ixvera.cloudconvenience.ui.video.bean.VideoDetailBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频详情页
 */
public class VideDetailActivity extends BaseActivity {


    @BindView(R.id.root)
    RelativeLayout rootView;
    @BindView(R.id.tv_video_name)
    TextView tv_video_name;
    @BindView(R.id.tv_video_introduce)
    TextView tv_video_introduce;
    @BindView(R.id.tv_video_price)
    TextView tv_video_price;
    @BindView(R.id.tv_old_video_price)
    TextView tv_old_video_price;
    @BindView(R.id.tv_play_num)
    TextView tv_play_num;
    @BindView(R.id.tv_correlation_book)
    TextView tv_correlation_book;
    @BindView(R.id.ll_correlation_book)
    LinearLayout ll_correlation_book;
    @BindView(R.id.ll_correlation_video)
    LinearLayout ll_correlation_video;
    @BindView(R.id.rv_video_pingjia)
    RecyclerView rv_video_pingjia;

    @BindView(R.id.rv_history_video)
    RecyclerView rv_history_video;
    @BindView(R.id.rv_tuijian_book)
    RecyclerView rv_tuijian_book;
    @BindView(R.id.et_value)
    EditText et_value;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;
    @BindView(R.id.rlyt_video)
    RelativeLayout rlytVideo;

    private VideoPingjiaBean videoPingjiaBean;
    private List<VideoPingjiaBean> videoPingjiaBeans;
    private VideoPingjiaBean.DataBean dataBean;
    private List<VideoPingjiaBean.DataBean> dataBeans;
    private VideoHistoryItemBean videoHistoryItemBean;
    private List<VideoHistoryItemBean> videoHistoryItemBeans;
    private VideoHistoryItemAapter historyItemAapter;
    private VideoTuiianBookBean tuiianBookBean;
    private List<VideoTuiianBookBean> tuiianBookBeans;
    private VideoTujianBookAdapter tujianBookAdapter;
    /**
     * Filled only by a successful detail request; the share dialog reads its video name, picture
     * and introduction, so it must not be opened before that.
     */
    private VideoDetailBean videoDetailBean;
    /**
     * Taken from the "videoId" intent extra and sent with the detail, comment-list and
     * comment-post requests.
     */
    private String videoId;

    private CommenDetailAdapter commenDetailAdapter;
    /**
     * Backs the comment adapter and is changed in place, so a notifyDataSetChanged call is enough
     * to show new data; a page 1 response clears it first.
     */
    private List<CommentDetailBean.RecordsBean> commentDetailBeans;
    /**
     * Set when a comment or reply is tapped and sent as both commentId and replyCommentId; it
     * stays null until the first tap and is reset to "" after a successful post.
     */
    private String commentId;//评论父id

    private int replytype = 0;  //0视频评论，1评论评论，2 评论回复

    /**
     * Every action except load-more sets this back to 1 before fetching, so only load-more ever
     * appends rows.
     */
    private int pageNo = 1;//评论分页
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window to keep the focused comment field above the soft keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vide_detail;
    }

    @Override
    protected void initData() {
        // Needed for onGetMessage to receive posts; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        //设置视频控件宽高
        ViewGroup.LayoutParams lp = rlytVideo.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtil.dip2px(mContext, 256);
        rlytVideo.setLayoutParams(lp);

        clearFocus();
        // Read before onInitDta runs, because every request below sends this id.
        videoId = getIntent().getStringExtra("videoId");
        // The adapter and its list are created before any request, so the comment callbacks never
        // find them missing.
        initAdapter();
        onInitDta();
        initListner();
    }

    private void initAdapter() {
        // Pull-to-refresh stays off until the detail succeeds, where both refresh and load-more
        // are turned on together.
        srf_layout.setEnableRefresh(false);
        commentDetailBeans = new ArrayList<>();
        rv_video_pingjia.setLayoutManager(new LinearLayoutManager(mContext));
        commenDetailAdapter = new CommenDetailAdapter(R.layout.item_history_video_pingjia, commentDetailBeans);
        rv_video_pingjia.setHasFixedSize(true);
        rv_video_pingjia.setAdapter(commenDetailAdapter);
        // A reply to a reply takes the reply's parent id (getCommentPid), so the new post joins
        // the same top-level thread at level 2.
        commenDetailAdapter.setOnClickItemlistner(new CommenDetailAdapter.OnClickItemlistner() {
            @Override
            public void replay(CommentDetailBean.RecordsBean.CommentListBean bean) {
                //回复评论的回复
                replytype = 2;
                et_value.setHint("回复@" + bean.getNickname() + ":");
                commentId = bean.getCommentPid();
                showInput(et_value);
            }
        });

        commenDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which is commentDetailBeans.
                CommentDetailBean.RecordsBean recordsBean = (CommentDetailBean.RecordsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_like:
                        // isPraise 0 sends type 1 (like) and 1 sends type 0 (unlike); any other
                        // value sends nothing.
                        if (recordsBean.getIsPraise() == 0) {
                            //点赞
                            giveALike(1, recordsBean.getId());
                        } else if (recordsBean.getIsPraise() == 1) {
                            //取消点赞
                            giveALike(0, recordsBean.getId());
                        }
                        break;
                    case R.id.iv_delete:
                        //删除
                        OkPopuwindow popuwindow = new OkPopuwindow(mContext, "确定要删除该条评论吗？");
                        popuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        //点击确定的监听
                        popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                deleteComment(recordsBean.getId());
                            }
                        });
                        break;
                    case R.id.tv_comment:
                        //回复评论
                        replytype = 1;
                        et_value.setHint("回复@" + recordsBean.getReplyNickname() + ":");
                        commentId = recordsBean.getId();
                        showInput(et_value);
                        break;
                }

            }
        });
    }

    //删除评论
    private void deleteComment(String id) {
        // Deletes by id; the list is not edited locally but reloaded from the server.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOCOMMENT_DELETE)
                .addParam("commentId", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Reloads from page 1, which replaces the list without the deleted row.
                        pageNo = 1;
                        onInitComment();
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

    //获取评论
    private void onInitComment() {
        // Fetches the comment page given by pageNo; the response either replaces or extends
        // commentDetailBeans depending on that value.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOCOMMENT_LIST)
                .addParam("videoId", videoId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // This also closes the loading dialog left open by the detail request,
                        // whose success path does not close it.
                        StyledDialogUtils.getInstance().dismissLoading();
                        CommentDetailBean commentDetailBean = JSONUtils.jsonString2Bean(data, CommentDetailBean.class);
                        // Page 1 replaces the list; later pages append. An empty later page leaves
                        // the list as it is and marks the footer as having no more data, e.g.
                        // load-more to page 3 returning 0 records.
                        if (pageNo == 1) {
                            commentDetailBeans.clear();
                            commentDetailBeans.addAll(commentDetailBean.getRecords());
                            srf_layout.finishRefresh();
                        } else {
                            if (commentDetailBean.getRecords().size() != 0) {
                                commentDetailBeans.addAll(commentDetailBean.getRecords());
                                srf_layout.finishLoadMore();
                            } else {
                                srf_layout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        commenDetailAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both finish calls run because the callback does not know whether a
                        // refresh or a load-more started it.
                        StyledDialogUtils.getInstance().dismissLoading();
                        srf_layout.finishRefresh();
                        srf_layout.finishLoadMore();
                        // Undoes the load-more increment so a retry asks for the same page:
                        // load-more raised pageNo to 3, a failure puts it back to 2; page 1 is
                        // never lowered.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtils.show(mContext, msg);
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

    //获取详情
    private void onInitDta() {
        // The dialog shown here is closed by the error paths below or, on success, by the first
        // comment response.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_DETAIL)
                .addParam("videoId", videoId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        videoDetailBean = JSONUtils.jsonString2Bean(data, VideoDetailBean.class);
                        tv_video_name.setText(videoDetailBean.getVideo().getVideoName());
                        tv_video_introduce.setText(videoDetailBean.getVideo().getVideoIntroduction());
                        // The current price is always shown as zero, while the stored value is
                        // shown after "价值" and struck through.
                        tv_video_price.setText("￥0.00");
                        tv_old_video_price.setText("价值￥" + ArithUtils.saveSecond(videoDetailBean.getVideo().getValue()));
                        // ANTI_ALIAS_FLAG is listed again because setPaintFlags replaces the whole
                        // flag set, not just the strike-through bit.
                        tv_old_video_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        tv_play_num.setText(videoDetailBean.getVideo().getPlayNum() + "人播放");
                        // Refresh, load-more and their listeners exist only after a successful
                        // detail load; both error paths leave them disabled.
                        srf_layout.setEnableRefresh(true);
                        srf_layout.setEnableLoadMore(true);
                        // Books and recommended videos come from this same detail response;
                        // comments need their own request.
                        initrelatedBook(videoDetailBean);
                        initHistoryVideo(videoDetailBean);
                        onInitComment();
                        //下拉刷新
                        srf_layout.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                pageNo = 1;
                                onInitComment();
                            }
                        });
                        //上拉加载
                        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore(RefreshLayout refreshLayout) {
                                // pageNo is moved forward before the fetch; a failed fetch
                                // moves it back, so a retry asks for that page again.
                                pageNo += 1;
                                onInitComment();
                            }
                        });

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        srf_layout.setEnableRefresh(false);
                        srf_layout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        srf_layout.setEnableRefresh(false);
                        srf_layout.setEnableLoadMore(false);
                    }
                });
    }


    private void initListner() {
        //监听软键盘回车按钮
        et_value.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only this one editor action posts; returning false for the rest leaves them to
                // default handling.
                if (actionId == 4) {
                    clearFocus();
                    //发布评论
                    StyledDialogUtils.getInstance().loading(mContext);
                    // Posts the text with the current replytype as replyLevel; commentId goes in
                    // both id fields, so a plain video comment sends whatever the last reset left
                    // there.
                    BaseOkHttpClient.newBuilder()
                            .url(NetUrlUtils.VIDEO_VIDEOCOMMENT_ADD)
                            .addParam("videoId", videoId)
                            .addParam("commentId", commentId)
                            .addParam("replyCommentId", commentId)        //需要回复评论的id
                            .addParam("replyLevel", replytype)           //0视频评论，1评论评论，2 评论回复
                            .addParam("content", et_value.getText().toString())
                            .post()
                            .build()
                            .enqueue(mContext, new BaseCallBack<String>() {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    StyledDialogUtils.getInstance().dismissLoading();
                                    // Going back to level 0 and clearing the id makes the next
                                    // send a top-level comment unless a reply is tapped again.
                                    commentId = "";
                                    replytype = 0;
                                    et_value.setText("");
                                    et_value.setHint("我说几句...");
                                    // Waits 1000 ms on a new thread, then reloads page 1 so the
                                    // new comment appears in the list.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(1000);
                                                pageNo = 1;
                                                onInitComment();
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
                    // This reload runs straight after the post is queued, before the server has
                    // answered, so it can show the list without the new comment; it asks for page
                    // 1, so the current page is not appended again. The delayed reload in
                    // onSuccess is the one that picks it up.
                    pageNo = 1;
                    onInitComment();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 自动滚动到底部
     */
    public static void scrollToBottom(final View decorView, final View scroll) {
        // Posted to the calling thread's Handler so sizes are read after the views have been laid
        // out.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (scroll != null && decorView != null) {
                    // The scroll offset is the decor view's height minus the scroll view's height,
                    // clamped at 0: 1920 − 1200 gives 720, while 1920 − 2400 gives −480 and
                    // becomes 0.
                    int off = decorView.getMeasuredHeight() - scroll.getHeight();
                    if (off < 0) {
                        off = 0;
                    }
                    scroll.scrollTo(0, off);
                }
            }
        });
    }


    /**
     * 初始化推荐书籍
     */
    private void initrelatedBook(VideoDetailBean videoDetailBean) {
        // Recommended books scroll horizontally. The title view is hidden when the goods list is
        // empty, and since that view is also the click target for the related-books screen, the
        // way in disappears with it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tuijian_book.setLayoutManager(layoutManager);
        tujianBookAdapter = new VideoTujianBookAdapter(R.layout.item_video_tujian_book, videoDetailBean.getGoodsList());
        rv_tuijian_book.setAdapter(tujianBookAdapter);
        if (videoDetailBean.getGoodsList().size() == 0) {
            tv_correlation_book.setVisibility(View.GONE);
        } else {
            tv_correlation_book.setVisibility(View.VISIBLE);
        }
    }

    //点赞评论
    private void giveALike(int type, String id) {
        // type 1 likes and 0 unlikes, as chosen in the item click handler; success reloads page 1
        // so the like state shown comes from the server.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOCOMMENT_PRAISE)
                .addParam("commentId", id)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        pageNo = 1;
                        onInitComment();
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

    private void savePlayTime() {
    }


    private void initHistoryVideo(VideoDetailBean videoDetailBean) {
        // Nested scrolling is off so this list moves with the outer page instead of scrolling on
        // its own.
        rv_history_video.setNestedScrollingEnabled(false);
        rv_history_video.setLayoutManager(new LinearLayoutManager(this));
        rv_history_video.setHasFixedSize(true);
        historyItemAapter = new VideoHistoryItemAapter(R.layout.item_video_history_video, videoDetailBean.getRecommendsVideoList());
        rv_history_video.setAdapter(historyItemAapter);
    }


    @OnClick({R.id.tv_correlation_book, R.id.iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv:
                //评论视频
                showInput(et_value);
                break;
            case R.id.tv_correlation_book:
                //查看相关书籍
                Bundle bundle = new Bundle();
                // The related-books screen gets the id under "video_id", not the "videoId" key
                // this screen reads.
                bundle.putString("video_id", videoId);
                MyApplication.openActivity(mContext, RecommendationOfRelevantDataActivity.class, bundle);
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so this activity stops receiving messages once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        // finish runs in both branches, so back always closes the screen even if savePlayTime
        // throws.
        try {
            savePlayTime();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Builds a bottom dialog from item_share_wxin with a close icon and a WeChat button; the
     * button shares the loaded video as a mini-program card.
     */
    private void showShareDialog(int type) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_share_wxin, null);
        //获取控件
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_delete);
        TextView ivWechat = (TextView) view.findViewById(R.id.iv_share_wechat);

        final Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(view);
        Window window = alertDialog.getWindow();
//设置弹出动画
        window.setWindowAnimations(R.style.take_photo_anim);
//设置对齐方式
        window.setGravity(Gravity.BOTTOM);
        //设置宽高
        ViewGroup.LayoutParams params = alertDialog.getWindow().getAttributes();
        // The dialog is as wide as the display, with its height set by its content.
        params.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow()
                .setAttributes((android.view.WindowManager.LayoutParams) params);
        alertDialog.setCancelable(true);
        alertDialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMMin umMin = new UMMin("http://www.baidu.com");
                //兼容低版本的网页链接
                UMImage image = new UMImage(mContext, NetUrlUtils.createPhotoUrl(videoDetailBean.getVideo().getVideoPic()));//网络图片
                //图片url缩略图
                umMin.setTitle(videoDetailBean.getVideo().getVideoName());
                umMin.setThumb(image);  //缩略图
                umMin.setDescription(videoDetailBean.getVideo().getVideoIntroduction());
                //小程序页面路径
                umMin.setPath("/pages/tabBar/index/index?videoId=" + videoId);
                umMin.setUserName("MINI_PROGRAM_ID_PLACEHOLDER");

                // The callback only reports the outcome with a toast; nothing on the screen
                // changes.
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umMin)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                            }
                        }).share();
            }
        });
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.black_a10_color;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        // Reloads with the current pageNo without resetting it, so with pageNo at 2 it fetches
        // page 2 and appends it again.
        if (msg.equals("0x100")) {
            onInitComment();
        }
    }
}
