/*
 * Stand-in for NiceImageView (com.shehuan.niv, not served here): the app uses it as a plain ImageView; the
 * library's rounded corners and borders are only its look and are left out.
 */
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
