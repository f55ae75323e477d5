/*
 * Creates or edits a vehicle-source record: the user picks a departure, a destination and a via
 * point from three-level region pickers, adds free text, and the record is POSTed or PUT to the
 * same endpoint. Region data is loaded on a background thread started through areaHandler.
 * initProvinceDatas parses the response cached in Constant, or calls getAddress to fetch it first,
 * then fills lisdata and the three parallel option lists. MSG_LOAD_SUCCESS then sets addressok,
 * which gates every picker. In edit mode the three ChooceCityBean lists are first rebuilt from the
 * intent bean's "/"-separated names and ","-separated codes, and on submit they are joined back
 * into the same two formats.
 */
package com.lanvalor.ntocc.activity.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.BusYuanBean;
import com.lanvalor.ntocc.bean.ChooceCityBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddNewVehicleActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_ck)
    TextView tvCk;
    @BindView(R.id.tv_yc)
    TextView tvYc;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.ll_tujing)
    LinearLayout llTujing;
    @BindView(R.id.tv_ck_tujing)
    TextView tvCkTujing;


    /**
     * Key of the record being edited, copied from the intent bean in edit mode; only putData sends
     * it, as "code".
     */
    String code;
    /**
     * Selected departure entries as name/code pairs. Edit mode may load several entries from the
     * split strings, but any picker selection replaces them with exactly one.
     */
    List<ChooceCityBean> datas;
    /**
     * Selected destination entries, kept the same way as datas.
     */
    List<ChooceCityBean> datass;
    /**
     * Selected via-point entries, kept the same way as datas.
     */
    List<ChooceCityBean> datasstjd;

    /**
     * Asks areaHandler to start the region loader thread.
     */
    private static final int MSG_LOAD_DATA = 1;
    /**
     * Posted by initProvinceDatas once every option list is built; areaHandler then sets
     * addressok.
     */
    private static final int MSG_LOAD_SUCCESS = 2;

    /**
     * Region loader thread. While it is non-null, MSG_LOAD_DATA starts nothing; only the error
     * path in getAddress resets it.
     */
    private Thread mThread;
    /**
     * Parallel picker columns whose indices match lisdata. options2Items.get(i) holds the city
     * names of province i, and options3Items.get(i).get(j) holds the district names of city j in
     * that province, so a selection (i, j, k) maps to
     * lisdata.get(i).getCityList().get(j).getDistrictList().get(k).
     */
    private ArrayList<String> options1Items = new ArrayList<String>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Toast text shown when a picker is tapped before the region data is ready.
     */
    String stringAreaFail = "地址解析中请稍后重试";
    /**
     * Record passed in under "beanList"; null means create mode.
     */
    BusYuanBean.DataBean.RecordsBean detailbean;
    /**
     * 0 means create, so submit calls setData (POST); 1 means edit, so submit calls putData (PUT).
     */
    int flag = 0;
    /**
     * Becomes true only on MSG_LOAD_SUCCESS. The click handlers read it on the main thread to
     * decide whether a picker may open.
     */
    boolean addressok = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_vehicle);
        ButterKnife.bind(this);


        datas = new ArrayList<>();
        datass = new ArrayList<>();
        datasstjd = new ArrayList<>();

        // The extra is absent when creating a record, which leaves detailbean null and selects
        // create mode below.
        detailbean = (BusYuanBean.DataBean.RecordsBean) getIntent().getSerializableExtra("beanList");

        edtCount.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), edtCount));
        if (detailbean != null) {
            txtTitle.setText("修改车源信息");
            flag = 1;
            if (!TextUtils.isEmpty(detailbean.getDepartureCode())) {
                tvYc.setText(detailbean.getDeparture());

                // Names are split on "/" and codes on ",". The loop runs over the codes, so names
                // must split into at least as many parts, or the loop throws
                // ArrayIndexOutOfBoundsException. For example, "X/Y" with "1,2" gives the beans
                // (X,1) and (Y,2).
                String abc[] = detailbean.getDeparture().split("/");
                String bbc[] = detailbean.getDepartureCode().split(",");

                for (int i = 0; i < bbc.length; i++) {
                    ChooceCityBean bean = new ChooceCityBean();
                    bean.setName(abc[i]);
                    bean.setCode(bbc[i]);
                    datas.add(bean);
                }
            }

            if (!TextUtils.isEmpty(detailbean.getDestinationCode())) {
                tvCk.setText(detailbean.getDestination());

                // Same pairing for the destination: the pieces of the name and code strings are
                // matched by position.
                String abc[] = detailbean.getDestination().split("/");
                String bbc[] = detailbean.getDestinationCode().split(",");

                for (int i = 0; i < bbc.length; i++) {
                    ChooceCityBean bean = new ChooceCityBean();
                    bean.setName(abc[i]);
                    bean.setCode(bbc[i]);
                    datass.add(bean);
                }
            }


            if (!TextUtils.isEmpty(detailbean.getThroughCode())) {
                tvCkTujing.setText(detailbean.getThrough());

                // Same pairing for the via point, filling datasstjd.
                String abc[] = detailbean.getThrough().split("/");
                String bbc[] = detailbean.getThroughCode().split(",");

                for (int i = 0; i < bbc.length; i++) {
                    ChooceCityBean bean = new ChooceCityBean();
                    bean.setName(abc[i]);
                    bean.setCode(bbc[i]);
                    datasstjd.add(bean);
                }

            }


            edtCount.setText(detailbean.getContent());
            // Kept so putData can tell the server which record it is updating.
            code = detailbean.getCode();
        } else {
            txtTitle.setText("新增车源");
            flag = 0;

        }

        // Starts region loading at once, so the data is usually parsed before the first picker
        // tap.
        areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }


    @OnClick({R.id.back, R.id.ll_chufa, R.id.ll_mudi, R.id.ll_tujing, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_chufa:
                // The picker needs the parsed option lists. Until then the tap shows a toast and
                // re-sends MSG_LOAD_DATA, which starts a loader only if mThread is null.
                if (addressok) {
                    showPickerView();
                } else {
                    toast(stringAreaFail);
                    areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.ll_mudi:
                if (addressok) {
                    showPickerViewmu();
                } else {
                    toast(stringAreaFail);
                    areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.ll_tujing:
                if (addressok) {
                    showPickerVieTjd();
                } else {
                    toast(stringAreaFail);
                    areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.tv_apply:
                // All three lists must be non-empty. setData and putData rely on this: they delete
                // the last character of each joined string, and on an empty builder
                // deleteCharAt(-1) would throw.
                if (datas.isEmpty()) {
                    toast("请添加出发地");
                    return;
                }

                if (datass.isEmpty()) {
                    toast("请添加目的地");
                    return;
                }
                if (datasstjd.isEmpty()) {
                    toast("请添加途径地");
                    return;
                }
                // The loading state and the disabled button stop duplicate submits. Only the error
                // callbacks re-enable the button; on success the screen finishes.
                loading(true);
                tvApply.setClickable(false);

                if (flag == 0) {
                    setData();
                } else {
                    putData();
                }

                break;
        }
    }

    /**
     * Joins each selection list into a "/"-separated name string and a ","-separated code string
     * and POSTs them with the text content. For example, entries (X,1) and (Y,2) become departure
     * "X/Y" and departureCode "1,2".
     */
    private void setData() {
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            builder.append(datas.get(i).getName() + "/");
            builder1.append(datas.get(i).getCode() + ",");
        }
        // Drops the trailing separator left by the loop; this needs at least one entry, which
        // onClick guarantees.
        builder.deleteCharAt(builder.length() - 1);
        builder1.deleteCharAt(builder1.length() - 1);

        StringBuilder builder4 = new StringBuilder();
        StringBuilder builder5 = new StringBuilder();
        for (int i = 0; i < datass.size(); i++) {
            builder4.append(datass.get(i).getName() + "/");
            builder5.append(datass.get(i).getCode() + ",");
        }
        builder4.deleteCharAt(builder4.length() - 1);
        builder5.deleteCharAt(builder5.length() - 1);

        HashMap<String, String> mapTruck = new HashMap<>();

        mapTruck.put("content", edtCount.getText().toString());
        mapTruck.put("destinationCode", builder5.toString());
        mapTruck.put("destination", builder4.toString());
        mapTruck.put("departure", builder.toString());
        mapTruck.put("departureCode", builder1.toString());

        if (!datasstjd.isEmpty()) {
            StringBuilder builderTujing = new StringBuilder();
            StringBuilder builderTujingName = new StringBuilder();
            for (int i = 0; i < datasstjd.size(); i++) {
                builderTujing.append(datasstjd.get(i).getCode() + ",");
                builderTujingName.append(datasstjd.get(i).getName() + "/");
            }
            builderTujingName.deleteCharAt(builderTujingName.length() - 1);
            builderTujing.deleteCharAt(builderTujing.length() - 1);
            mapTruck.put("throughCode", builderTujing.toString());
            mapTruck.put("through", builderTujingName.toString());

        }

        // On success, the result code 7654 tells the caller a record was saved before the screen
        // closes. On failure, the spinner stops, the button works again and the server message is
        // shown.
        OkgoUtils.post(HttpPath.search_busyuan, mapTruck, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                setResult(7654);
                toast("提交成功");
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                tvApply.setClickable(true);
                toast(errorBean.msg);
            }
        });

    }

    /**
     * Builds the same map as setData, adds "code" to identify the edited record, and sends it with
     * PUT to the same path.
     */
    private void putData() {
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            builder.append(datas.get(i).getName() + "/");
            builder1.append(datas.get(i).getCode() + ",");
        }
        builder.deleteCharAt(builder.length() - 1);
        builder1.deleteCharAt(builder1.length() - 1);

        StringBuilder builder4 = new StringBuilder();
        StringBuilder builder5 = new StringBuilder();
        for (int i = 0; i < datass.size(); i++) {
            builder4.append(datass.get(i).getName() + "/");
            builder5.append(datass.get(i).getCode() + ",");
        }
        builder4.deleteCharAt(builder4.length() - 1);
        builder5.deleteCharAt(builder5.length() - 1);

        HashMap<String, String> mapTruck = new HashMap<>();
        // code comes from detailbean in onCreate; it is only set in edit mode, which is also the
        // only mode that reaches this method.
        mapTruck.put("code", code);
        mapTruck.put("content", edtCount.getText().toString());
        mapTruck.put("destinationCode", builder5.toString());
        mapTruck.put("destination", builder4.toString());
        mapTruck.put("departure", builder.toString());
        mapTruck.put("departureCode", builder1.toString());

        if (!datasstjd.isEmpty()) {
            StringBuilder builderTujing = new StringBuilder();
            StringBuilder builderTujingName = new StringBuilder();
            for (int i = 0; i < datasstjd.size(); i++) {
                builderTujing.append(datasstjd.get(i).getCode() + ",");
                builderTujingName.append(datasstjd.get(i).getName() + "/");
            }
            builderTujingName.deleteCharAt(builderTujingName.length() - 1);
            builderTujing.deleteCharAt(builderTujing.length() - 1);
            mapTruck.put("throughCode", builderTujing.toString());
            mapTruck.put("through", builderTujingName.toString());

        }

        // The callbacks behave as in setData: result 7654 and finish on success, re-enabled button
        // and toast on error.
        OkgoUtils.put(HttpPath.search_busyuan, mapTruck, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                setResult(7654);
                toast("提交成功");
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                tvApply.setClickable(true);
                toast(errorBean.msg);
            }
        });

    }

    /**
     * Via-point picker. The three selected indices read names from the option lists and codes from
     * lisdata, which share the same indexing.
     */
    private void showPickerVieTjd() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                // The province, city and district names are joined with no separator. Placeholder
                // levels have empty names, so a province without cities shows only its own name.
                tvCkTujing.setText(tx);
                // Clearing first means a selection always leaves exactly one via point, replacing
                // any entries loaded in edit mode.
                datasstjd.clear();

                ChooceCityBean bean = new ChooceCityBean();

                // The code comes from the most specific non-empty level: district zipcode first,
                // then city code, then province code. If all three are empty, the bean's code is
                // left unset.
                if (!TextUtils.isEmpty(lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode())) {
                    bean.setCode(lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode());
                } else if (!TextUtils.isEmpty(lisdata.get(options1).getCityList().get(option2).getCode())) {
                    bean.setCode(lisdata.get(options1).getCityList().get(option2).getCode());
                } else if (!TextUtils.isEmpty(lisdata.get(options1).getCode())) {
                    bean.setCode(lisdata.get(options1).getCode());
                }

                bean.setName(tx);
                datasstjd.add(bean);

            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Destination picker. It works like the via-point picker but writes to tvCk and replaces
     * datass with the single chosen entry.
     */
    private void showPickerViewmu() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);


                tvCk.setText(tx);
                datass.clear();
                ChooceCityBean bean = new ChooceCityBean();
                // Same fallback as the via-point picker: district zipcode, then city code, then
                // province code.
                if (!TextUtils.isEmpty(lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode())) {
                    bean.setCode(lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode());
                } else if (!TextUtils.isEmpty(lisdata.get(options1).getCityList().get(option2).getCode())) {
                    bean.setCode(lisdata.get(options1).getCityList().get(option2).getCode());
                } else if (!TextUtils.isEmpty(lisdata.get(options1).getCode())) {
                    bean.setCode(lisdata.get(options1).getCode());
                }
                bean.setName(tx);
                datass.add(bean);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Departure picker. It works like the via-point picker but writes to tvYc and replaces datas
     * with the single chosen entry.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                tvYc.setText(tx);
                datas.clear();
                ChooceCityBean bean = new ChooceCityBean();
                // Same code fallback order as the other two pickers.
                if (!TextUtils.isEmpty(lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode())) {
                    bean.setCode(lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode());
                } else if (!TextUtils.isEmpty(lisdata.get(options1).getCityList().get(option2).getCode())) {
                    bean.setCode(lisdata.get(options1).getCityList().get(option2).getCode());
                } else if (!TextUtils.isEmpty(lisdata.get(options1).getCode())) {
                    bean.setCode(lisdata.get(options1).getCode());
                }
                bean.setName(tx);
                datas.add(bean);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }


    /**
     * Downloads the province, city and district tree and stores the raw response in Constant, so
     * the next initProvinceDatas call parses it instead of fetching again. On error, it logs and
     * clears mThread so that the next picker tap loads again; addressok stays false.
     */
    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                Constant.setAllAddressBean(response);

                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
                mThread = null;
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * these messages are handled on the main thread even when posted from the loader thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler areaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Only one loader thread runs at a time. getAddress clears mThread when the area
                    // request fails, so a later MSG_LOAD_DATA (such as from the click handlers)
                    // starts a new one; otherwise it does nothing once mThread is set.
                    if (mThread == null) {
                        // 子线程读解析数据
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;

                // Setting the flag here, rather than on the loader thread, keeps it on the same
                // thread as the click handlers that read it.
                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;
            }
        }
    };

    /**
     * Parsed province tree from the cached response. initProvinceDatas fills in placeholder cities
     * and districts where levels are missing, so every picker index path (i, j, k) resolves to an
     * entry.
     */
    private List<ProvinceModel> lisdata;

    /**
     * Runs on the loader thread, or from getAddress's success callback after a fetch. It parses
     * the cached JSON into lisdata, builds the three option lists level by level, then posts
     * MSG_LOAD_SUCCESS.
     */
    private void initProvinceDatas() {
        try {
            // With nothing cached, it fetches and returns. getAddress calls back into this method
            // once the response is stored, and mThread stays set meanwhile, so no second loader
            // starts.
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
                return;
            }
            String allAddressBean = Constant.getAllAddressBean();
            lisdata = GsonUtil.gsonIntance().gsonToBean(allAddressBean, AllAddressBean.class).getData().getRecords();

            for (int i = 0; i < lisdata.size(); i++) {
                options1Items.add(lisdata.get(i).getName());

                ArrayList<String> cityList = new ArrayList<String>();// 该省的城市列表（第二级）
                ArrayList<ArrayList<String>> districtList = new ArrayList<ArrayList<String>>();// 该省的所有地区列表（第三级）

                // For a province with cities, each city adds its name and one list of district
                // names. A city without districts gets a single placeholder district with an empty
                // name and zipcode, so the picker can still select index 0 and the code falls back
                // to the city code.
                if (lisdata.get(i).getCityList() != null && !lisdata.get(i).getCityList().isEmpty()) {
                    for (int j = 0; j < lisdata.get(i).getCityList().size(); j++) {
                        cityList.add(lisdata.get(i).getCityList().get(j).getName());
                        ArrayList<String> list = new ArrayList<String>();
                        if (lisdata.get(i).getCityList().get(j).getDistrictList() != null && !lisdata.get(i).getCityList().get(j).getDistrictList().isEmpty()) {
                            for (int k = 0; k < lisdata.get(i).getCityList().get(j).getDistrictList().size(); k++) {
                                list.add(lisdata.get(i).getCityList().get(j).getDistrictList().get(k).getName());
                            }
                        } else {
                            List<DistrictModel> listss = new ArrayList<>();
                            DistrictModel models = new DistrictModel();
                            models.setName("");
                            models.setZipcode("");
                            listss.add(models);
                            lisdata.get(i).getCityList().get(j).setDistrictList(listss);
                            list.add("");
                        }
                        districtList.add(list);
                    }
                } else {
                    List<DistrictModel> list1 = new ArrayList<>();
                    DistrictModel model = new DistrictModel();
                    model.setName("");
                    model.setZipcode(lisdata.get(i).getCode());
                    list1.add(model);

                    CityModel city = new CityModel();
                    city.setName("");
                    city.setCode(lisdata.get(i).getCode());
                    city.setDistrictList(list1);

                    List<CityModel> list3 = new ArrayList<>();
                    list3.add(city);

                    lisdata.get(i).setCityList(list3);
                    cityList.add("");
                    ArrayList<String> list2 = new ArrayList<String>();
                    list2.add("");
                    districtList.add(list2);
                }

                options2Items.add(cityList);
                options3Items.add(districtList);
            }
            // Posted only after every province has been added. Any exception in parsing or
            // building is caught and logged, which skips this line and leaves addressok false.
            areaHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            Log.e("RuntimeException", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }
}
