/*
 * Shows a full-screen popup where the user picks one value in each attribute group of a product,
 * then a quantity, and hands the matching SKU id, SKU name and count back through OnSelectSpec.
 * The constructor stores its inputs and runs init. init splits the SKU list by stock, marks which
 * attribute values appear in an in-stock SKU, wires the adapter and buttons, and preselects the
 * first value of the first group. Each value tap toggles a selection, then recomputes which values
 * stay selectable against the in-stock SKUs. When the selected ids cover a whole in-stock SKU, the
 * tap loads that SKU's price, stock ceiling and minimum count. The select and stock flags live in
 * mDetailBean's shared value beans, which the adapter is refreshed from; showAtLocation dims the
 * activity window and dismiss restores it.
 */
package com.ixvera.cloudconvenience.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.GoodsDetailBean;
import com.ixvera.cloudconvenience.ui.adapter.GoodsSpecAdapter;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecPopup extends PopupWindow {
    /**
     * Views bound by ButterKnife in init; note that tvStock shows the goods name, not a stock
     * count.
     */
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_add)
    ImageView tvAdd;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    RelativeLayout llytPop;
    @BindView(R.id.rlyt_number)
    RelativeLayout rlytNumber;
    @BindView(R.id.tv_reduce)
    ImageView tvReduce;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_select_spec)
    TextView tvSelectSpec;
    @BindView(R.id.tv_join_shopcar)
    TextView tvJoinShopcar;
    /**
     * Adapter for the attribute groups; after every flag change this class calls
     * notifyDataSetChanged or refreshList on it so the list is redrawn.
     */
    private GoodsSpecAdapter mSpecAdapter;
    /**
     * Held as an Activity because showAtLocation and dismiss change the alpha of its window.
     */
    private Activity mContext;
    private View view;

    private OnSelectSpec mOnSelectSpec;
    /**
     * Source of the goods name, picture, price, attribute groups and SKUs; its value beans are
     * changed in place as selection and stock flags.
     */
    private GoodsDetailBean mDetailBean;
    /**
     * 显示类型：1：立即购买，2：加入购物车
     */
    private int showType;
    /**
     * Count currently chosen; starts at 1 and is reset to the SKU's minimum when a full SKU is
     * matched.
     */
    private int mNumber = 1;
    /**
     * Upper limit for the plus button: the matched SKU's stock. Until a SKU is matched it stays 1,
     * so plus only shows the limit toast.
     */
    private int mMaxNumber = 1;
    /**
     * Id of the fully matched SKU; empty means no complete selection, which blocks both submit
     * buttons.
     */
    private String mSpecId = "";
    /**
     * Name of the matched SKU, passed to the callback together with the id.
     */
    private String mSpec = "";
    private int mit_number;//最小购买数量
    /**
     * Fixed price shown instead of the goods or SKU price when teamBuy is 10.
     */
    private final double prices;
    /**
     * When equal to 10, every price label shows prices; any other value shows the promotion price
     * or the matched SKU price.
     */
    private final int teamBuy;

    /**
     * SkuList中Stock不为0的商品数据
     */
    List<GoodsDetailBean.SkuListBean> mSkuList = new ArrayList<>();
    /**
     * SkuList中Stock等于0的商品数据
     */
    List<GoodsDetailBean.SkuListBean> mNoSkuList = new ArrayList<>();

    /**
     * Builds the whole popup at once through init; showType 1 hides the add-to-cart button, 2
     * hides the buy-now button, and other values keep both.
     */
    public GoodsSpecPopup(Activity context, GoodsDetailBean detailBean, OnSelectSpec onSelectSpec, int showType,double prices,int teamBuy) {
        super(context);
        mContext = context;
        mOnSelectSpec = onSelectSpec;
        mDetailBean = detailBean;
        this.showType = showType;
        this.prices = prices;
        this.teamBuy = teamBuy;
        init();
    }

    /**
     * initRepertoryData must run before initShowRepertoryData and before any selection logic,
     * because both read mSkuList, which it fills.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_goods_spec, null);
        // Every view field is null until this binding runs, so all view work comes after it.
        ButterKnife.bind(this, view);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvSpec.setLayoutManager(manager);

        mSpecAdapter = new GoodsSpecAdapter(mContext);
        rvSpec.setAdapter(mSpecAdapter);

        // The header starts with the goods' main picture; it is replaced by the SKU picture once a
        // full SKU is matched.
        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getPicture()),
                ivImg, mContext, 0, R.mipmap.banner_default);
        tvStock.setText(mDetailBean.getGoodsName());
        // Before a SKU is matched, the header shows either the fixed group price or the goods'
        // promotion price formatted by ArithUtils.saveSecond.
        if(teamBuy == 10){
            tvPrice.setText("￥" + prices);
        }else {
            tvPrice.setText("￥" + ArithUtils.saveSecond(mDetailBean.getPromotionPrice()));
        }

        //初始化库存和商品数据
        initRepertoryData();
        //初始化商品规格等属性
        initShowRepertoryData();

        //处理弹框点击事件
        if (showType == 1) {
            //立即购买
            tvJoinShopcar.setVisibility(View.GONE);
        } else if (showType == 2) {
            //加入购物车
            tvSubmit.setVisibility(View.GONE);
        }
        // Runs on each value tap: toggles the value within its group, then recomputes availability
        // and the matched SKU for all groups from the fresh selection.
        mSpecAdapter.setmOnSpecOnclick(new GoodsSpecAdapter.OnSpecOnclick() {
            @Override
            public void setOnclick(int parentPosition, int childPosition, GoodsDetailBean.GoodsSkuListBean bean) {
                //查看当前属性是否有库存，有库存继续执行，无库存不处理
                boolean noStock = bean.getValue().get(childPosition).isStock();
                // Values flagged without stock can be neither selected nor deselected; the tap is
                // ignored.
                if (!noStock) {
                    return;
                }
                //判断当前属性是否被选中
                boolean isSelect = bean.getValue().get(childPosition).isSelect();
                // A second tap on a selected value clears it; otherwise the group acts as
                // single-choice by clearing every sibling before selecting the tapped value.
                if (isSelect) {
                    //当前属性被选中时，将当前项选择标识设为false
                    bean.getValue().get(childPosition).setSelect(false);
                } else {
                    //当前属性未被选中
                    //先将子item集合中，每一个选项的被选择标识设为false
                    for (int i = 0; i < bean.getValue().size(); i++) {
                        bean.getValue().get(i).setSelect(false);
                    }
                    bean.getValue().get(childPosition).setSelect(true);
                }
                // The previous match is dropped first, so a selection that no longer covers a
                // whole SKU leaves both submit buttons blocked.
                mSpecId = "";
                mSpec = "";
                List<String> stringArrayList = new ArrayList<>();
                // Collects the selected value ids in group order; with one choice per group the
                // list holds at most one id per group.
                if (mDetailBean.getSkuList() != null && mDetailBean.getSkuList().size() > 0) {
                    if (mDetailBean.getGoodsSkuList() != null && mDetailBean.getGoodsSkuList().size() > 0) {
                        for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                            for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                                if (mDetailBean.getGoodsSkuList().get(i).getValue().get(j).isSelect()) {
                                    stringArrayList.add(mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id());
                                    mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setChange(false);
                                }
                            }
                        }
                        //统计每一个规格可以一起选择的所有商品，其他规格的数据商品没有的设为不可选
                        for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                            // Set when a selected id belongs to group i, checked while scanning
                            // matching SKUs; it carries over from one value of the group to the
                            // next.
                            boolean isAlreadyOption = false;
                            for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                                // Set once any in-stock SKU keeps value j selectable; values that
                                // appear in no in-stock SKU are not touched here and keep the flag
                                // they already had.
                                boolean isFirstSingle = false;
                                for (int k = 0; k < mSkuList.size(); k++) {
                                    //查看库存大于0
                                    if (mSkuList.get(k).getStock() > 0) {
                                        //判断Sku表中是否包含有这个属性ID
                                        if (containsId(mSkuList.get(k).getAttrValueItems(), mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id())) {

                                            //当前规格中是否已有被选择的值
                                            for (int k1 = 0; k1 < stringArrayList.size(); k1++) {
                                                for (int k2 = 0; k2 < mDetailBean.getGoodsSkuList().get(i).getValue().size(); k2++) {
                                                    if (stringArrayList.get(k1).equals(mDetailBean.getGoodsSkuList().get(i).getValue().get(k2).getSpec_value_id())) {
                                                        isAlreadyOption = true;
                                                    }
                                                }
                                            }
                                            //判断和Sku表数据相同数大于等于当前选择的Id集合列表数
                                            int sum = 0;
                                            // Counts how many selected ids this SKU contains,
                                            // using exact token matches.
                                            for (int k1 = 0; k1 < stringArrayList.size(); k1++) {
                                                if (containsId(mSkuList.get(k).getAttrValueItems(), stringArrayList.get(k1))) {
                                                    sum = sum + 1;
                                                }
                                            }
                                            // A value stays selectable if this SKU holds every
                                            // selected id. Example: groups Color {R,B} and Size
                                            // {S,M}, in-stock SKUs "R,S" and "B,M", with R
                                            // selected: S is checked against "R,S", sum 1 is at
                                            // least 1, so S stays selectable.
                                            if (sum >= stringArrayList.size()) {
                                                //Sku表中对应的规格值大于已选择的条目
                                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                                isFirstSingle = true;
                                            } else {
                                                //上面判断全部包含次则认为已经不是可购买的关联选项，但是也存在其他规格都只是最后一个规格不一样，当然是可以的。
                                                if (isAlreadyOption && sum >= (stringArrayList.size() - 1)) {
                                                    // Otherwise a value stays selectable when its group
                                                    // already holds a choice and the SKU misses at most
                                                    // one selected id, so the user can switch within
                                                    // that group; in the example B against "B,M" has sum
                                                    // 0, which is at least 1 minus 1, and Color holds R.
                                                    mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                                    isFirstSingle = true;
                                                } else {
                                                    // In the example, M against "B,M" has sum 0 and Size
                                                    // holds no choice, so M is marked unselectable.
                                                    mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(false);
                                                }
                                            }
                                        }
                                    }
                                    // Restores the flag when an earlier SKU already made value j
                                    // selectable, so a value counts as selectable if any in-stock
                                    // SKU allows it.
                                    if (isFirstSingle) {
                                        //说明此次是单独选中的Ta
                                        mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                    }
                                }
                            }
                        }

                        // Looks for an in-stock SKU whose every comma-separated value id is
                        // selected; a SKU without stock keeps sum 0, so it cannot match while it
                        // has at least one value id.
                        for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
                            //当前规格属性
                            String[] skuValue = mDetailBean.getSkuList().get(i).getAttrValueItems().split(",");
                            int sum = 0;
                            //判断当前规格属性是否有库存
                            if (mDetailBean.getSkuList().get(i).getStock() > 0) {
                                for (int j = 0; j < skuValue.length; j++) {
                                    for (int k = 0; k < stringArrayList.size(); k++) {
                                        if (stringArrayList.get(k).equals(skuValue[j])) {
                                            sum = sum + 1;
                                        }
                                    }
                                }
                            }
                            //如果该规格数值等于当前规格属性的集合的值数目，证明该规格已被选中，等于0时为非选状态
                            if (sum == skuValue.length) {
                                // A full match loads the SKU into the header and quantity state;
                                // if several SKUs match, the last in the list wins because later
                                // matches overwrite these fields.
                                tvSelectSpec.setText("已选：" + mDetailBean.getSkuList().get(i).getSkuName());
                                tvStock.setText(mDetailBean.getGoodsName());
                                if(teamBuy == 10){
                                    tvPrice.setText("￥" +prices);
                                }else {
                                    tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(i).getPrice()));
                                }

                                mSpecId = mDetailBean.getSkuList().get(i).getId();
                                mSpec = mDetailBean.getSkuList().get(i).getSkuName();
                                // The stock becomes the plus-button ceiling, and the SKU's minimum
                                // becomes both the starting count and the floor of the minus
                                // button.
                                mMaxNumber = mDetailBean.getSkuList().get(i).getStock();
                                mNumber = mDetailBean.getSkuList().get(i).getMinNum();
                                mit_number = mDetailBean.getSkuList().get(i).getMinNum();

                                ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getSkuList().get(i).getPicture()),
                                        ivImg, mContext, 0, R.mipmap.banner_default);
                                // When the minimum exceeds the stock, count and floor are both
                                // lowered to the stock; for example, minimum 5 with stock 3 gives
                                // count 3 and floor 3.
                                if (mNumber > mMaxNumber) {
                                    mNumber = mMaxNumber;
                                    mit_number = mMaxNumber;
                                    tvNumber.setText("" + mNumber);
                                } else {
                                    tvNumber.setText("" + mNumber);
                                }
                            }
                        }
                    }
                }
                // Redraws every group so the changed select and stock flags show at once.
                mSpecAdapter.notifyDataSetChanged();
            }
        });

        //判断商品详情中属性集合列表中第一个属性的第一个规格值有库存才处理
        if (mDetailBean.getGoodsSkuList().get(0).getValue().get(0).isStock()) {
            //判断当前属性是否被选中
            boolean isSelect = mDetailBean.getGoodsSkuList().get(0).getValue().get(0).isSelect();
            // Repeats the tap logic for the first value of the first group so the popup opens with
            // it preselected; this needs at least one group with one value, and since setup has
            // just cleared all selections it takes the select branch.
            if (isSelect) {
                //当前属性被选中时，将当前项选择标识设为false
                mDetailBean.getGoodsSkuList().get(0).getValue().get(0).setSelect(false);
            } else {
                //当前属性未被选中
                //先将子item集合中，每一个选项的被选择标识设为false
                for (int i = 0; i < mDetailBean.getGoodsSkuList().get(0).getValue().size(); i++) {
                    mDetailBean.getGoodsSkuList().get(0).getValue().get(i).setSelect(false);
                }
                mDetailBean.getGoodsSkuList().get(0).getValue().get(0).setSelect(true);
            }
            // The steps below mirror the tap handler, so a change to the matching rules needs the
            // same edit in both places.
            mSpecId = "";
            mSpec = "";
            List<String> stringArrayList = new ArrayList<>();
            if (mDetailBean.getSkuList() != null && mDetailBean.getSkuList().size() > 0) {
                if (mDetailBean.getGoodsSkuList() != null && mDetailBean.getGoodsSkuList().size() > 0) {
                    for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                        for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                            if (mDetailBean.getGoodsSkuList().get(i).getValue().get(j).isSelect()) {
                                stringArrayList.add(mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id());
                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setChange(false);
                            }
                        }
                    }

                    //统计每一个规格可以一起选择的所有商品，其他规格的数据商品没有的设为不可选
                    for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                        boolean isAlreadyOption = false;
                        for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                            boolean isFirstSingle = false;
                            for (int k = 0; k < mSkuList.size(); k++) {
                                //查看库存大于0
                                if (mSkuList.get(k).getStock() > 0) {
                                    //判断Sku表中是否包含有这个属性ID
                                    if (containsId(mSkuList.get(k).getAttrValueItems(), mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id())) {

                                        //当前规格中是否已有被选择的值
                                        for (int k1 = 0; k1 < stringArrayList.size(); k1++) {
                                            for (int k2 = 0; k2 < mDetailBean.getGoodsSkuList().get(i).getValue().size(); k2++) {
                                                if (stringArrayList.get(k1).equals(mDetailBean.getGoodsSkuList().get(i).getValue().get(k2).getSpec_value_id())) {
                                                    isAlreadyOption = true;
                                                }
                                            }
                                        }
                                        //判断和Sku表数据相同数大于等于当前选择的Id集合列表数
                                        int sum = 0;
                                        for (int k1 = 0; k1 < stringArrayList.size(); k1++) {
                                            if (containsId(mSkuList.get(k).getAttrValueItems(), stringArrayList.get(k1))) {
                                                sum = sum + 1;
                                            }
                                        }
                                        if (sum >= stringArrayList.size()) {
                                            //Sku表中对应的规格值大于已选择的条目
                                            mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                            isFirstSingle = true;
                                        } else {
                                            //上面判断全部包含次则认为已经不是可购买的关联选项，但是也存在其他规格都只是最后一个规格不一样，当然是可以的。
                                            if (isAlreadyOption && sum >= (stringArrayList.size() - 1)) {
                                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                                isFirstSingle = true;
                                            } else {
                                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(false);
                                            }
                                        }
                                    }
                                }
                                if (isFirstSingle) {
                                    //说明此次是单独选中的Ta
                                    mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                }
                            }
                        }
                    }

                    // With only one id selected, a SKU matches here only when it consists of that
                    // single value id.
                    for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
                        //当前规格属性
                        String[] skuValue = mDetailBean.getSkuList().get(i).getAttrValueItems().split(",");
                        int sum = 0;
                        //判断当前规格属性是否有库存
                        if (mDetailBean.getSkuList().get(i).getStock() > 0) {
                            for (int j = 0; j < skuValue.length; j++) {
                                for (int k = 0; k < stringArrayList.size(); k++) {
                                    if (stringArrayList.get(k).equals(skuValue[j])) {
                                        sum = sum + 1;
                                    }
                                }
                            }
                        }
                        //如果该规格数值等于当前规格属性的集合的值数目，证明该规格已被选中，等于0时为非选状态
                        if (sum == skuValue.length) {
                            // Same header and quantity update as in the tap handler.
                            tvSelectSpec.setText("已选：" + mDetailBean.getSkuList().get(i).getSkuName());
                            tvStock.setText(mDetailBean.getGoodsName());
                            if(teamBuy == 10){
                                tvPrice.setText("￥" +prices);
                            }else {
                                tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(i).getPrice()));
                            }

                            mSpecId = mDetailBean.getSkuList().get(i).getId();
                            mSpec = mDetailBean.getSkuList().get(i).getSkuName();
                            mMaxNumber = mDetailBean.getSkuList().get(i).getStock();
                            mNumber = mDetailBean.getSkuList().get(i).getMinNum();
                            mit_number = mDetailBean.getSkuList().get(i).getMinNum();
                            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getSkuList().get(i).getPicture()),
                                    ivImg, mContext, 0, R.mipmap.banner_default);
                            if (mNumber > mMaxNumber) {
                                mNumber = mMaxNumber;
                                mit_number = mMaxNumber;
                                tvNumber.setText("" + mNumber);
                            } else {
                                tvNumber.setText("" + mNumber);
                            }
                        }
                    }
                }
                // Hands the updated group list to the adapter; unlike the tap handler, this runs
                // only when the SKU list is non-empty.
                mSpecAdapter.refreshList(mDetailBean.getGoodsSkuList());
            }
        }

        //事件
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overridden dismiss also restores the window alpha.
                dismiss();
            }
        });
        // Raises the count by one, up to mMaxNumber.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ceiling is the chosen SKU's stock.
                if (mNumber >= mMaxNumber) {
                    ToastUtils.show(mContext, "已经到最大限购数");
                } else {
                    mNumber = mNumber + 1;
                    tvNumber.setText("" + mNumber);
                }
            }
        });
        // Lowers the count by one until it equals mit_number, the floor set when a SKU is matched.
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mNumber ==mit_number){
                    return;
                }
                mNumber = mNumber - 1;
                tvNumber.setText("" + mNumber);
            }
        });

        // Buy-now path: needs a fully matched SKU, closes the popup, then reports count, SKU id
        // and SKU name through onBuyCallBack.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(mSpecId)) {
                    ToastUtils.show(mContext, "请选择规格");
                    return;
                }
                // Dismissing before the callback restores the window alpha before the caller acts
                // on the choice.
                dismiss();
                if (mOnSelectSpec != null) {
                    mOnSelectSpec.onBuyCallBack(mNumber, mSpecId, mSpec);
                }
            }
        });
        // Add-to-cart path, with the same check and order as buy-now, but reporting through
        // onCallback.
        tvJoinShopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(mSpecId)) {
                    ToastUtils.show(mContext, "请选择规格");
                    return;
                }
                dismiss();
                if (mOnSelectSpec != null) {
                    mOnSelectSpec.onCallback(mNumber, mSpecId, mSpec);
                }
            }
        });
        //设置PopWindow
        setContentView(view);
        // 设置动画
        setAnimationStyle(R.style.AppTheme);
        // Full-screen size lets the root view receive taps outside the panel, which the touch
        // listener turns into a dismiss.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes input while shown.
        setFocusable(true);
        // Transparent background; the dimming comes from the window alpha set in showAtLocation.
        setBackgroundDrawable(new ColorDrawable(0));

        // Closes the popup when a finger lifts above or below the llyt_pop panel; only the
        // vertical axis is compared.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > bottom) {
                        dismiss();
                    }
                }
                // Consumes every touch so none passes through the root view.
                return true;
            }
        });
    }

    /**
     * Receives the result; each submit path calls one of these right after dismissing.
     */
    public interface OnSelectSpec {
        /**
         * Called from the buy-now button.
         */
        void onBuyCallBack(int number, String skuId, String skuName);

        /**
         * Called from the add-to-cart button.
         */
        void onCallback(int number, String skuId, String skuName);
    }

    /**
     * Shows the popup, then lowers the activity window alpha to 0.7 to dim the page behind it;
     * showing it this way lets dismiss undo the dim.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams wl = mContext.getWindow()
                .getAttributes();
        wl.alpha = 0.7f;
        mContext.getWindow().setAttributes(wl);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams wl = mContext.getWindow()
                .getAttributes();
        // Restores full opacity; every close path runs through this override, including cancel,
        // outside tap and both submit buttons.
        wl.alpha = 1f;
        mContext.getWindow().setAttributes(wl);
    }

    /**
     * 初始化库存、商品数据
     */
    private void initRepertoryData() {
        // Sorts SKUs by stock: exactly zero goes to mNoSkuList and anything else to mSkuList,
        // which the availability checks scan.
        for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
            if (mDetailBean.getSkuList().get(i).getStock() == 0) {
                mNoSkuList.add(mDetailBean.getSkuList().get(i));
            } else {
                mSkuList.add(mDetailBean.getSkuList().get(i));
            }
        }
    }

    /**
     * 每一个属性、规格的选项是否可选中状态，默认为false 可选表示可以和前面选择的属性有关联的组合，不可选表示和前面选择的属性没有关联的可购买组合
     *
     */
    private void initShowRepertoryData() {
        // First pass clears every value's stock and select flags; every branch on the first value
        // also clears select, so no value starts selected.
        List<GoodsDetailBean.GoodsSkuListBean> mGoodsSkuList = mDetailBean.getGoodsSkuList();
        for (int i = 0; i < mGoodsSkuList.size(); i++) {
            List<GoodsDetailBean.GoodsSkuListBean.ValueBean> stringBeanList = mGoodsSkuList.get(i).getValue();
            for (int j = 0; j < stringBeanList.size(); j++) {
                //设置默认不可选，后续根据库存判断是否可选
                stringBeanList.get(j).setStock(false);
                if (j == 0) {
                    if (i == 0) {
                        stringBeanList.get(j).setSelect(false);
                    } else {
                        stringBeanList.get(j).setSelect(false);
                    }
                } else {
                    stringBeanList.get(j).setSelect(false);
                }
            }
        }
        // Second pass marks a value selectable when its id appears in any SKU of mSkuList.
        for (int i = 0; i < mSkuList.size(); i++) {
            String skuList = mSkuList.get(i).getAttrValueItems();
            for (int j = 0; j < mGoodsSkuList.size(); j++) {
                List<GoodsDetailBean.GoodsSkuListBean.ValueBean> stringBeanList = mGoodsSkuList.get(j).getValue();
                for (int u = 0; u < stringBeanList.size(); u++) {
                    String stock = stringBeanList.get(u).getSpec_value_id();
                    if (containsId(skuList, stock)) {
                        stringBeanList.get(u).setStock(true);
                    }
                }
            }
        }
        // Redraws the list with the initial flags.
        mSpecAdapter.notifyDataSetChanged();
    }

    /**
     * Tells whether id is one of the comma-separated tokens in items; matching is exact, so id "1"
     * is not found in "12,3".
     */
    private static boolean containsId(String items, String id) {
        for (String item : items.split(",")) {
            if (item.equals(id)) {
                return true;
            }
        }
        return false;
    }
}
