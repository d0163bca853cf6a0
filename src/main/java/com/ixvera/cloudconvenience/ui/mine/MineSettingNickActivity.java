/*
 * Prefills an editor from the caller's "name" extra. On save it returns the trimmed text under the
 * same key with RESULT_OK; blank input keeps the screen open with a prompt.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;

/**
 * 修改昵称：编辑后以 "name" 返回给个人资料页，由它提交保存
 */
public class MineSettingNickActivity extends BaseActivity {

    private EditText mEtNick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_setting_nick;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("修改昵称");
        mEtNick = findViewById(R.id.et_nick);
        TextView rightTitle = findViewById(R.id.right_title);
        String name = getIntent().getStringExtra("name");
        if (!StringUtils.isEmpty(name)) {
            mEtNick.setText(name);
            // Places the cursor after the prefilled text so typing appends to it.
            mEtNick.setSelection(name.length());
        }
        rightTitle.setText("保存");
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // The text is trimmed before the emptiness check, so "   " is rejected, and the value
        // returned is the trimmed form.
        String nick = mEtNick.getText().toString().trim();
        if (StringUtils.isEmpty(nick)) {
            toast("请输入昵称");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("name", nick);
        // Leaving with Back skips this line, so the caller gets Android's default cancelled result
        // and no "name" extra.
        setResult(RESULT_OK, intent);
        finish();
    }
}
