/*
 * Loads the goods of one order that still need an evaluation, lists them with per-item photo
 * picking, and posts the whole evaluation to the server. initData reads the order id and starts
 * getData, whose GET response fills mListBeans, builds the adapter and prepares the tag popup. A
 * photo tap records the row in mIndex and opens the picker; onActivityResult then passes the
 * picked files to uploadImg, which writes the returned image string back into that row. The store
 * ratings live in mFreight and mService and the chosen tag in tag, and submit checks all of these
 * before sending one JSON string and opening the success screen.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.ixvera.cloudconvenience.popup.CommentSlelectPopu;
import com.ixvera.cloudconvenience.popup.bean.CanselOrderPopuBean;
import com.ixvera.cloudconvenience.ui.mine.adapter.EvaluateOrderListAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.EvaluateOrderListBean;
import com.ixvera.cloudconvenience.utils.PhotoSelectSingleUtile;
import com.ixvera.cloudconvenience.widget.CustomRatingBar;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 评价订单
 */
public class EvaluateOrderListActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_evaluate)
    RecyclerView rlvEvaluate;
    @BindView(R.id.ratingbar_freight)
    CustomRatingBar ratingbarFreight;
    @BindView(R.id.ratingbar_service)
    CustomRatingBar ratingbarService;
    @BindView(R.id.tv_other_select)
    TextView tvOtherSelect;

    /**
     * Store ratings start at 5 and are overwritten by the rating bar listeners; submit refuses to
     * send while either is 0.
     */
    private int mFreight = 5;
    private int mService = 5;
    /**
     * Holds the same goods objects that are handed to the adapter; submit reads each item's
     * images, content and star from here.
     */
    private List<EvaluateOrderListBean.OrderGoodsBean> mListBeans = new ArrayList<>();
    private EvaluateOrderListAdapter mEvaluateAdapter;
    private EvaluateOrderListAdapter mListAdapter;
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_order_list;
    }

    @Override
    protected void initData() {
        // Sent as "id" when loading the goods and as "orderId" in the submitted JSON.
        orderId = getIntent().getStringExtra("orderId");
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("评价");
        rightTitle.setText("发表");
        rightTitle.setTextColor(getResources().getColor(R.color.theme));
        //加载待评价商品
        getData();
        //店铺物流
        ratingbarFreight.setOnRatingChangeListener(rating -> {
            // The float rating is truncated to an int, so 3.5 becomes 3.
            mFreight = (int) rating;
        });
        //店铺服务
        ratingbarService.setOnRatingChangeListener(rating -> {
            mService = (int) rating;
        });


    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Each success builds a fresh adapter and layout manager, so a repeated load replaces the
        // rows rather than adding to them.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_QUERYORDERGOODSEVALUATELIST)
                .addParam("id", orderId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        EvaluateOrderListBean evaluateOrderListBean = JSONUtils.jsonString2Bean(data, EvaluateOrderListBean.class);
                        // Cleared before refilling so the rows match only the latest response.
                        mListBeans.clear();
                        mListBeans.addAll(evaluateOrderListBean.getOrderGoods());
                        rlvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
                        mEvaluateAdapter = new EvaluateOrderListAdapter(mContext);
                        rlvEvaluate.setAdapter(mEvaluateAdapter);
                        mEvaluateAdapter.refreshList(evaluateOrderListBean.getOrderGoods());
                        // The picked photos come back through onActivityResult, not through this
                        // callback; the callback only records which row asked and opens the
                        // picker.
                        mEvaluateAdapter.setmSelectPhotoCallback(new EvaluateOrderListAdapter.OnSelectPhotoCallback() {
                            @Override
                            public void onSelect(List<LocalMedia> list, int position) {

                                // The picker is given an empty list rather than null when the row
                                // has no earlier selection.
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                // uploadImg later writes its result into mListBeans at this index,
                                // so the index must be set before the picker opens.
                                mIndex = position;
                                PhotoSelectSingleUtile.selectPhoto(mContext, list);

                            }
                        });
                        //评价标签
                        List<CanselOrderPopuBean> orderPopuBeans = new ArrayList<>();
                        // Each line of the tag text becomes one option, so "A\nB" gives two
                        // options and text with no newline gives one.
                        for (int i = 0; i < evaluateOrderListBean.getEvaluateTag().split("\n").length; i++) {
                            CanselOrderPopuBean bean = new CanselOrderPopuBean();
                            bean.setType_name(evaluateOrderListBean.getEvaluateTag().split("\n")[i]);
                            orderPopuBeans.add(bean);
                        }

                        // The listener is attached only after the goods load, so tapping the tag
                        // field before then does nothing here.
                        tvOtherSelect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommentSlelectPopu popu = new CommentSlelectPopu(mContext, orderPopuBeans);
                                popu.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                                popu.setOnItemMyClikelisner(new CommentSlelectPopu.OnItemMyClikelisner() {
                                    @Override
                                    public void selectId(String id, String name) {
                                        tvOtherSelect.setText(name);
                                        // submit refuses to send while this is empty.
                                        tag = name;
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * The tag picked in the popup; null until the user chooses one.
     */
    private String tag;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 图片选择返回
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
            // Logs the whole selection once for each picked item.
            for (LocalMedia media : mSelectList
            ) {
                Log.e("TAG", "裁剪---->" + JSONUtils.toJsonString(mSelectList));
            }
            uploadImg(mSelectList);
        }

    }

    /**
     * Sends every selected file in one multipart POST under the part name "files", using each
     * file's own name, with the path taken from MyApplication.selectPhotoShow.
     */
    private void uploadImg(List<LocalMedia> mSelectList) {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder httpBuilder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        for (int i = 0; i < mSelectList.size(); i++) {
            httpBuilder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName(), new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))));
            LogUtils.e("TAG", "getName=" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName());
        }
        httpBuilder
                .post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {

                        StyledDialogUtils.getInstance().dismissLoading();
                        // Stores both the local selection, for display, and the server's image
                        // string, which submit later sends as "image".
                        mListBeans.get(mIndex).setmSelectList(mSelectList);
                        mListBeans.get(mIndex).setImgs(data);
                        // A full refresh makes the affected row show its new pictures.
                        mEvaluateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));

                    }
                });
    }

    @OnClick({R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                //发表
                submit();
                break;
        }
    }

    /**
     * Checks each goods row in order for images, content and a non-zero star, and stops at the
     * first failure with a toast; then it checks the two store ratings and finally the tag. Row
     * values are sent as strings and store scores as ints, for example
     * {"orderId":"12","serviceScores":5,"logisticsScores":4,"evaluateList":[{"image":"a.jpg","orderGoodsId":"7","content":"good","evaluateScores":"5"}],"tag":"fast"}.
     * With no rows, evaluateList is an empty array and no row checks run.
     */
    private void submit() {
        JSONObject json = new JSONObject();
        JSONArray evaluateList = new JSONArray();
        for (int i = 0; i < mListBeans.size(); i++) {
            try {
                JSONObject listItemJson = new JSONObject();
                if (StringUtils.isEmpty(mListBeans.get(i).getImgs())) {
                    ToastUtils.show(mContext, "请上传图片");
                    return;
                }
                if (StringUtils.isEmpty(mListBeans.get(i).getContent())) {
                    ToastUtils.show(mContext, "请输入评价内容");
                    return;
                }

                if (mListBeans.get(i).getStar() == 0) {
                    ToastUtils.show(mContext, "请对商品进行评分");
                    return;
                }
                listItemJson.put("image", mListBeans.get(i).getImgs() + "");
                listItemJson.put("orderGoodsId", mListBeans.get(i).getId() + "");
                listItemJson.put("content", mListBeans.get(i).getContent() + "");
                listItemJson.put("evaluateScores", mListBeans.get(i).getStar() + "");
                evaluateList.put(listItemJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (mService == 0) {
                ToastUtils.show(mContext, "请对店铺服务平分");
                return;
            }
            if (mFreight == 0) {
                ToastUtils.show(mContext, "请对店铺物流评分");
                return;
            }
            json.put("orderId", orderId);
            json.put("serviceScores", mService);
            json.put("logisticsScores", mFreight);
            json.put("evaluateList", evaluateList);
            json.put("tag", tag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tag is checked after the JSON is built, but nothing is sent until the check passes.
        if (StringUtils.isEmpty(tag)) {
            toast("请选择评价标签");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // The whole evaluation travels as one form field named "params" that holds the JSON text.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_RELEASEEVALUATE)
                .post()
                .addParam("params", json + "")
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // On success the success screen opens and this one closes, so going back
                        // does not return to the filled form.
                        MyApplication.openActivity(mContext, EvaluateSuccessActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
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

    Map<String, Object> map = new HashMap<>();
    private int mPage = 1;
    /**
     * Row position of the latest photo request; it defaults to the first row.
     */
    private int mIndex = 0;
}
