/*
 * Connects the seven address text views of a ShippingAddressAdapter.AddressViewHolder to their ids
 * inside a row view, and later releases them. The constructor looks up each id under the given
 * source view and writes the result into the matching holder field. unbind releases the references
 * by nulling those same fields, and it may run only once.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class ShippingAddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ShippingAddressAdapter.AddressViewHolder target;

  public ShippingAddressAdapter$AddressViewHolder_ViewBinding(ShippingAddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent from the source view or the view found is not a TextView.
    target.tvShippingName = Utils.findRequiredViewAsType(source, R.id.tv_shipping_name, "field 'tvShippingName'", TextView.class);
    target.tvShippingMobile = Utils.findRequiredViewAsType(source, R.id.tv_shipping_mobile, "field 'tvShippingMobile'", TextView.class);
    target.tvShippingDefault = Utils.findRequiredViewAsType(source, R.id.tv_shipping_default, "field 'tvShippingDefault'", TextView.class);
    target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'tvShippingAddress'", TextView.class);
    target.tvShippingCompany = Utils.findRequiredViewAsType(source, R.id.tv_shipping_company, "field 'tvShippingCompany'", TextView.class);
    target.tvMineSettingAddress = Utils.findRequiredViewAsType(source, R.id.tv_mine_setting_address, "field 'tvMineSettingAddress'", TextView.class);
    target.tvShippingAddress01 = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address01, "field 'tvShippingAddress01'", TextView.class);
  }

  @Override
  public void unbind() {
    ShippingAddressAdapter.AddressViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShippingName = null;
    target.tvShippingMobile = null;
    target.tvShippingDefault = null;
    target.tvShippingAddress = null;
    target.tvShippingCompany = null;
    target.tvMineSettingAddress = null;
    target.tvShippingAddress01 = null;
  }
}
