/*
 * Shows a poster image in a WebView and lets the user move on to the head application screen.
 * initData registers a page-finished hook and a JavaScript bridge, converts the screen width to
 * dp, then requests the poster path. On success, an HTML page with the image sized to that width
 * is loaded. When the page finishes, the hook calls the page's getsize function, which passes the
 * image's natural width and height to the bridge named "stub".
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class PosterActivity extends BaseActivity {

    private static final String TAG = "PosterActivity";

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Screen width in dp; it is set in initData before configName runs and is written as the img
     * width in the HTML page.
     */
    private int screenWidthDp;// 像素转换成dp值

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Finishing after the start removes this poster screen from the back stack, so
                // Back from the next screen does not return here.
                MyApplication.openActivity(mContext, HeadApplicationActivity.class);
                finish();
                break;
        }
    }


    /**
     * 这里是使用JavaScript获得图片大小
     */
    @Override
    protected void initData() {
        // 对WebViewClient进行配置，常用于处理页面导航、表单提交等
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each page load completes, so the img element exists when getsize
                // looks it up.
                view.loadUrl("javascript:getsize()");//第二步，使用JavaScript获得图片大小
            }
        });
        /*使用WebSettings类  WebView、Android 中嵌入的网页视图，是Activity组件的子组件。
        Android原生浏览器中的网页渲染功能，实际上由WebView来实现，
        WebSettings,它是provide（提供）访问一个WebView的状态的步骤，
        运用这一步，我们能够想设置的任何WebView属性进行设置
        以还有就是我们使用WebView渲染页面时，js脚本默认是不运行的，
        我们能够用下面的方法运行js脚本*/
        webView.getSettings().setJavaScriptEnabled(true);

        // The object is exposed to page scripts as the global "stub"; only methods marked
        // @JavascriptInterface can be called from JavaScript.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getNaturalSize(int w, int h) {
            }
        }, "stub");
        //得到屏幕的宽度
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        Log.e(TAG, "屏幕宽------ " + screenWidth);

        // Example: a 1080-pixel-wide screen at density 3.0 gives 1080 / 3.0 + 0.5 = 360.5, which
        // is truncated to 360 dp.
        screenWidthDp = px2dp(PosterActivity.this, screenWidth);
        Log.e(TAG, "将px转换成dp值------ " + screenWidthDp);

        intTitle();
        //获取展示的图片
        configName();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dp(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole dp instead of
        // always rounding down.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取分享的相关配置信息
     */
    private void configName() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CONFIG_NAME).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e(TAG, "海报的图片------ " + data);
                Log.e(TAG, "海报的图片--msg---- " + msg);
                Log.e(TAG, "海报的图片地址------ " + NetUrlUtils.createPhotoUrl(data));

                // The image width is the dp screen width from initData, and the body margin of 0
                // removes the default gap around the image. getsize is the function the
                // page-finished hook calls.
                String codes = "<html><body>" +
                        "   <style type=\"text/css\">" +
                        "    body{" +
                        "     margin:0px;" +
                        "    }" +
                        "    </style>" +
                        "  <img id=\"img\" src=\"" + NetUrlUtils.createPhotoUrl(data) + "\" width=\"" + screenWidthDp + "\"/>" +
                        "<script> " +
                        "function getsize(){ " +
                        " var img = document.getElementById(\"img\");" +
                        " javascript:stub.getNaturalSize(img.naturalWidth,img.naturalHeight);" +
                        " }" +
                        "</script>" + "</body></html>";

                // Loading this page triggers onPageFinished above, which starts the size lookup.
                webView.loadData(codes, "text/html", "utf-8");
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "--code---- " + code);
                Log.e(TAG, "--msg---- " + msg);
                // Server-reported errors show the server's message; network failures below show a
                // fixed service-error string.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    private void intTitle() {
    }
}
