/*
 * Lets the user score an order item on three ratings, write text, attach up to six photos and post
 * the evaluation. Picks come back through onActivityResult. The adapter refresh that follows fires
 * a data observer, which uploads the whole current selection and stores the server's reply in
 * mImage. submit reads the rating fields, the text and mImage, checks each in order and posts
 * them. On success it opens EvaluateSuccessActivity and closes. The upload has to finish
 * successfully before submit will pass its photo check.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.adapter.GridImageAdapter;
import com.ixvera.cloudconvenience.widget.CustomRatingBar;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.cloudconvenience.widget.FullyGridLayoutManager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PublicEvaluateActivity extends BaseActivity {

    @BindView(R.id.iv_goods_img)
    CircleImageView ivGoodsImg;
    @BindView(R.id.ratingbar)
    CustomRatingBar ratingbar;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.iv_shop_header)
    CircleImageView ivShopHeader;
    @BindView(R.id.ratingbar_freight)
    CustomRatingBar ratingbarFreight;
    @BindView(R.id.ratingbar_service)
    CustomRatingBar ratingbarService;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;

    /**
     * Written by the description-rating listener and emptied after a failed submit.
     */
    Map<String, Object> map = new HashMap<>();

    //上传图片
    private GridImageAdapter mAdapter;
    /**
     * mImage receives the upload response, which submit() sends; images is not used.
     */
    private List<String> images = new ArrayList<>();
    private String mImage;
    /**
     * Limits the gallery picker to images; it is only read when the picker opens.
     */
    private int mChooseMode = PictureMimeType.ofImage();
    private String orderId;
    /**
     * Shared by the picker's maximum and the adapter's selectMax, so both cap the selection at 6.
     */
    private int mMaxSelectNum = 6;
    private int mThemeId;

    /**
     * Passed to the picker as selectionMedia so earlier picks show as chosen; each picker result
     * replaces this list rather than adding to it.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<LocalMedia> mSelectVideo = new ArrayList<>();

    /**
     * The intent values overwrite these "" defaults in initData, and getStringExtra returns null
     * for a missing extra.
     */
    private String mGoodsId = "";
    private String mShopId = "";
    private String mId = "";
    /**
     * 0 means not yet rated; submit refuses to post while any of the three is 0.
     */
    private int mDescribe = 0;
    private int mFreight = 0;
    private int mService = 0;

    /**
     * Opens the gallery picker with the current selection preselected; the result comes back in
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Logs the current selection as JSON each time the picker opens.
            Log.e("TAG", "selectList---->" + JSONUtils.toJsonString(mSelectList));
            //先获取样式，再设置参数!!
            PictureSelector.create(mContext)
                    .openGallery(mChooseMode)
                    .theme(mThemeId)//主题样式
                    .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪
                    .compress(true)//压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false) // 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(mSelectList)// 是否传入已选图片
                    .minimumCompressSize(100)//小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Set here, before any picker can open, because the add-picture listener reads mThemeId.
        mThemeId = R.style.picture_default_style;
        // orderId and mId are later sent with the evaluation request.
        orderId = getIntent().getStringExtra("orderId");
        mGoodsId = getIntent().getStringExtra("goodsId");
        mShopId = getIntent().getStringExtra("shopId");
        mId = getIntent().getStringExtra("id");
        initTitle("发表评价");
        rightTitle.setText("发表");
        rightTitle.setTextColor(getResources().getColor(R.color.theme));
        ratingbar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast truncates, so a rating of 3.5 is stored as 3; the label below changes
                // only for whole values 1 to 5, and 3.5 leaves the previous label in place.
                mDescribe = (int) RatingCount;
                if (RatingCount == 1) tvStar.setText("差");
                else if (RatingCount == 2) tvStar.setText("良好");
                else if (RatingCount == 3) tvStar.setText("好");
                else if (RatingCount == 4) tvStar.setText("很好");
                else if (RatingCount == 5) tvStar.setText("非常好");
                map.put("evaluateScores", mDescribe);
            }
        });
        ratingbarFreight.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Truncated the same way as the description score: 4.5 becomes 4.
                mFreight = (int) RatingCount;
            }
        });
        ratingbarService.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                mService = (int) RatingCount;
            }
        });
        // 3 columns, vertical orientation
        FullyGridLayoutManager mgr = new FullyGridLayoutManager(mContext, 3, 1, false);
        rlvPhoto.setLayoutManager(mgr);
        // The adapter is given the same list object that onActivityResult later replaces through
        // setList.
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mAdapter.setList(mSelectList);
        mAdapter.setSelectMax(mMaxSelectNum);
        rlvPhoto.setAdapter(mAdapter);
        // A new pick or a deleted photo uploads the photos left again, so the image sent holds
        // only them.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // With an empty selection nothing is uploaded; mImage may then keep an older
                // reply, but submit still refuses because it checks the list size as well.
                if (mSelectList.size() > 0) {
                    uploadImg();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_evaluate;
    }


    @OnClick(R.id.right_title)
    public void onViewClicked(View view) {
        // right_title is the only view bound to this handler.
        if (view.getId() == R.id.right_title) {
            submit();
            return;
        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        // Trimming rejects content made only of spaces.
        if (edtContent.getText().toString().trim().isEmpty()) {
            ToastUtils.show(mContext, "请输入评价内容");
            return;
        }
        // Requires at least one chosen picture and a finished upload, so submit cannot run while
        // the upload is still in progress or after it failed.
        if (mSelectList.size() == 0 || mImage == null) {
            ToastUtils.show(mContext, "请上传商品图片");
            return;
        }
        if (edtContent.getText().toString().isEmpty()) {
            ToastUtils.show(mContext, "请输入评价内容");
            return;
        }
        // The three scores are checked in this order, and only the first one that is missing shows
        // its message.
        if (mDescribe == 0) {
            ToastUtils.show(mContext, "请对商品进行评分");
            return;
        }
        if (mFreight == 0) {
            ToastUtils.show(mContext, "请对物流服务进行评分");
            return;
        }
        if (mService == 0) {
            ToastUtils.show(mContext, "请对服务态度进行评分");
            return;
        }
        // Each of the three callbacks below dismisses this dialog.
        StyledDialogUtils.getInstance().loading(mContext);

        // The scores, text, ids and uploaded picture go with the request.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_RELEASEEVALUATE)
                .post().addParam("serviceScores", mService + "")
                .addParam("orderId", orderId).addParam("id", mId).addParam("content", edtContent.getText().toString())
                .addParam("evaluateScores", mDescribe + "").addParam("logisticsScores", mFreight + "").addParam("image", mImage)
                .build().enqueue(mContext, new BaseCallBack<String>() {
            // Shows the server's message, opens the success screen and finishes, so Back does not
            // return to the filled-in form.
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                MyApplication.openActivity(mContext, EvaluateSuccessActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // map stays empty until the description rating changes again.
                map.clear();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                map.clear();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a cancelled pick, leave the selection and mImage as they were.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                //有选择媒体图片回调
                List<LocalMedia> selectList = null;
                // Reads the media the user chose out of the result intent.
                selectList = PictureSelector.obtainMultipleResult(data);
                // Replaces the reference, so the adapter, the next picker call and submit all see
                // the new selection.
                this.mSelectList = selectList;
                // The adapter refresh starts the upload of the new selection.
                mAdapter.setList(mSelectList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg() {

        // The loading dialog stays up until one of the callbacks below dismisses it.
        StyledDialogUtils.getInstance().loading(this);
        // Cleared before sending so a reply for an earlier selection can't be submitted with the
        // new one.
        mImage = null;
        BaseOkHttpClient.Builder obj = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        // Each selected item becomes one multipart part named "files";
        // MyApplication.selectPhotoShow resolves the item's path, and the file name comes from
        // that path.
        for (int i = 0; i < mSelectList.size(); i++) {
            obj.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))));
        }

        obj.post().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The server's reply for the whole batch is stored as is and later sent as the
                // "image" parameter.
                mImage = data;
            }

            @Override
            public void onError(int code, String msg) {
                // mImage stays null after an error, so submit refuses until a new selection
                // triggers another upload.
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure closes the loading dialog and shows a message.
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }


}
