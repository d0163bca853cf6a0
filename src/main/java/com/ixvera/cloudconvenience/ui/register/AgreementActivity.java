/*
 * Screen that shows one agreement page in a progress-bar WebView, chosen by the "type" string
 * extra from the launching Intent. initData styles the title bar and wires the back icon to
 * finish(). It then runs two if-chains on that extra: the first picks a title, and the second can
 * overwrite the title and load the server's agreement HTML for that type. RegisterActivity opens
 * it with "1" or "2".
 */
package com.ixvera.cloudconvenience.ui.register;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.widget.TopProgressWebView;

public class AgreementActivity extends BaseActivity {
    /**
     * Starts empty but is replaced in initData by the Intent extra; the equals calls below run on
     * that extra.
     */
    private String type = "";
    @BindView(R.id.tbv_title)
    TitlebarView mTbvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @BindView(R.id.tpgressWebview)
    TopProgressWebView tpgressWebview;

    @Override
    protected void initData() {

        StatusBarUtils.setStatusBarColor(mContext, R.color.theme);
        type = getIntent().getStringExtra("type");


        mTbvTitle.setLeftIcon(R.mipmap.left_back_icon);
        mTbvTitle.setBackgroundResource(R.color.theme);
        if (type.equals("1")) {
            mTbvTitle.setTitle("隐私政策");
        } else if (type.equals("2")) {
            mTbvTitle.setTitle("用户注册服务协议");
        } else if (type.equals("4")) {
            mTbvTitle.setTitle("软件许可使用协议");
        }

        mTbvTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        mTbvTitle.setTitleColor(R.color.white);

        // This chain runs after the first, so for types "1", "3" and "4" its title replaces the
        // earlier one. The type is passed through unchanged as the query value of the same
        // endpoint.
        if (type.equals("3")) {
            mTbvTitle.setTitle("隐私政策");
            tpgressWebview.loadUrl(NetUrlUtils.BASEURL + "homePage/getAgreementHtml?type=3");
        } else if (type.equals("1")) {
            mTbvTitle.setTitle("用户注册服务协议");
            tpgressWebview.loadUrl(NetUrlUtils.BASEURL + "homePage/getAgreementHtml?type=1");
        } else if (type.equals("4")) {
            mTbvTitle.setTitle("软件许可使用协议");
            tpgressWebview.loadUrl(NetUrlUtils.BASEURL + "homePage/getAgreementHtml?type=4");
        } else if (type.equals("2")) {
            tpgressWebview.loadUrl(NetUrlUtils.BASEURL + "homePage/getAgreementHtml?type=2");
        }


    }
}
