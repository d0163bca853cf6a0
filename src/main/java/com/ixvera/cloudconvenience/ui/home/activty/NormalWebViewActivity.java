/*
 * A general screen that shows a web page or rich-text content, driven by intent extras. The extras
 * give a url string, a title, whether the title is shown, and whether the url string is really
 * HTML text. initData applies them to the status bar, the centre title and the progress web view.
 * Tapping the back area finishes the screen.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.widget.TopProgressWebView;

/**
 * 加载网页的公共类
 **/
public class NormalWebViewActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.webVi_message_details)
    TopProgressWebView webViMessageDetails;

    /**
     * Defaults to true, so the title shows unless the intent passes false.
     */
    private boolean isShowTitle = true;

    /**
     * strUrl holds either a web address or the content itself, depending on isHtmlText.
     */
    private String strUrl, strTitle;

    private boolean isHtmlText = false;//显示纯文本富文本编辑器的内容


    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web_view;
    }

    @Override
    protected void initData() {
        // The white status bar gets light-mode (dark) icons so they stay visible.
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext,true);
        strUrl = getIntent().getStringExtra("url");
        strTitle = getIntent().getStringExtra("title");
        // If these extras are missing, the title is shown and strUrl is loaded as an address.
        isShowTitle = getIntent().getBooleanExtra("isShowTitle", true);
        isHtmlText = getIntent().getBooleanExtra("isHtmlText", false);

        if (isShowTitle) {
            centerTitle.setVisibility(View.VISIBLE);
            // Concatenating with an empty string makes the argument a String before it reaches
            // setText.
            centerTitle.setText(strTitle + "");
        } else {
            centerTitle.setVisibility(View.GONE);
        }

        // The same extra feeds both branches; it is a URL when isHtmlText is false and page
        // content when it is true.
        if (isHtmlText == false) {
            webViMessageDetails.loadUrl(strUrl);
        } else {
            webViMessageDetails.loadTextContent(strUrl);
        }

    }


    /**
     * This takes no View parameter, so the binding calls it with no arguments.
     */
    @OnClick({R.id.rl_back})
    public void onClick() {
        finish();
    }
}
