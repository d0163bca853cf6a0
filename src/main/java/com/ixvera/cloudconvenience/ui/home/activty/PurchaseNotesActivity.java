/*
 * Shows purchase notes passed as an HTML fragment in the intent extra "content". initData wraps
 * the fragment in a page with a viewport and image rules and loads it into the web view, hiding
 * the web view when the text is empty. The title bar's left icon closes the screen.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.widget.NoScrollWebView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;

/**
 * 购买须知
 */
public class PurchaseNotesActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.wv_detail)
    NoScrollWebView wv_detail;
    private String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_notes;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        content = getIntent().getStringExtra("content");
        initWebviewText(content);
        mTitleBar.setTitle("购买须知");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    private void initWebviewText(String content) {
        // An empty extra hides the view entirely instead of loading an empty page.
        if (StringUtils.isEmpty(content)) {
            wv_detail.setVisibility(View.GONE);
        } else {
            wv_detail.setVisibility(View.VISIBLE);
            String data = getHtmlData("" + content);
            WebSettings websettings = wv_detail.getSettings();
            websettings.setLoadWithOverviewMode(true);
            websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            websettings.setSupportZoom(true); //设置是否支持变焦
            websettings.setBuiltInZoomControls(true); // 如果支持缩放，设置是否显示缩放按钮，默认false
            websettings.setUseWideViewPort(true);
            websettings.setJavaScriptEnabled(true);

            // With a null base URL the page is built from the string alone, so links in the
            // fragment need absolute addresses to resolve.
            wv_detail.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);
        }
    }

    public static String getHtmlData(String body) {
        // The viewport pins the page to device width without user scaling, and the img rule
        // shrinks wide images to fit. For example, getHtmlData("<p>a</p>") returns head +
        // "<p>a</p>" + "</body></html>".
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";

        String end = "</body></html>";

        String html = head + body + end;
        return html;
    }
}
