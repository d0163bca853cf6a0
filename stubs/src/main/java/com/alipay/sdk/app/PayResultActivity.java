/*
 * Stand-in for the Alipay SDK's PayResultActivity (com.alipay.sdk.app, not served here): a plain screen that
 * lists the extras it was started with (for example payMoney).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        TextView textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        setContentView(textView);
    }
}
