/*
 * Loads the area tree once, from the JSON cached in Constant if present, or else from
 * HttpPath.AreaProvince, caching the response. It flattens the tree into the three parallel option
 * lists the picker needs. Each address view opens the picker for its slot in names and codes.
 * Submit checks that both codes are set, disables itself and posts both ends. Picker indexes are
 * mapped back into lisdata by position, so the option lists must stay aligned one to one with
 * lisdata, its city lists and their district lists.
 */
package com.lanvalor.ntocc.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds a frequent route: origin and destination are picked from the area tree (province, city,
 * county) and posted to HttpPath.add_often.
 */
public class OftenActivity extends BaseActivity {

    TextView tvChufa, tvMudi, tvApply;
    /** Name and area code of the origin [0] and the destination [1]. */
    String[] names = new String[2];
    String[] codes = new String[2];
    /**
     * Parsed provinces in picker order; a picker index into options1Items is also an index into
     * this list.
     */
    private List<ProvinceModel> lisdata = new ArrayList<>();
    /**
     * options1Items[p] is the name of province p, options2Items[p][c] holds its city names, and
     * options3Items[p][c][d] holds the district names of city c, all aligned with lisdata.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_often);
        tvChufa = (TextView) findViewById(R.id.tv_chufa);
        tvMudi = (TextView) findViewById(R.id.tv_mudi);
        tvApply = (TextView) findViewById(R.id.tv_apply);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvChufa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(0, tvChufa);
            }
        });
        tvMudi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(1, tvMudi);
            }
        });
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the codes are checked, because a pick always sets name and code together.
                if (TextUtils.isEmpty(codes[0])) {
                    toast("请选择出发地");
                } else if (TextUtils.isEmpty(codes[1])) {
                    toast("请选择目的地");
                } else {
                    // The button stays disabled until the request fails, so a double tap cannot
                    // post the route twice; success closes the screen instead.
                    tvApply.setClickable(false);
                    addOften();
                }
            }
        });
        // When the cached tree is present, no request is made and the lists are built at once.
        if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
            getAddress();
        } else {
            initProvinceDatas();
        }
    }

    private void getAddress() {
        OkgoUtils.get(HttpPath.AreaProvince, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // The raw response is cached before parsing, so later screens can reuse it without
                // a request.
                Constant.setAllAddressBean(response);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /** Fills the three picker columns from the cached area tree; a missing level shows as "". */
    private void initProvinceDatas() {
        lisdata = GsonUtil.gsonIntance().gsonToBean(Constant.getAllAddressBean(), AllAddressBean.class).getData().getRecords();
        for (ProvinceModel province : lisdata) {
            options1Items.add(province.getName());
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> districts = new ArrayList<>();
            // A province with no cities gets one empty city holding one empty district, for
            // example options2Items[p] = [""] and options3Items[p] = [[""]]. This way every picker
            // column has an index 0 to return.
            if (province.getCityList() == null || province.getCityList().isEmpty()) {
                cities.add("");
                districts.add(new ArrayList<String>());
                districts.get(0).add("");
            } else {
                for (CityModel city : province.getCityList()) {
                    cities.add(city.getName());
                    ArrayList<String> list = new ArrayList<>();
                    // Likewise, a city with no districts gets a single empty district.
                    if (city.getDistrictList() == null || city.getDistrictList().isEmpty()) {
                        list.add("");
                    } else {
                        for (int k = 0; k < city.getDistrictList().size(); k++) {
                            list.add(city.getDistrictList().get(k).getName());
                        }
                    }
                    // Districts are added in city order, so districts.get(c) matches cities.get(c)
                    // and province.getCityList().get(c).
                    districts.add(list);
                }
            }
            options2Items.add(cities);
            options3Items.add(districts);
        }
    }

    /** Picks an area for end i (0 origin, 1 destination); the code is the most precise level picked. */
    private void showPicker(final int i, final TextView view) {
        // The lists stay empty until initProvinceDatas has run, for example while the area request
        // is pending or after it failed.
        if (options1Items.isEmpty()) {
            toast("地址解析中请稍后重试");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                ProvinceModel province = lisdata.get(options1);
                String code = province.getCode();
                // The levels are checked against lisdata, not the option lists, because the empty
                // placeholders have no model. At district level the zipcode field is taken rather
                // than a code. Example: for a city with no districts, options3 is 0 on the
                // placeholder and the city's code is kept.
                if (province.getCityList() != null && !province.getCityList().isEmpty()) {
                    CityModel city = province.getCityList().get(option2);
                    code = city.getCode();
                    if (city.getDistrictList() != null && !city.getDistrictList().isEmpty()) {
                        code = city.getDistrictList().get(options3).getZipcode();
                    }
                }
                // The parts are joined without separators and the placeholders add nothing, so a
                // province with no cities yields just its own name.
                names[i] = options1Items.get(options1) + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                codes[i] = code;
                view.setText(names[i]);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void addOften() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // The codes sent may be at province, city or district level, depending on how deep the
        // picked branch of the tree goes.
        map.put("consignorAddress", names[0]);
        map.put("consignorCountyCode", codes[0]);
        map.put("consigneeAddress", names[1]);
        map.put("consigneeCountyCode", codes[1]);
        OkgoUtils.post(HttpPath.add_often, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast("提交成功");
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // Re-enabled only on failure, so the same route can be sent again.
                tvApply.setClickable(true);
                toast(bean.msg);
            }
        });
    }
}
