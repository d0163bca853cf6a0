/*
 * Collects a feedback text with optional photos and posts them in two steps. Tapping submit runs
 * uploadImg, which checks the text and then either uploads every selected photo and calls submit
 * from the upload's success callback, or clears mPhotos and calls submit directly when nothing is
 * selected. submit posts the text and the stored upload result, and closes the screen on success.
 * Photos come from the picker that the grid adapter's add tile opens. They return through
 * onActivityResult, which replaces mSelectList, the list that the picker, the adapter and the
 * uploader all read.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ixvera.cloudconvenience.utils.PhotoSelectSingleUtile;
import com.ixvera.cloudconvenience.widget.FullyGridLayoutManager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @function：意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    private static final String TAG = FeedbackActivity.class.getSimpleName();
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlv_photo)
    RecyclerView rlvPhoto;

    /**
     * Created in initData and used again whenever the selection changes; it shows the photos and
     * the add tile whose taps reach onAddPicClickListener.
     */
    private GridImageAdapter mPhotoAdapter;
    /**
     * Raw string returned by the photo upload and sent as imageUrl; set to empty on the no-photo
     * path so a photo-less submit carries no earlier upload result.
     */
    private String mPhotos = "";
    /**
     * Current selection; onActivityResult replaces it with a new list object, and it is handed
     * back to the picker on each add-tile tap.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("我要反馈");

        // Three columns, laid out vertically.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rlvPhoto.setLayoutManager(layoutManager);

        mPhotoAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mPhotoAdapter.setList(mSelectList);
        // The adapter's selection cap comes from PhotoSelectSingleUtile.mMaxSelectNum.
        mPhotoAdapter.setSelectMax(PhotoSelectSingleUtile.mMaxSelectNum);
        rlvPhoto.setAdapter(mPhotoAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for CHOOSE_REQUEST changes the selection; a cancelled pick
        // leaves the previous photos in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                Log.e(TAG, "---图片选择结果回调----------- " + data);
                // obtainMultipleResult returns a new list, so the adapter is given it through
                // setList before notifyDataSetChanged; notifying alone would redraw whatever list
                // the adapter already holds.
                mSelectList = PictureSelector.obtainMultipleResult(data);
                Log.e(TAG, "---图片选择结果回调----------- " + mSelectList);
                for (LocalMedia media : mSelectList) {
                    Log.e(TAG, "裁剪---->" + JSONUtils.toJsonString(mSelectList));
                }
                mPhotoAdapter.setList(mSelectList);
                mPhotoAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 开始上传
     */
    private void uploadImg() {
        // Trimmed, so text made only of spaces counts as empty and stops the submit here.
        String content = edtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入反馈内容");
            return;
        }
        // With photos, submit only runs from the upload's onSuccess, so the feedback is posted
        // after the image result is known; on onError or onFailure nothing is submitted and the
        // user can tap submit again.
        if (mSelectList.size() > 0) {
            // The loading dialog is dismissed in each callback, and submit then opens its own.
            StyledDialogUtils.getInstance().loading(this);
            BaseOkHttpClient.Builder httpBuilder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
            // Every photo goes under the same part name "files", named by the last path segment of
            // the path that selectPhotoShow resolves for that item.
            for (int i = 0; i < mSelectList.size(); i++) {
                httpBuilder.addFile("files",
                        "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName(),
                        new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))));
                LogUtils.e(TAG, "getName========= " + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName());
            }
            httpBuilder.post().build().enqueue(this, new BaseCallBack<String>() {

                @Override
                public void onSuccess(String result, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    // The server result is stored unparsed and passed on as imageUrl.
                    mPhotos = result;
                    Log.e(TAG, "-onSuccess--需要上传的图片-result---------- " + result);
                    Log.e(TAG, "-onSuccess--需要上传的图片-msg---------- " + msg);
                    submit(content);
                }

                @Override
                public void onError(int code, String msg) {
                    Log.e(TAG, "-onError--需要上传的图片-code---------- " + code);
                    Log.e(TAG, "-onError--需要上传的图片-msg---------- " + msg);
                    StyledDialogUtils.getInstance().dismissLoading();
                    toast(msg);
                }


                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "-onFailure--需要上传的图片-e---------- " + e.getMessage());
                    // A transport failure only closes the dialog; unlike onError it shows no
                    // message.
                    StyledDialogUtils.getInstance().dismissLoading();
                }
            });
        } else {
            mPhotos = "";
            submit(content);
        }

    }

    //提交信息
    private void submit(String content) {
        // Posts imageUrl and content as parameters; the "" + prefix turns each value into a
        // string.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_FEEDBACK).post()
                .addParam("imageUrl", "" + mPhotos)
                .addParam("content", "" + content)
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // The screen closes only on success; onError shows the server message and
                // onFailure a generic service-error string, both keeping the form for a retry.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 提交
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The whole flow starts here: validation, optional upload, then submit.
        uploadImg();
    }

    /**
     * Initialised with the object, so it exists before initData passes it to the adapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        //选择图片
        @Override
        public void onAddPicClick() {
            //单选
            PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, PictureConfig.CHOOSE_REQUEST);
        }
    };

}
