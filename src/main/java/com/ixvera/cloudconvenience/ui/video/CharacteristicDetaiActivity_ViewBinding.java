/*
 * Butter Knife binding for the detail activity. The constructor finds each bound view by id under
 * the source view and assigns it to the activity's field. With only the activity given, the source
 * is its window's decor view. The iv view also gets a debouncing click listener that forwards to
 * the activity's onClick. unbind clears every field and that listener, and it can succeed only
 * once.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CharacteristicDetaiActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. It is cleared first, so a second unbind fails the null check.
     */
    private CharacteristicDetaiActivity target;

    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View ivView;

    @UiThread
    public CharacteristicDetaiActivity_ViewBinding(CharacteristicDetaiActivity target) {
        // The layout must already be set on the activity, since every lookup below is a required
        // view under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CharacteristicDetaiActivity_ViewBinding(final CharacteristicDetaiActivity target, View source) {
        this.target = target;

        target.mTvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'mTvVideoName'", TextView.class);
        target.mTvVideoIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_video_introduce, "field 'mTvVideoIntroduce'", TextView.class);
        target.mTvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'mTvVideoPrice'", TextView.class);
        target.mTvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'mTvPlayNum'", TextView.class);
        target.mTvPlaerJianjie = Utils.findRequiredViewAsType(source, R.id.tv_plaer_jianjie, "field 'mTvPlaerJianjie'", TextView.class);
        target.mRvTuijianBook = Utils.findRequiredViewAsType(source, R.id.rv_tuijian_book, "field 'mRvTuijianBook'", RecyclerView.class);
        target.mRvHistoryVideo = Utils.findRequiredViewAsType(source, R.id.rv_history_video, "field 'mRvHistoryVideo'", RecyclerView.class);
        target.mRvVideoPingjia = Utils.findRequiredViewAsType(source, R.id.rv_video_pingjia, "field 'mRvVideoPingjia'", RecyclerView.class);
        target.mEtValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mEtValue'", EditText.class);
        View view;
        // iv is looked up once as a plain View. It is then cast for the field and also used as the
        // click source, so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.iv, "field 'mIv' and method 'onClick'");
        target.mIv = Utils.castView(view, R.id.iv, "field 'mIv'", ImageView.class);
        ivView = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", RelativeLayout.class);
        target.mTvtecher = Utils.findRequiredViewAsType(source, R.id.tv_techer, "field 'mTvtecher'", TextView.class);
        target.tv_more_book = Utils.findRequiredViewAsType(source, R.id.tv_more_book, "field 'tv_more_book'", TextView.class);
        target.tv_more_video = Utils.findRequiredViewAsType(source, R.id.tv_more_video, "field 'tv_more_video'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", RelativeLayout.class);
        target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
        target.rlytVideo = Utils.findRequiredViewAsType(source, R.id.rlyt_video, "field 'rlytVideo'", RelativeLayout.class);
        target.tv_old_video_price = Utils.findRequiredViewAsType(source, R.id.tv_old_video_price, "field 'tv_old_video_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CharacteristicDetaiActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVideoName = null;
        target.mTvVideoIntroduce = null;
        target.mTvVideoPrice = null;
        target.mTvPlayNum = null;
        target.mTvPlaerJianjie = null;
        target.mRvTuijianBook = null;
        target.mRvHistoryVideo = null;
        target.mRvVideoPingjia = null;
        target.mEtValue = null;
        target.mIv = null;
        target.mLl = null;
        target.mTvtecher = null;
        target.tv_more_book = null;
        target.tv_more_video = null;
        target.rootView = null;
        target.srf_layout = null;
        target.rlytVideo = null;
        target.tv_old_video_price = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        ivView.setOnClickListener(null);
        ivView = null;
    }
}
