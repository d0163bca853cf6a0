/*
 * Shows the receipt after an order is paid: amount, order number, order time and a payment method
 * label, all read from the launching intent. Both ways out, the header back area and the system
 * back key, post a PaySuccessBean on the default EventBus and then finish. Subscribers can use
 * that event to refresh payment state.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.po.PaySuccessBean;
import com.ixvera.commoncore.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

/*
* 订单支付成功
* */
public class OrderPaymenSuccessActivity extends BaseActivity {


    @BindView(R.id.iv_img_bg)
    ImageView ivImgBg;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.ll_titlwe)
    LinearLayout llTitlwe;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    /**
     * Filled from intent extras in initData; money is shown exactly as given, with no formatting.
     */
    private String money="";
    private String order_number="";
    private String order_time="";
    private String pay_way="";

    /**
     * Tag for the log lines written on each exit path.
     */
    private final static String TAG = "OrderPaymenSuccessActivity";

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        // Sets the placeholder view's height to the status bar height.
        ViewGroup.LayoutParams layoutParams = viewHeight.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        layoutParams.height = statusBarHeight;
        money = getIntent().getStringExtra("money");
        order_number = getIntent().getStringExtra("order_number");
        order_time = getIntent().getStringExtra("order_time");
        pay_way = getIntent().getStringExtra("pay_way");

        tvMoney.setText(money);
        tvOrderNumber.setText("订单编号："+order_number);
        tvOrderTime.setText("下单时间："+order_time);

        // pay_way codes map 1 to balance, 2 to Alipay and 3 to WeChat Pay, and any other value
        // leaves the label as the layout set it. The extra must be present, because equals is
        // called on it.
        if (pay_way.equals("1")) {
            tvPayWay.setText("支付方式：余额支付");
        } else if (pay_way.equals("2")) {
            tvPayWay.setText("支付方式：支付宝支付");
        } else if (pay_way.equals("3")) {
            tvPayWay.setText("支付方式：微信支付");
        }

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "-头部返回------ " );
                // The same event as on the system back path, so either exit triggers the refresh.
                EventBus.getDefault().post(new PaySuccessBean());//通知支付刷新
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // By default super.onBackPressed already finishes the activity; the event is posted after
        // it returns.
        super.onBackPressed();
        Log.e(TAG, "-系统返回------ " );
        EventBus.getDefault().post(new PaySuccessBean());//通知支付刷新
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_paymen_success;
    }


}
