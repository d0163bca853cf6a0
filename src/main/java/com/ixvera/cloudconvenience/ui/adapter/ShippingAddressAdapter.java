/*
 * Shows a user's shipping addresses as list rows and lets the user make one of them the default.
 * convert fills each row's name, phone, address, label chip and default marker from the item's
 * defaultFlag. It also picks one of two address layouts from the confirmorder value given at
 * construction. Tapping the marker calls setDefault, which posts the address id to the server. On
 * success it rewrites the default flags of all loaded items and redraws the list, so the marker
 * moves to the tapped row.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.ShippingAddressBean;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressBean, ShippingAddressAdapter.AddressViewHolder> {
    /**
     * Mode value fixed at construction. A value of 1 shows the ll_shipping_address block and hides
     * tv_shipping_address; any other value does the reverse.
     */
    private int confirmorder;

    public ShippingAddressAdapter(int layoutResId, List<ShippingAddressBean> data,int confirmorder) {
        super(layoutResId, data);
        this.confirmorder=confirmorder;
    }

    @Override
    protected void convert(AddressViewHolder helper, final ShippingAddressBean item) {

        helper.setText(R.id.tv_shipping_name, item.getReciverName())
                .setText(R.id.tv_shipping_mobile, item.getReciverTelephone());
        TextView tv_shipping_company = (TextView) helper.getView(R.id.tv_shipping_company);
        TextView tv_mine_setting_address = (TextView) helper.getView(R.id.tv_mine_setting_address);
        // defaultFlag is compared as the string "1". Any other value, including null, takes the
        // non-default branch.
        if ("1".equals(item.getDefaultFlag())) {
            helper.tvShippingDefault.setText("[默认地址]");
            helper.tvShippingDefault.setVisibility(View.VISIBLE);
            // The default row repeats the [默认地址] prefix inside the address text. The span then
            // makes the first 6 characters, exactly the prefix's length, transparent. The prefix
            // keeps its space without being seen, while tvShippingDefault shows the label itself.
            SpannableStringBuilder ssb = new SpannableStringBuilder(("[默认地址]") + item.getAreap() + item.getAreac() + item.getAreax() + item.getDetailedAddress());
            int color= Color.TRANSPARENT;
            ssb.setSpan(new ForegroundColorSpan(color),0,6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.tvShippingAddress.setText(ssb);
            helper.tvShippingAddress01.setText(ssb);
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // here to its minimum width and height.
            Drawable drawable_default = mContext.getResources().getDrawable(R.mipmap.ic_agree_selected);
            drawable_default.setBounds(0,0,drawable_default.getMinimumWidth(),drawable_default.getMinimumHeight());
            tv_mine_setting_address.setCompoundDrawables(drawable_default,null, null ,null);
        } else {
            // Both address views get the same text, because confirmorder decides which of them is
            // visible.
            helper.tvShippingAddress.setText(item.getAreap() + item.getAreac() + item.getAreax() + item.getDetailedAddress());
            helper.tvShippingAddress01.setText(item.getAreap() + item.getAreac() + item.getAreax() + item.getDetailedAddress());
            // Rows are recycled, so this branch must hide the default label and replace the
            // selected marker icon that a previous default row may have left.
            helper.tvShippingDefault.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_shipping_default, false);
            Drawable drawable_default = mContext.getResources().getDrawable(R.mipmap.ic_agree_no_select);
            drawable_default.setBounds(0,0,drawable_default.getMinimumWidth(),drawable_default.getMinimumHeight());
            tv_mine_setting_address.setCompoundDrawables(drawable_default,null, null,null);
        }
        if (confirmorder == 1) {
            helper.setVisible(R.id.tv_shipping_address, false)
                    .setVisible(R.id.ll_shipping_address, true);
        } else {
            helper.setVisible(R.id.tv_shipping_address, true)
                    .setVisible(R.id.ll_shipping_address, false);

        }

        tv_mine_setting_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the tap happens, not when the row was bound, so
                // the position matches the row's place at click time.
                setDefault(item.getId(),helper.getLayoutPosition());
            }
        });

        // The chip is made visible first because a recycled row may have hidden it in the default
        // case below.
        tv_shipping_company.setVisibility(View.VISIBLE);
        // Labels arrive either as text or as a code. The pairs "1"/家, "2"/公司 and "3"/学校 each
        // render the same chip; any other value falls to the custom label.
        switch (item.getLabel()) {
            case "家":
            case "1":
                tv_shipping_company.setBackgroundResource( R.color.color_FFF9F8);
                tv_shipping_company.setTextColor(mContext.getResources().getColor(R.color.color_1A40E2));
                tv_shipping_company.setText("家");
                break;
            case "公司":
            case "2":
                tv_shipping_company.setBackgroundResource( R.color.color_F8FAFF);
                tv_shipping_company.setText("公司");
                tv_shipping_company.setTextColor(mContext.getResources().getColor(R.color.theme));

                break;
            case "学校":
            case "3":
                tv_shipping_company.setBackgroundResource( R.color.color_FFFAF4);
                tv_shipping_company.setText("学校");
                tv_shipping_company.setTextColor(mContext.getResources().getColor(R.color.color_FF8900));
                break;
            default:
                // For an unknown label, the chip shows definitionLabel when it is non-empty and is
                // hidden otherwise.
                if (!StringUtils.isEmpty(item.getDefinitionLabel())) {
                    tv_shipping_company.setBackgroundResource( R.color.color_FFFAF4);
                    tv_shipping_company.setText(""+item.getDefinitionLabel());
                    tv_shipping_company.setTextColor(mContext.getResources().getColor(R.color.theme));
                }else {
                    tv_shipping_company.setVisibility(View.GONE);

                }
                break;
        }
    }

    /**
     * Posts the address id to the default-address endpoint. The adapter's context is cast to
     * Activity for enqueue, so the adapter must be built with an Activity context. Each of the
     * three callbacks dismisses the loading dialog and shows a toast.
     */
    private void setDefault(String id, final int position) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_SETTING_DETAULT_ADDRESS)
                .post()
                .addParam("id","" + id)
                .build()
                .enqueue((Activity) mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);

                        // The local list changes only after the server accepts. Every loaded item
                        // is set to "0", then the one at position is set to "1", so exactly one
                        // loaded address ends up default. For example, with three items and
                        // position 2, the flags become 0, 0, 1.
                        for (int i = 0; i< getData().size(); i++){
                            ShippingAddressBean bean = getItem(i);
                            bean.setDefaultFlag("0");
                        }
                        ShippingAddressBean bean = getItem(position);
                        bean.setDefaultFlag("1");
                        // notifyDataSetChanged rebinds every row, so convert redraws each marker
                        // and default label from the new flags.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A transport failure shows the app's generic service-error string, since
                        // there is no server message to display.
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Row holder whose fields are filled by ButterKnife and read in convert, alongside the
     * id-based setters inherited from BaseViewHolder.
     */
    protected class AddressViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_shipping_name)
        TextView tvShippingName;
        @BindView(R.id.tv_shipping_mobile)
        TextView tvShippingMobile;
        @BindView(R.id.tv_shipping_default)
        TextView tvShippingDefault;
        @BindView(R.id.tv_shipping_address)
        TextView tvShippingAddress;
        @BindView(R.id.tv_shipping_company)
        TextView tvShippingCompany;
        @BindView(R.id.tv_mine_setting_address)
        TextView tvMineSettingAddress;
        @BindView(R.id.tv_shipping_address01)
        TextView tvShippingAddress01;

        public AddressViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching _ViewBinding class, which assigns each @BindView
            // field. It runs in the constructor, so the fields are set before convert reads them.
            ButterKnife.bind(this, view);
        }
    }
}
