/*
 * Search screen for group buying. It shows three fixed hot terms in a grid and a row of history
 * chips. Tapping a hot term, tapping a chip or using the keyboard's search action opens
 * LaunchGroupBuyingSearchResultActivity with the term under the "search_data" key. onCreate
 * registers the activity with SuperEscUtil and binds the views. initData then sets the status bar,
 * the title and every listener. historyList is held only in this object: wordWrap appends to it,
 * the delete icon empties it, and the chip row is rebuilt from it each time.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.po.SearchForBean;
import com.ixvera.cloudconvenience.ui.adapter.SearchForAdapter;
import com.ixvera.cloudconvenience.utils.SuperEscUtil;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.cloudconvenience.widget.WordWrapView;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class LaunchGroupBuyingSearchActivity extends BaseActivity {
  @BindView(R.id.title_view)
  TitlebarView title_view;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.tv_clear)
  TextView tvClear;
  @BindView(R.id.iv_history_delete)
  ImageView ivHistoryDelete;
  @BindView(R.id.rv_hot)
  RecyclerView rvHot;
  @BindView(R.id.wordwrap)
  WordWrapView wordWrapView;
  private static final String TAG = LaunchGroupBuyingSearchActivity.class.getSimpleName();
  private SearchForAdapter hotAdapter;
  private List<SearchForBean> hotList;//热门搜索数据集合
  private List<SearchForBean> historyList;//搜索历史数据集合
  @BindView(R.id.iv_hot_search)
  ImageView ivHotSearch;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_launch_group_buying_search;
  }

  @Override
  protected void initData() {
    StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
    intTitle();
    initView();
  }

  private void intTitle() {
    title_view.setTitle(getString(R.string.launch_group_buying));
    title_view.setLeftIcon(R.mipmap.left_back_icon);
    // Tapping the left icon closes this screen.
    title_view.setOnViewClick(this::finish);
  }

  /**
   * Creates historyList, which wordWrap adds to without a null check. This must therefore run
   * before any search or hot-term tap can reach wordWrap.
   */
  private void initView() {
    historyList = new ArrayList<>();
    hotList = new ArrayList<>();
    // Builds exactly three hot terms. Each i from 0 to 2 matches one branch, so every bean gets a
    // name.
    for (int i = 0; i < 3; i++) {
      SearchForBean bean = new SearchForBean();
      if (i == 0) {
        bean.setName("除草剂");
      } else if (i == 1) {
        bean.setName("复合肥");
      } else if (i == 2) {
        bean.setName("调节剂");
      }
      hotList.add(bean);
    }


    // Three columns, so the three hot terms fill a single row.
    GridLayoutManager manager = new GridLayoutManager(mContext, 3);
    rvHot.setLayoutManager(manager);
    hotAdapter = new SearchForAdapter(R.layout.item_search_for, hotList);
    rvHot.setAdapter(hotAdapter);
    // position indexes hotList, the same list the adapter was built with. The tap fills the search
    // box, adds the term to history and opens the results screen.
    hotAdapter.setOnItemClickListener((adapter1, view, position) -> {
      String name = hotList.get(position).getName();
      Log.e(TAG, "name-热门搜索--------- " + name);
      etSearch.setText(name);
      wordWrap(name);
      Bundle bundle = new Bundle();
      bundle.putString("search_data", name);
      MyApplication.openActivity(mContext, LaunchGroupBuyingSearchResultActivity.class,
          bundle);
    });
    // This watcher only logs the current text. It neither filters the lists nor starts a search.
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String value = etSearch.getText().toString();
        Log.e(TAG, "-value--------- " + value);
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    // Only the IME search action is handled. Returning true consumes it, while any other action
    // returns false and keeps the editor's default handling.
    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Log.e(TAG, "搜索操作-actionId--------- " + actionId);
        Log.e(TAG, "搜索操作-EditorInfo.IME_ACTION_SEARCH--------- " + EditorInfo.IME_ACTION_SEARCH);
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          String value = etSearch.getText().toString().trim();
          Log.e(TAG, "搜索操作---------- " + value);
          // Blank or whitespace-only input adds nothing to history and opens no screen, but the
          // action is still consumed.
          if (!StringUtils.isEmpty(value)) {
            wordWrap(value);
            Bundle bundle = new Bundle();
            bundle.putString("search_data", value);
            MyApplication.openActivity(mContext, LaunchGroupBuyingSearchResultActivity.class,
                bundle);
          }

          return true;
        }
        return false;
      }
    });
  }

  /**
   * Appends value, then redraws every chip from scratch, so duplicates are kept. For example,
   * searching "a" and then "b" clears the row and adds two chips in the order a, b; searching "a"
   * again gives three chips.
   */
  private void wordWrap(String value) {
    SearchForBean bean = new SearchForBean();
    bean.setName(value);
    historyList.add(bean);
    if (wordWrapView != null) {
      wordWrapView.removeAllViews();
    }
    for (int i = 0; i < historyList.size(); i++) {
      TextView textView = new TextView(mContext);
      textView.setBackgroundResource(R.drawable.gradient_search_for);
      textView.setTextColor(getResources().getColor(R.color.color_AAAAAA));
      textView.setTextSize(15);
      // Three spaces on each side pad the chip text.
      textView.setText("   " + historyList.get(i).getName() + "   ");
      // The index is read from historyList at click time. It stays valid because the list only
      // grows, or is cleared together with the chips.
      int finalI = i;
      textView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          String name = historyList.get(finalI).getName();
          Log.e(TAG, "点中-------- " + name);
          etSearch.setText(name);
          Bundle bundle = new Bundle();
          bundle.putString("search_data", name);
          MyApplication.openActivity(mContext, LaunchGroupBuyingSearchResultActivity.class,
              bundle);
        }
      });
      wordWrapView.addView(textView);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SuperEscUtil.addActivity(this);
    // Binds the @BindView fields and the @OnClick handler below to this activity's views.
    ButterKnife.bind(this);
  }

  /**
   * The clear view empties only the search box and keeps history. The delete icon empties both
   * historyList and the chip row.
   */
  @OnClick({R.id.tv_clear, R.id.iv_history_delete})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_clear:
        etSearch.setText("");
        break;
      case R.id.iv_history_delete:
        if (historyList != null && historyList.size() > 0) {
          historyList.clear();
        }
        if (wordWrapView != null) {
          wordWrapView.removeAllViews();
        }
        break;
    }
  }
}
