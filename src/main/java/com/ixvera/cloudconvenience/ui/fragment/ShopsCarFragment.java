/*
 * Shows the logged-in user's shopping cart as an expandable list of shop groups and their item
 * lines, tracks which lines are selected, and lets the user check out or delete them. Each resume
 * reloads the cart from the server, rebuilds the ShopcatAdapter and recomputes totals; the adapter
 * then calls back into checkGroup, checkChild, doIncrease, doDecrease, doUpdate and childDelete.
 * The shared shopcarBean holds every selection flag and quantity, and calulate derives mtotalCount
 * and mtotalPrice from it, so each callback that changes flags or quantities ends with calulate.
 * The flag field switches the bottom bar between checkout and delete mode.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.Cartvolist;
import com.ixvera.cloudconvenience.po.Records;
import com.ixvera.cloudconvenience.po.ShopcarBean;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.adapter.ShopcatAdapter;
import com.ixvera.cloudconvenience.ui.home.activty.ConfirmOrderActivity;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 购物车
 */

public class ShopsCarFragment extends LazyBaseFragments implements ShopcatAdapter.CheckInterface, View.OnClickListener, ShopcatAdapter.ModifyCountInterface, ShopcatAdapter.GroupEditorListener {

    private CheckBox allCheckBox;
    private ExpandableListView mExpandableListView;
    private TextView totalPrice;
    private double mtotalPrice = 0.00;//总价
    private int mtotalCount = 0;//商品数量
    private Button actionBarEdit;
    private ShopcatAdapter adapter;
    private TextView goPay;
    private ShopcarBean shopcarBean;
    private TextView shoppingcatNum;
    /**
     * True while the cart is in edit (delete) mode; the edit button toggles it, and it decides
     * whether the bottom button checks out or deletes and whether calulate rewrites the price and
     * button text.
     */
    private boolean flag=false;
    private LinearLayout empty_shopcart;
    private LinearLayout llCart;
    private LinearLayout ll_heji;
    private Button actionBar_edit;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent; the root is kept in mRootView, which initView reads every
        // child view from.
        mRootView=inflater.inflate(R.layout.fragment_shops_car,null);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the list, selections and totals are rebuilt from the server
        // each time the fragment comes back.
        onInitData();
    }

    @Override
    public void initView() {
        shoppingcatNum = mRootView.findViewById(R.id.shoppingcat_num);
        // Both edit-button fields point to the same view, so hiding or relabelling either one
        // affects the same button.
        actionBarEdit = actionBar_edit = mRootView.findViewById(R.id.actionBar_edit);
        mExpandableListView = mRootView.findViewById(R.id.expandableListView);
        allCheckBox = mRootView.findViewById(R.id.all_checkBox);
        totalPrice = mRootView.findViewById(R.id.total_price);
        goPay = mRootView.findViewById(R.id.go_pay);
        llCart = mRootView.findViewById(R.id.ll_cart);
        ll_heji = mRootView.findViewById(R.id.ll_heji);
        empty_shopcart = mRootView.findViewById(R.id.empty_shopcart);
    }

    @Override
    public void initData() {
        // Edit, select-all and pay clicks all go to onClick, which tells them apart by view id.
        actionBarEdit.setOnClickListener(this);
        allCheckBox.setOnClickListener(this);
        goPay.setOnClickListener(this);
    }

    /**
     * Builds a fresh adapter over the loaded groups on each load and registers this fragment for
     * the adapter's check, quantity and group-editor callbacks.
     */
    private void initEvents(List<Records> list) {
        adapter = new ShopcatAdapter(list, mContext);
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        adapter.setGroupEditorListener(this);
        // Removes the default expand arrow; every group is expanded right after so all item lines
        // show without tapping.
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mExpandableListView.expandGroup(i);
        }
        mExpandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                float now = view.getFirstVisiblePosition();
                View child = view.getChildAt(firstVisibleItem);
                if (child != null) {
                    float itemY = child.getTop();
                }

            }
        });
    }
    /**
     * 计算商品数量
     * */
    private void setCartNum() {
        // Counts every item line whether selected or not; calulate calls this only when no line is
        // selected, so the header then shows the full cart size, e.g. 5 lines gives 购物车(5). The
        // loop also copies the select-all checkbox state onto each group's chosen flag.
        int count = 0;
        for (int i = 0; i < shopcarBean.getRecords().size(); i++) {
            Records group = shopcarBean.getRecords().get(i);
            group.setChoosed(allCheckBox.isChecked());
            List<Cartvolist> cartvolist = group.getCartvolist();
            for (Cartvolist child : cartvolist) {
                count++;
            }
        }
        // With no lines at all the cart switches to its empty layout.
        if (count == 0){
            clearCart();
        }else {
            shoppingcatNum.setText("购物车("+count+")");
        }
    }

    /**
     * 清空购物车*/
    private void clearCart() {
        // Swaps the cart list and edit button for the empty-cart layout; a later successful load
        // in onInitData shows them again.
        shoppingcatNum.setText("购物车");
        actionBarEdit.setVisibility(View.GONE);
        llCart.setVisibility(View.GONE);
        empty_shopcart.setVisibility(View.VISIBLE);
        actionBar_edit.setVisibility(View.GONE);
    }

    /**
     * Sends all comma-separated line ids in one request; on success the whole cart is reloaded
     * instead of removing lines locally, so adapter, selection and totals come back from the
     * server. Each outcome dismisses the loading dialog started here.
     */
    private void deleteShopCar(String ids) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_CAREDELETEBATCH)
                .addParam("ids", ""+ids)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext,msg);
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

    @Override
    public void onClick(View view) {
        Bundle bundle;
        int i = view.getId();
        if (i == R.id.actionBar_edit) {
            // Toggling edit mode only changes the bottom bar; selections carry over between modes.
            flag = !flag;
            setVisiable();

        } else if (i == R.id.all_checkBox) {
            // A CheckBox has already toggled when its click listener runs, so doCheckAll applies
            // the box's new state.
            doCheckAll();

        } else if (i == R.id.go_pay) {
            // Both modes need at least one selected line; mtotalCount comes from the latest
            // calulate.
            if (flag) {
                if (mtotalCount == 0) {
                    ToastUtils.show(mContext, "请选择要删除的商品");
                    return;
                }
            } else {
                if (mtotalCount == 0) {
                    ToastUtils.show(mContext, "请选择商品");
                    return;
                }
            }
            List<Records> goodsCar = new ArrayList<>();
            String carId = "";
            for (int i1 = 0; i1 < shopcarBean.getRecords().size(); i1++) {
                Records group = shopcarBean.getRecords().get(i1);
                if (group.isChoosed()) {
                    goodsCar.add(group);
                }
                List<Cartvolist> child = group.getCartvolist();
                for (int j = 0; j < child.size(); j++) {
                    if (child.get(j).isChoosed()){
                        if (StringUtils.isEmpty(carId)){
                            carId=child.get(j).getId();
                        }else {
                            carId=carId+","+child.get(j).getId();
                        }
                    }
                }
            }
            // Checkout mode hands the id list to ConfirmOrderActivity under the key carId; edit
            // mode asks for confirmation first and deletes only when the user confirms.
            if (!flag) {
                bundle = new Bundle();
                bundle.putString("carId", ""+carId);
                MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
            } else {
                OkPopuwindow okPopuwindow = new OkPopuwindow(mContext, "您确定要删除选中的商品吗？");
                okPopuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER,0,0);
                okPopuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        doDelete();
                    }
                });

            }
        }
    }

    private void doDelete() {
        // Rebuilds the id list from the selection at the moment of confirmation instead of reusing
        // the one built when the popup opened.
        String ids = "";
        for (Records group : shopcarBean.getRecords()) {
            for (Cartvolist child : group.getCartvolist()) {
                if (child.isChoosed()) {
                    ids = StringUtils.isEmpty(ids) ? child.getId() : ids + "," + child.getId();
                }
            }
        }
        deleteShopCar(ids);
    }

    /**
     * 获取购物车列表（登录后），每次回到页面都刷新
     */
    private void onInitData() {
        // Without a logged-in user no request is sent and the current views stay as they are.
        if (!LoginCheckUtils.checkUserIsLogin(mContext)) {
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_CARLIST)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String json, String msg) {
                shopcarBean = JSONUtils.jsonString2Bean(json, ShopcarBean.class);
                // A null bean or records list leaves the previous views and totals untouched.
                if (shopcarBean == null || shopcarBean.getRecords() == null) {
                    return;
                }
                llCart.setVisibility(View.VISIBLE);
                empty_shopcart.setVisibility(View.GONE);
                actionBarEdit.setVisibility(View.VISIBLE);
                // Select-all is reset before the adapter is rebuilt; the line flags come from the
                // fresh response.
                allCheckBox.setChecked(false);
                // A new adapter replaces the old one on every load, then totals are recomputed
                // from the new data.
                initEvents(shopcarBean.getRecords());
                calulate();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    /**单选*/
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Applies the group checkbox to every line in that shop; the select-all box then follows
        // isCheckAll, which reads group flags only, not line flags.
        Records group = shopcarBean.getRecords().get(groupPosition);
        List<Cartvolist> child = group.getCartvolist();
        for (int i = 0; i < child.size(); i++) {
            child.get(i).setChoosed(isChecked);
        }
        if (isCheckAll()) {
            allCheckBox.setChecked(true);
        } else {
            allCheckBox.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**判断组单选是否全选*/
    private boolean isCheckAll() {
        // An empty records list returns true, so select-all is then checked.
        for (Records group : shopcarBean.getRecords()) {
            if (!group.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        boolean allChildSameState = true;// 判断改组下面的所有子元素是否是同一种状态
        Records group = shopcarBean.getRecords().get(groupPosition);
        List<Cartvolist> child = group.getCartvolist();
        // Compares every line in the group, the tapped one included, against isChecked; one
        // mismatch leaves the group unchosen. E.g. checking the last of three lines while the
        // other two are chosen makes all three match, so the group becomes chosen.
        for (int i = 0; i < child.size(); i++) {
            if (child.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {
            //如果子条目全部选中，则父条目也选中
            group.setChoosed(isChecked);//如果子条目全部未选中，则父条目也未选中
        } else {
            group.setChoosed(false);
        }
        if (isCheckAll()) {
            allCheckBox.setChecked(true);//全选
        } else {
            allCheckBox.setChecked(false);//反选
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    @Override
    public void doIncrease(int groupPosition, final int childPosition, final View showCountView, boolean isChecked) {
        Cartvolist good = (Cartvolist) adapter.getChild(groupPosition,childPosition);
        // The server is asked for the new quantity first; the local count and its text change only
        // in shopCarEditext's success callback.
        int count = good.getNum()+1;
        shopCarEditext(count,good,showCountView);
    }

    @Override
    public void doDecrease(int groupPosition, final int childPosition, final View showCountView, boolean isChecked) {
        Cartvolist good = (Cartvolist) adapter.getChild(groupPosition,childPosition);
        int count = good.getNum();
        // Quantity never drops below 1 here; removing a line goes through childDelete or delete
        // mode.
        if (count == 1) {
            return;
        }
        count=count-1;
        shopCarEditext(count,good,showCountView);
    }


    @Override
    public void doUpdate(int groupPosition, int childPosition, final View showCountView, boolean isChecked) {
        Cartvolist good =(Cartvolist) adapter.getChild(groupPosition,childPosition);
        // Redisplays the locally held quantity and recomputes totals without contacting the
        // server.
        int count = good.getNum();
        ((TextView) showCountView).setText(String.valueOf(count));
        adapter.notifyDataSetChanged();
        calulate();
    }

    @Override
    public void childDelete(int groupPosition, int childPosition) {
        Records group = shopcarBean.getRecords().get(groupPosition);
        List<Cartvolist> child = group.getCartvolist();
        // The line is deleted on the server and the list reloaded, so no empty shop header
        // remains.
        deleteShopCar(child.get(childPosition).getId());
    }

    @Override
    public void groupEditor(int groupPosition) {
    }
    /**全选和反选事件*/
    private void doCheckAll() {
        // Nothing to change before the first successful load.
        if(shopcarBean==null || shopcarBean.getRecords()==null){
            return;
        }
        for (int i = 0; i < shopcarBean.getRecords().size(); i++) {
            Records group = shopcarBean.getRecords().get(i);
            // Sets both group and line flags so later isCheckAll and calulate calls agree with the
            // box.
            group.setChoosed(allCheckBox.isChecked());
            List<Cartvolist> child = group.getCartvolist();
            for (int j = 0; j < child.size(); j++) {
                child.get(j).setChoosed(allCheckBox.isChecked());
            }

        }

        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * *计算总金额*/
    private void calulate() {
        // Totals are rebuilt from zero over all chosen lines on each call; each line adds the
        // price-times-quantity string from ArithUtils.mul, parsed back to a double.
        mtotalPrice = 0.00;
        mtotalCount = 0;
        for (int i = 0; i < shopcarBean.getRecords().size(); i++) {
            Records group = shopcarBean.getRecords().get(i);
            List<Cartvolist> child = group.getCartvolist();
            for (int j = 0; j < child.size(); j++) {
                Cartvolist good = child.get(j);
                if (good.isChoosed()) {
                    mtotalCount++;
                   mtotalPrice += Double.parseDouble(ArithUtils.mul(good.getPrice(),""+good.getNum()));
                }
            }
        }
        // In edit mode the button reads 删除, so price and button text are left alone; setVisiable
        // restores them when edit mode ends.
        if (!flag) {
            totalPrice.setText(ArithUtils.saveSecond(mtotalPrice));
            goPay.setText("去结算(" + mtotalCount + ")");
        }
        // With nothing chosen the header falls back to the full line count or the empty layout;
        // otherwise it shows the chosen count, e.g. 2 of 5 lines chosen gives 购物车(2).
        if (mtotalCount == 0) {
           setCartNum();
        }else {
            shoppingcatNum.setText("购物车("+mtotalCount+")");
        }
    }
    /**
     * 切换编辑与结算状态下底部栏的显示*/
    private void setVisiable() {
        // Edit mode hides the total row and turns the pay button into a delete button; leaving it
        // rewrites total and count from the last calulate.
        if (flag) {
            ll_heji.setVisibility(View.GONE);
            actionBarEdit.setText("完成");
            goPay.setBackgroundResource(R.drawable.shape_shop_go_pay_bg);
            goPay.setText("删除");
        } else {
            ll_heji.setVisibility(View.VISIBLE);
            actionBarEdit.setText("编辑");
            goPay.setBackgroundResource(R.drawable.shape_shop_go_pay_bg);
            totalPrice.setText(ArithUtils.saveSecond(mtotalPrice));
            goPay.setText("去结算(" + mtotalCount + ")");
        }
    }

    /**
     * Posts the line id and new quantity; only on success are the model, the count view and totals
     * updated, so a failed request leaves the old quantity on screen.
     */
    private void shopCarEditext(final int count, final Cartvolist good, final View showCountView){
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_EDIT)
                .addParam("id", good.getId())
                .addParam("num",count)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                good.setNum(count);
                ((TextView) showCountView).setText(String.valueOf(count));
                calulate();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the records list in place and resets both totals to zero.
        adapter = null;
        if (shopcarBean != null) {
            shopcarBean.getRecords().clear();
        }
        mtotalPrice = 0.00;
        mtotalCount = 0;
    }
}
