/*
 * Lets the user view and edit their profile: avatar, nickname, sex, birthday and a province, city
 * and area address. initData fills the form from the profile request and fetches the top level of
 * areas. It also posts a handler message that parses a bundled province.json on a worker thread.
 * Address choice walks down the levels: picking a province requests its cities, and picking a city
 * requests its areas. Each level's popup only opens once its request succeeds. Saving uploads a
 * newly picked photo first and uses the returned path as the avatar, then posts every field; with
 * no new photo it posts straight away using the avatar path from the server.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.ProvinceBean;
import com.ixvera.cloudconvenience.popup.WornPopup;
import com.ixvera.cloudconvenience.ui.adapter.ProvinceAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.JsonBean;
import com.ixvera.cloudconvenience.ui.mine.bean.PersonDataBean;
import com.ixvera.cloudconvenience.utils.GetJsonDataUtil;
import com.ixvera.cloudconvenience.utils.PhotoSelectSingleUtile;
import com.ixvera.cloudconvenience.utils.ShowListUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/*
 *
 * 个人信息
 */
public class MinePersonAllDataActivity extends BaseActivity {
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.rlyt_header)
    RelativeLayout rlytHeader;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    /**
     * Built once in initBirth and reused by every birthday tap; it stays null until initData has
     * run.
     */
    private TimePickerView mPvTime = null;

    /**
     * The area list popup most recently shown; showData replaces it on each call, and each item
     * click dismisses whatever this field holds at that moment.
     */
    private PopupWindow popupW;
    /**
     * Reassigned for every level in showData; the click lambdas read items back through this
     * field, so they use the adapter of the most recently opened popup.
     */
    private ProvinceAdapter provinceAdapter;
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    private WornPopup mWornPopup;

    /**
     * 上传用的file集合
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Parallel lists filled by initJsonData: index i of mOptions2Items holds the city names of
     * province i in mOptions1Items, and mOptions3Items.get(i).get(c) holds the areas of city c of
     * that province.
     */
    private List<JsonBean> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items = new ArrayList<>();
    /**
     * Scratch list for the sex chooser; it is cleared before each fill so repeated taps do not
     * pile up duplicate entries.
     */
    private List<String> mShowList = new ArrayList<>();
    /**
     * Server path of the avatar; an empty value means there is no avatar yet, which blocks saving
     * when no new photo was picked. It is set from the profile response and replaced by the upload
     * result.
     */
    private String mHeader = "";
    private PersonDataBean mPersonDataBean;
    /**
     * Names sent as areap, areac and areax; updateData and uploadImg only check mProvince, so city
     * and area may be sent empty.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";

    /**
     * Set on the main thread once province.json parsing reports success; being static, it is
     * shared by all instances of this activity.
     */
    private static boolean isLoaded = false;

    /**
     * Message codes for mHandler: LOAD_DATA starts parsing on a worker thread, LOAD_SUCCESS marks
     * it done, and LOAD_FAILED shows a toast.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;


    /**
     * Worker that runs initJsonData; it is kept so a repeated LOAD_DATA message does not start a
     * second parse.
     */
    private Thread mThread;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_person_all_data;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("个人信息");
        rightTitle.setText("保存");
        InputCheckUtil.filterEmoji(edtName, mContext);
        initBirth();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        getPersonData();

        // Fetches the top-level areas with an empty parent id; since t is 1, the result becomes
        // provinceList and enables the province popup.
        this.area("" ,1);
    }

    @OnClick({ R.id.rlyt_header, R.id.tv_sex, R.id.tv_birth, R.id.right_title, R.id.rl_province, R.id.rl_city, R.id.rl_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlyt_header:
                PhotoSelectSingleUtile.selectSinglePhoto(mContext, mSelectList, PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_sex:
                mShowList.clear();
                mShowList.add("男");
                mShowList.add("女");
                ShowListUtils.show(mContext, "性别", mShowList, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String item, int position) {
                        // The chosen label goes straight into tvSex; updateData later maps "男" to
                        // "1" and any other text to "2".
                        tvSex.setText("" + item);
                    }
                });
                break;
            case R.id.tv_birth:
                SoftInputUtils.hideKeyboard(edtName);
                mPvTime.show();
                break;
            case R.id.right_title:
                // A non-empty selection means a new photo was picked, so it is uploaded first and
                // uploadImg's success runs updateData. Otherwise mHeader must already hold a path
                // loaded from the server.
                if (mSelectList.size() > 0) {
                    uploadImg();
                } else {
                    if ("".equals(mHeader)) {
                        toast("请选择头像");
                        return;
                    }
                    updateData();
                }
                break;

            case R.id.rl_province:
                // Each level opens only after its area request has succeeded; until then the tap
                // does nothing.
                if ( isProvince ) showData( mContext, view, 1);
                break;

            case R.id.rl_city:
                if (isCity ) showData( mContext, view, 2);
                break;

            case R.id.rl_area:
                if ( isArea ) showData( mContext, view, 3);
                break;


        }
    }

    /**
     * Loads the current profile into the form. A sex of "1" shows 男 and "2" shows 女; any other
     * value leaves tvSex as it was, and an empty birthday leaves tvBirth unchanged. The loading
     * dialog is dismissed in all three callbacks.
     */
    private void getPersonData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {


                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mPersonDataBean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mPersonDataBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                        mHeader = mPersonDataBean.getAvatar();
                        edtName.setText("" + mPersonDataBean.getNickname());
                        if (!StringUtils.isEmpty(mPersonDataBean.getBirthday())) {
                            tvBirth.setText("" + mPersonDataBean.getBirthday());
                        }
                        // These copies are what updateData sends, so an address the user does not
                        // touch is sent back exactly as loaded.
                        mProvince = mPersonDataBean.getAreap();
                        mCity = mPersonDataBean.getAreac();
                        mArea = mPersonDataBean.getAreax();
                        if ("2".equals(mPersonDataBean.getSex())) tvSex.setText("女");
                        else if ("1".equals(mPersonDataBean.getSex())) tvSex.setText("男");

                        tvProvince.setText( mPersonDataBean.getAreap());
                        tvCity.setText(mPersonDataBean.getAreac());
                        tvArea.setText(mPersonDataBean.getAreax());


                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Checks avatar, nickname, sex, birthday and province in that order; the first one missing
     * shows a toast and stops. On success it toasts the server message and closes the activity.
     */
    private void updateData() {
        String strName = edtName.getText().toString().trim();
        String strSex = tvSex.getText().toString().trim();
        String strBirth = tvBirth.getText().toString().trim();
        if ("".equals(mHeader)) {
            toast("请选择头像");
            return;
        }
        if (StringUtils.isEmpty(strName)) {
            toast("请输入昵称");
            return;
        }
        if (StringUtils.isEmpty(strSex)) {
            toast("请选择性别");
            return;
        }
        if (StringUtils.isEmpty(strBirth)) {
            toast("请选择生日");
            return;
        }


        if ( "".equals(mProvince) ) {

            toast("请选择城市");
            return;
        }

        String sex = "";
        // For example, tvSex showing "女" sends "2"; any text other than "男" also sends "2".
        if ("男".equals(strSex)) sex = "1";
        else sex = "2";

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_UPDATE_DATA)
                .addParam("avatar", "" + mHeader)
                .addParam("nickname", "" + strName)
                .addParam("sex", "" + sex)
                .addParam("birthday", "" + strBirth)
                .addParam("areap", "" + mProvince)
                .addParam("areac", "" + mCity)
                .addParam("areax", "" + mArea)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * Runs the same checks as updateData except the avatar check, so an incomplete form fails
     * before any upload. On success the response data becomes mHeader and updateData runs, which
     * repeats its checks and opens its own loading dialog. A network failure only closes the
     * dialog and shows no message.
     */
    private void uploadImg() {
        String strName = edtName.getText().toString().trim();
        String strSex = tvSex.getText().toString().trim();
        String strBirth = tvBirth.getText().toString().trim();
        if (StringUtils.isEmpty(strName)) {
            toast("请输入昵称");
            return;
        }
        if (StringUtils.isEmpty(strSex)) {
            toast("请选择性别");
            return;
        }
        if (StringUtils.isEmpty(strBirth)) {
            toast("请选择生日");
            return;
        }

        if ( "".equals(mProvince) ) {
            toast("请选择城市");
            return;
        }

        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_PHOTO);
        // Every selected item is added as a multipart part named "files". selectPhotoShow resolves
        // each LocalMedia to a path, and that path supplies both the part's file name and its
        // content.
        for (int i = 0; i < mSelectList.size(); i++) {
            builder.addFile("files",
                    "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))));
            LogUtils.e("TAG","getName="+new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName());

        }
        builder.post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mHeader = data;
                        updateData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Builds a date-only picker whose range runs from about a hundred years back up to today, and
     * which opens on the current date. A pick of 5 March 1990 is written to tvBirth as
     * "1990-03-05".
     */
    private void initBirth() {
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH) + 1;
        int day = selectedDate.get(Calendar.DATE);
        Calendar startDate = Calendar.getInstance();
        // The year is shifted back by a hundred; month and day are taken from today's values
        // computed above.
        startDate.set(year - 100, month, day);
        mPvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                tvBirth.setText("" + dateStr);
            }
        })
                .setRangDate(startDate, selectedDate)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setTitleText("")
                .setContentTextSize(16)
                .setTitleSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setCancelColor(getResources().getColor(R.color.theme))
                .setSubCalSize(14)
                .isCenterLabel(true)
                .isDialog(false).setLineSpacingMultiplier(2.0f)
                .build();
        mPvTime.setDate(Calendar.getInstance());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with PictureConfig.CHOOSE_REQUEST, the code passed to the photo
        // selector, replaces the selection. A cancelled pick keeps the earlier list.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 图片选择
                    case PictureConfig.CHOOSE_REQUEST:
                        // obtainMultipleResult replaces the whole list, so a new pick discards any
                        // earlier selection instead of adding to it.
                        mSelectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia retMedia : mSelectList) {
                            Log.e("TAG", "裁剪---->" + JSONUtils.toJsonString(mSelectList));
                        }
                        if (mSelectList != null && mSelectList.size() > 0) {
                            // Only the first item is previewed in ivHeader, although uploadImg
                            // sends every item in the list.
                            ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), ivHeader, mContext, R.mipmap.ic_default_header);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Shows a three-level picker over the lists parsed from province.json. The listener stores the
     * province and city names in mProvince and mCity; it ignores the area level and does not
     * update the labels.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = mOptions1Items.size() > 0 ? mOptions1Items.get(options1).getPickerViewText() : "";
                String city_name = mOptions2Items.size() > 0
                        && mOptions2Items.get(options1).size() > 0
                        ? mOptions2Items.get(options1).get(options2) : "";

                mProvince = tx;
                mCity = city_name;

            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();


        pvOptions.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Runs on mThread. It reads assets/province.json and builds the three parallel option lists.
     * For a province at index 0 with two cities, mOptions2Items.get(0) holds the two names, and
     * mOptions3Items.get(0) holds their two area lists in the same order.
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        mOptions1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                provinceAreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            mOptions2Items.add(cityList);

            /**
             * 添加地区数据
             */
            mOptions3Items.add(provinceAreaList);
        }

        // Sent from the worker thread; mHandler handles it on the thread that created it.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each element of the JSON array to a JsonBean with Gson. On any exception, including
     * the null that optJSONObject gives for an element that is not an object, it sends LOAD_FAILED
     * and returns the entries parsed so far, which may be none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Fetches the child areas of parentId. t selects where the result goes: 1 fills provinceList,
     * 2 fills cityList, and any other value fills areaList. The matching flag is then set, and
     * each success replaces that list outright.
     */
    private void area( String parentId, int t) {

        BaseOkHttpClient.newBuilder()
                .url( NetUrlUtils.AREA)
                .addParam("pId", parentId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {

                        List<ProvinceBean> pb = JSONUtils.jsonString2Beans(data, ProvinceBean.class);

                        if ( t == 1 ) {
                            provinceList = pb;
                            isProvince = true;

                        } else if ( t == 2) {
                            cityList = pb;
                            isCity = true;
                        } else {
                            areaList = pb;
                            isArea = true;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error or failure only shows a toast; the list and its flag keep their
                        // previous values.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * Data behind the three popups; each starts empty and is replaced by area on success.
     */
    private List<ProvinceBean> provinceList = new ArrayList<>();
    private List<ProvinceBean> cityList = new ArrayList<>();
    private List<ProvinceBean> areaList = new ArrayList<>();


    /**
     * Whether each level's popup may open. Picking a province clears isArea but not isCity, so the
     * city popup stays openable and shows cityList as it stands until the new request replaces it.
     */
    boolean isProvince = false;
    boolean isCity = false;
    boolean isArea = false;


    /**
     * Inflates a list popup for level t. A click stores the item's full name, updates the labels,
     * clears the lower levels, requests the next level using the item's id, and dismisses the
     * popup. The popup drops down under the tapped row while the window is faded to 0.7, and it is
     * restored to 1 on dismiss.
     */
    public void showData(Context context, View view, int t) {

        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_province, null); //加载布局

        RecyclerView recyclerView = popupView.findViewById(R.id.rlv_province);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        if ( t == 1 ) {

            recyclerView.setAdapter( provinceAdapter = new ProvinceAdapter(R.layout.item_province, provinceList));
            provinceAdapter.setOnItemClickListener(( adapter, view1, position) -> {
                mProvince =  provinceAdapter.getItem( position).getFullname();
                String id = provinceAdapter.getItem( position).getId();

                tvProvince.setText( mProvince );
                // Each call assigns the field and shows it in one step. Clearing city and area
                // keeps names from the previous province from being saved with the new one.
                tvCity.setText( mCity = "" );
                tvArea.setText( mArea = "" );

                // The area popup stays closed until a city is picked and its areas arrive.
                isArea = false;

                area( id,2);

                popupW.dismiss();
            });
        } else if (t == 2 ) {
            recyclerView.setAdapter( provinceAdapter = new ProvinceAdapter(R.layout.item_province, cityList));
            provinceAdapter.setOnItemClickListener(( adapter, view1, position) -> {
                mCity =  provinceAdapter.getItem( position).getFullname();
                String id = provinceAdapter.getItem( position).getId();

                tvCity.setText( mCity );
                // Only the area is cleared here; the province stays as chosen.
                tvArea.setText( mArea = "" );

                area( id,3);
                popupW.dismiss();

            });

        } else if (t == 3 ) {
            recyclerView.setAdapter( provinceAdapter = new ProvinceAdapter(R.layout.item_province, areaList));
            provinceAdapter.setOnItemClickListener(( adapter, view1, position) -> {
                mArea =  provinceAdapter.getItem( position).getFullname();
                String id = provinceAdapter.getItem( position).getId();


                tvArea.setText( mArea );
                popupW.dismiss();
            });
        }



        // The final true makes the popup focusable, so it takes key and touch input while it is
        // shown.
        popupW = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupW.setTouchable(true);
        //pop设置
        popupW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getAttributes(mContext, 1f);
            }
        });
        popupW.setFocusable(true);
        popupW.setOutsideTouchable(true);
        getAttributes(mContext, 0.7f);
        // A fully transparent background, so only the inflated list layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        popupW.setBackgroundDrawable(dw);
        popupW.showAsDropDown(view);
    }



    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void getAttributes(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it is bound
     * to that thread's looper. Messages sent from the parse thread are therefore handled there,
     * where setting isLoaded and showing the toast take place.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A repeated LOAD_DATA message finds mThread already set and does nothing, so
                    // the option lists are built only once.
                    if (mThread == null) {//如果已创建就不再重新创建子线程了

                        // 子线程中解析省市区数据
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS: {
                    isLoaded = true;
                    break;
                }

                case MSG_LOAD_FAILED: {
                    Toast.makeText(mContext, "解析失败", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    };
}
