/*
 * Shows one comment with its replies and lets the user like or unlike the comment or any reply,
 * delete them, and post replies. initData reads commentId and video_id from the intent, sets up
 * the title bar, starts the first load and wires the keyboard's send action. Every successful
 * like, post or delete calls onInitData again. That call re-renders the header views and rebuilds
 * the reply adapter from the server's answer rather than patching local state. replytype and
 * mResponseId together pick the reply target: level 1 aimed at the top comment by default, level 2
 * aimed at a reply after its row is tapped, and back to level 1 after a successful post.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixvera.cloudconvenience.ui.adapter.CommenDetailChildAdapter01;
import com.ixvera.cloudconvenience.ui.video.bean.CommentDetailBean01;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CommentDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitlebarView mTitleBar;
    @BindView(R.id.et_value)
    EditText mEtValue;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_commnet_num)
    TextView tvCommnetNum;
    @BindView(R.id.tv_title_pingjia)
    TextView tvTitlePingjia;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rv_comment_child)
    RecyclerView rvCommentChild;


    /**
     * Id of the comment shown here, taken from the "commentId" extra. It is sent with every detail
     * load and post, and deleting it closes the screen.
     */
    private String commentId;
    private List<CommentDetailBean.RecordsBean> commentDetailBeans;
    /**
     * Last detail parsed from the server, replaced by each reload, so like and reply taps on the
     * top comment read its current state from here.
     */
    private CommentDetailBean01 commentDetailBean;
    /**
     * A new adapter is built on each reload over that response's reply list.
     */
    private CommenDetailChildAdapter01 commenDetailAdapter;
    /**
     * Sent as replyLevel: 1 when replying to the top comment, 2 when replying to a reply chosen by
     * tapping its row.
     */
    private int replytype = 1;
    /**
     * Sent as replyCommentId. initData and each successful post set it to the top comment's id,
     * and a tap on a reply row sets it to that reply's id.
     */
    private String mResponseId = "";//评论另一个人的pid 默认就是commentid
    private String video_id;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.root)
    LinearLayout root;

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window shifts to keep the focused input field visible when the
        // keyboard opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initData() {
        // Both ids start from the same extra, so until a reply row is tapped a new post answers
        // the top comment.
        commentId = getIntent().getStringExtra("commentId");
        mResponseId = getIntent().getStringExtra("commentId");
        video_id = getIntent().getStringExtra("video_id");
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle();
        // The detail load is asynchronous, and the views it fills stay empty until its callback
        // runs.
        onInitData();
        inInitListenr();
    }


    /**
     * 点赞和取消点赞
     *
     * @param isPraise
     */
    private void giveALike(int isPraise, String mId) {
        // isPraise is sent as "type", 1 to like and 0 to unlike, and mId can be the top comment's
        // id or a reply's id. The icons are not flipped locally: only a successful answer triggers
        // onInitData, which redraws them from the server's state, while an error or failure just
        // shows a toast.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOCOMMENT_PRAISE)
                .addParam("commentId", mId)
                .addParam("type", isPraise)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                onInitData();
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

    /**
     * 键盘监听事件
     */
    private void inInitListenr() {
        // Only the keyboard's send action posts the comment. Returning true consumes that action,
        // and returning false for any other action leaves it to the default handling.
        mEtValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitComment();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 发表评论
     */
    private void submitComment() {
        // The request carries the video id, the top comment id, the current reply target and
        // level, and the text as typed. Example: after tapping a reply whose id is R, it is sent
        // with replyLevel 2 and replyCommentId R; otherwise it is sent with level 1 and the top
        // comment's id.
        clearFocus();
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOCOMMENT_ADD)
                .addParam("videoId", video_id)
                .addParam("commentId", commentId)
                .addParam("replyCommentId", mResponseId)
                .addParam("replyLevel", replytype)
                .addParam("content", mEtValue.getText().toString())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Resetting the level, the text and the target here means the next post answers
                // the top comment again unless another reply row is tapped.
                replytype = 1;
                mEtValue.setText("");
                mResponseId = getIntent().getStringExtra("commentId");
                onInitData();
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


    /**
     * Loads the detail for commentId, parses it into CommentDetailBean01 and fills the header
     * views, the like icon, the delete button and the reply list. It runs on start and after every
     * successful like, post or delete, each time creating a new layout manager and adapter.
     */
    private void onInitData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOCOMMENTDETAIL)
                .addParam("commentId", commentId)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mData, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                commentDetailBean = JSONUtils.jsonString2Bean(mData  , CommentDetailBean01.class);

                // The avatar path is turned into a full URL by createPhotoUrl, and
                // ic_default_header is passed as the fallback image.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(commentDetailBean.getAvatar()), rivHeader, mContext, R.mipmap.ic_default_header);
                tvTitlePingjia.setText(commentDetailBean.getNickname());
                tvDate.setText(commentDetailBean.getCreateTime());
                tvCommnetNum.setText("(" + commentDetailBean.getPraiseNum() + ")");
                tvComment.setText(commentDetailBean.getContent());
                rvCommentChild.setLayoutManager(new LinearLayoutManager(mContext));
                commenDetailAdapter = new CommenDetailChildAdapter01(R.layout.item_comment_child01, commentDetailBean.getCommentList());
                rvCommentChild.setAdapter(commenDetailAdapter);
                // The adapter reports which child view of a reply row was tapped, and position
                // indexes the adapter's current data list.
                commenDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        CommentDetailBean01.CommentListBean listBean = (CommentDetailBean01.CommentListBean) adapter.getData().get(position);
                        switch (view.getId()) {
                            // The like icon and the count both toggle the reply's like: isPraise 0
                            // sends 1, 1 sends 0, and any other value sends nothing.
                            case R.id.iv_like:
                            case R.id.tv_commnet_num:
                                if (listBean.getIsPraise() == 0) {
                                    giveALike(1, listBean.getId());
                                } else if (listBean.getIsPraise() == 1) {
                                    giveALike(0, listBean.getId());
                                }
                                break;
                            // Tapping the row body switches to a level-2 reply aimed at this
                            // reply. It puts that reply's nickname into the hint and calls
                            // showInput on the text field.
                            case R.id.ctl_layout:
                                replytype = 2;
                                mEtValue.setHint("回复@" + listBean.getNickname() + ":");
                                mResponseId = listBean.getId();
                                showInput(mEtValue);
                                break;
                            // A reply's id differs from commentId, so this deletion reloads the
                            // list and keeps the screen open.
                            case R.id.iv_delete:
                                deleteComment(listBean.getId());
                                break;
                        }
                    }
                });
                // Any isPraise other than 0 or 1 leaves the icon as it was.
                if (commentDetailBean.getIsPraise() == 0) {
                    ivLike.setImageResource(R.mipmap.like_icon);
                } else if (commentDetailBean.getIsPraise() == 1) {
                    ivLike.setImageResource(R.mipmap.like_checked);
                }
                tvCommnetNum.setText("(" + commentDetailBean.getPraiseNum() + ")");
                // The delete button shows only when the signed-in user's id stored in preferences
                // equals the comment author's id.
                if (MyApplication.mPreferenceProvider.getUId().equals(commentDetailBean.getUserId())) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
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

    /**
     * 删除评论
     *
     * @param targetCommentId
     */
    private void deleteComment(String targetCommentId) {
        // On success the detail reloads. When the deleted id is the top comment, the activity also
        // finishes, since the comment it shows is gone.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOCOMMENT_DELETE)
                .addParam("commentId", targetCommentId)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                onInitData();
                if (targetCommentId.equals(commentId)) {
                    finish();
                }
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

    /**
     * 初始化标题
     */
    private void initTitle() {

        mTitleBar.setTitle("评论详情");
        mTitleBar.setLeftIcon(R.mipmap.left_back_icon);
        // The back icon closes the screen.
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    /**
     * commentDetailBean is null until the first load succeeds, so tapping like or the comment before
     * then does nothing.
     */
    @OnClick({R.id.iv_delete, R.id.iv_like, R.id.tv_comment, R.id.iv_submit})
    public void onClick(View view) {
        // The generated binding class routes taps to this method and debounces repeated taps.
        // iv_delete always targets the top comment, never a reply.
        switch (view.getId()) {
            case R.id.iv_delete:
                deleteComment(commentId);
                break;
            case R.id.iv_like:
                if (commentDetailBean == null) {
                    break;
                }
                // Same toggle as for replies, applied to the top comment's id from the loaded
                // detail.
                if (commentDetailBean.getIsPraise() == 0) {
                    giveALike(1, commentDetailBean.getId());
                } else if (commentDetailBean.getIsPraise() == 1) {
                    giveALike(0, commentDetailBean.getId());
                }
                break;
            case R.id.tv_comment:
                if (commentDetailBean == null) {
                    break;
                }
                // The reply target goes back to the top comment along with the hint.
                replytype = 1;
                mResponseId = commentId;
                mEtValue.setHint("回复@" + commentDetailBean.getNickname() + ":");
                showInput(mEtValue);
                break;
            case R.id.iv_submit:
                // Same path as the keyboard's send action.
                submitComment();
                break;
        }
    }
}
