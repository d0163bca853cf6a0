package com.ixvera.cloudconvenience.ui.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers of the mine area's tests: the mine tab, typing, list rows and answering the photo picker.
 */
public abstract class MineTestBase extends AppTestBase {

    /** The main screen on its mine tab, the profile loaded. */
    protected static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_main_mine);
        waitFor(() -> !text(main, R.id.tv_name).equals("点击登录"));
        // the system's permission request of the main screen is not a screen of the jobs
        while (shadowOf(main).getNextStartedActivity() != null)
            ;
        return main;
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    /** Types into the EditText itself or the first one inside the view. */
    protected static void type(View view, String text) {
        EditText edit = edit(view);
        assertNotNull(edit);
        edit.setText(text);
        idle();
    }

    private static EditText edit(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText edit = edit(((ViewGroup) view).getChildAt(i));
                if (edit != null)
                    return edit;
            }
        return null;
    }

    /** Clicks the view under the root that shows this text (a key of a pad, a row, a choice). */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        click(view);
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Taps each digit on the pay password pad of the latest popup. */
    protected static void payPassword(String digits) {
        View pad = popup();
        for (char c : digits.toCharArray())
            tap(pad, String.valueOf(c));
    }

    /** Chooses the item at this position in the latest list dialog. */
    protected static void choose(int position) {
        ((androidx.appcompat.app.AlertDialog) dialog()).getListView().performItemClick(null, position, position);
        idle();
    }

    /** Chooses in each list dialog as it comes (one after the other, e.g. province, city, area). */
    protected static void chooseInTurn(int... positions) {
        for (int position : positions) {
            waitFor(() -> dialog() instanceof androidx.appcompat.app.AlertDialog && dialog().isShowing());
            choose(position);
        }
    }

    /** Waits for a popup holding this view (it shows once an answer arrived) and returns that view. */
    protected static View popupView(int id) {
        waitFor(() -> {
            android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(id) != null;
        });
        return popup().findViewById(id);
    }

    /** Waits until the loading dialog of the latest request is closed (its answer arrived). */
    protected static void loaded() {
        settle();
        waitFor(() -> dialog() == null || !dialog().isShowing());
    }

    /** Hands the result the started screen set back to the screen that started it. */
    protected static void result(Activity from, Activity started) {
        shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        settle();
    }

    /** The view of the row at this position, laying the list out when it is not on screen. */
    protected static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    /** Answers the photo picker the screen opened last with one picked image file. */
    protected static void pickPhoto(Activity activity) {
        Intent picker = shadowOf(activity).getNextStartedActivity();
        try {
            File file = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        settle();
    }
}
