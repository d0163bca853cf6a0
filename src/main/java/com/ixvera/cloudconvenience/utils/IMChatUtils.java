/*
 * Opens a customer-service chat screen for a shop, first writing avatar and title-layout settings
 * into shared options and then opening the screen with a consult source. The shared settings are
 * replaced on every call.
 */
package com.ixvera.cloudconvenience.utils;

import android.app.Activity;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;

public class IMChatUtils {

    public static void chatCustomer(Activity context, String avatar, String title, String shopId, ProductDetail productDetail) {
        // Runs first so the shared options already hold the new avatars when the service screen
        // opens.
        loadPortrait(context, avatar, title, productDetail);
        ConsultSource source = new ConsultSource(avatar, title, null);
        source.shopId = shopId;
        source.productDetail = productDetail;
        Unicorn.openServiceActivity(context, title, source);
    }

    /**
     * 自定义聊天界面头像
     */
    public static void loadPortrait(Activity context, String leftPath, String rightImg, ProductDetail productDetail) {
        UICustomization customization = new UICustomization();
        customization.titleCenter = true;
        customization.leftAvatar = leftPath;
        // The user's own avatar comes from the stored profile photo, not from any parameter.
        customization.rightAvatar = NetUrlUtils.createPhotoUrl(MyApplication.mPreferenceProvider.getPhoto());
        customization.hideKeyboardOnEnterConsult = false;
        // Installs this customization in the shared setting, replacing any earlier one.
        DemoCache.ysfOptions.uiCustomization = customization;

    }
}
