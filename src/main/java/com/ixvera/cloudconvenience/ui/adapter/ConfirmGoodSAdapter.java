/*
 * Binds one shop per row, with its logo and name and a nested list of that shop's cart lines
 * rendered by ConfirmChildGoodSAdapter. Taps on a line's reduce or increase control change that
 * line's num in place and report its unit price to the ModifyCountInterface, which must be set
 * before such a tap. After a change, notifyDataSetChanged on this outer adapter rebinds every
 * shop, and each rebind builds a fresh child adapter from the updated cart list.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.order.ConfirmGoodsBean;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ConfirmGoodSAdapter extends BaseQuickAdapter<ConfirmGoodsBean.ShopListBean, BaseViewHolder> {
  /**
   * Receives unit prices on count changes; set through setModifyCountInterface and called without
   * a check.
   */
  private ModifyCountInterface modifyCountInterface;

    public ConfirmGoodSAdapter(int layoutResId, List<ConfirmGoodsBean.ShopListBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmGoodsBean.ShopListBean item) {
        RoundedImageView goodsPic=helper.getView(R.id.riv_goods_pic);
        CustomRecyclerView customRecyclerView=helper.getView(R.id.rv_child_confirm_goods);
        // A resource id of 0 is passed as the placeholder for the shop logo.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getShopLogo()),goodsPic,mContext,0);
        helper.setText(R.id.store_name,item.getShopName());
        // Vertical scrolling is off so the nested list doesn't scroll inside the outer list; a new
        // layout manager is made on each bind.
        customRecyclerView.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new child adapter is created on each bind, wrapping the shop's own cart list, so
        // changes made through it land in the shared bean data.
        ConfirmChildGoodSAdapter confirmChildGoodSAdapter=new ConfirmChildGoodSAdapter(R.layout.item_confirm_child_recv,item.getCartList());
        customRecyclerView.setHasFixedSize(true);
        customRecyclerView.setAdapter(confirmChildGoodSAdapter);
        confirmChildGoodSAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the child adapter's list, so data is the cart line that was
                // tapped.
                ConfirmGoodsBean.ShopListBean.CartListBean data = (ConfirmGoodsBean.ShopListBean.CartListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.reduce_goodsNum:

                        // Decrease lowers the count before the callback, e.g. num 2 becomes 1 and
                        // doDecrease gets the unit price, not the new count.
                        data.setNum(data.getNum()-1);
                        modifyCountInterface.doDecrease(data.getPrice());
                        notifyDataSetChanged();
                        break;
                    case R.id.increase_goods_Num:
                        // Increase reports the price first and then raises num, e.g. 1 becomes 2.
                        modifyCountInterface.doIncrease(data.getPrice());
                        data.setNum(data.getNum()+1);
                        notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    public ModifyCountInterface getModifyCountInterface() {
        return modifyCountInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * Both methods receive the unit price of one line; the caller keeps any running total.
     */
    public interface ModifyCountInterface {
        void doIncrease( double price);
        void doDecrease( double price);
    }
}
