/*
 * Builds a sharing poster for a goods item and saves it as an image. initData reads the goods id,
 * picture URL, name and promotion price from the intent and shows the name and price. It then
 * posts the goods id and the current user id to request a mini-program code. On success, both the
 * goods picture and the returned code image are loaded into the layout. Tapping save draws the
 * content layout into a bitmap, writes it as a PNG under the app image directory and closes the
 * screen.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.SystemDir;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.BitmapUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 营销海报
 */
public class PosterSharingActivity extends BaseActivity {

    private static final String TAG = "PosterSharingActivity";
    @BindView(R.id.title_view)
    TitlebarView title_view;

    @BindView(R.id.tv_save_picture)
    TextView tvSavePicture;

    @BindView(R.id.iv_picture)
    ImageView ivPicture;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.iv_qr_code)
    ImageView ivQRcode;

    @BindView(R.id.llyt_content)
    LinearLayout llContent;

    /**
     * Read from the intent in initView and sent as goodsId in getShareCode.
     */
    private String goods_id;// 商品ID
    /**
     * Picture URL from the intent; it is only displayed after the code request succeeds.
     */
    private String mPicture;// 图片
    /**
     * Path of the saved poster; it stays null until a save succeeds and is used to tell whether a
     * save has already happened.
     */
    private String mFilePath;//文件路径

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_sharing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_save_picture)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save_picture: {
                // Saving happens only once per screen; a second tap reuses the stored path and
                // does not write another file. A failed save clears the path and keeps the screen.
                if (StringUtils.isEmpty(mFilePath)) {
                    // 保存图片
                    mFilePath = SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png";
                    // Captures llContent as drawn on screen at the moment of the tap, including
                    // whichever images have loaded by then.
                    if (!BitmapUtils.saveBitmap2(loadBitmapFromView(llContent), mFilePath)) {
                        mFilePath = null;
                        toast("图片保存失败");
                        break;
                    }
                }
                // The success toast and finish run once the file is saved, in this tap or an
                // earlier one.
                toast(getString(R.string.picture_saved_successfully));
                finish();
            }
            break;
        }
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        intTitle();
        // initView runs before getShareCode because the request needs goods_id and its success
        // callback needs mPicture.
        initView();
        //获取展示的图片
        getShareCode();
    }

    private void initView() {
        goods_id = getIntent().getStringExtra("goods_id");
        mPicture = getIntent().getStringExtra("mPicture");
        String goodsName = getIntent().getStringExtra("goodsName");
        String price = getIntent().getStringExtra("price");
        String promotionPrice = getIntent().getStringExtra("promotionPrice");
        Log.e(TAG, "goods_id---------- " + goods_id);
        Log.e(TAG, "mPicture---------- " + mPicture);
        // An empty extra leaves the layout's own text in place rather than clearing it.
        if (!StringUtils.isEmpty(goodsName)) {
            tvGoodsName.setText(goodsName);
        }
        if (!StringUtils.isEmpty(promotionPrice)) {
            tvPrice.setText(promotionPrice);
        }
    }


    private void intTitle() {
        title_view.setTitle(getString(R.string.poster_sharing));
        title_view.setLeftIcon(R.mipmap.left_back_icon);
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }


    /**
     * 获取小程序码
     */
    private void getShareCode() {
        // Every callback below dismisses this dialog, so it closes on success, server error and
        // network failure alike.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_APPLET)
                .addParam("goodsId", "" + goods_id)
                .addParam("shareUserId", "" + MyApplication.mPreferenceProvider.getUId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e(TAG, "获取小程序二维码---------- " + data);
                Log.e(TAG, "获取小程序二维码-msg---------- " + msg);
                Log.e(TAG, "获取小程序二维码-地址---------- " + NetUrlUtils.createPhotoUrl(data));
                // The goods picture is loaded only after the code arrives, so when the request
                // fails neither image is loaded.
                ImageUtils.getPic(mPicture, ivPicture, mContext, R.mipmap.ic_default_shape);
                // createPhotoUrl turns the returned data into the address the code image is loaded
                // from.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(data), ivQRcode, mContext, R.mipmap.ic_default_shape);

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
     * 将整个View绘制成Bitmap
     */
    public static Bitmap loadBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap screenshot;
        // The bitmap takes the view's current size. A view not yet laid out has width or height 0,
        // which createBitmap rejects with an exception. ARGB_4444 uses 2 bytes per pixel, so 1080
        // x 1920 takes 1080 * 1920 * 2 = 4,147,200 bytes, about 4 MB.
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting by the negative scroll offset draws the scrolled-to part of the view at the
        // bitmap's origin.
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);
        return screenshot;
    }

}
