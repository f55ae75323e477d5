package com.lanvalor.ntocc.supply;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.fragment.HuoYuanFragment;
import com.lanvalor.ntocc.utils.Constant;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the supply tests: the area tree that StartActivity caches, and the pickers. */
public abstract class SupplyTest extends AppTest {

    /** Hosts HuoYuanFragment, as MainActivity's tab 1 does. */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, HuoYuanFragment.newInstance()).commitNow();
        }

        /** The view of HuoYuanFragment's page of that class. */
        public View page(Class<? extends Fragment> cls) {
            for (Fragment f : getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (cls.isInstance(f)) return f.getView();
            }
            return null;
        }
    }

    @Before
    public void cacheAreas() {
        List<ProvinceModel> provinces = new ArrayList<>();
        provinces.add(province("山西省", "140000", city("太原市", "140100", "小店区", "140105", "迎泽区", "140106"),
                city("晋中市", "140700", "榆次区", "140702")));
        provinces.add(province("河北省", "130000", city("石家庄市", "130100", "长安区", "130102")));
        JsonObject data = new JsonObject();
        data.add("records", new Gson().toJsonTree(provinces));
        JsonObject body = new JsonObject();
        body.addProperty("status", 0);
        body.add("data", data);
        Constant.setAllAddressBean(body.toString());
    }

    private static ProvinceModel province(String name, String code, CityModel... cities) {
        ProvinceModel p = new ProvinceModel();
        p.setName(name);
        p.setCode(code);
        p.setCityList(new ArrayList<>(Arrays.asList(cities)));
        return p;
    }

    private static CityModel city(String name, String code, String... districts) {
        CityModel c = new CityModel();
        c.setName(name);
        c.setCode(code);
        List<DistrictModel> list = new ArrayList<>();
        for (int i = 0; i < districts.length; i += 2) {
            DistrictModel d = new DistrictModel();
            d.setName(districts[i]);
            d.setZipcode(districts[i + 1]);
            list.add(d);
        }
        c.setDistrictList(list);
        return c;
    }

    /** Turns the open picker's wheels to these labels, as a user does, and taps the text ok. */
    protected static void pick(String ok, String... labels) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        find(root, NumberPicker.class, null, wheels);
        for (int i = 0; i < labels.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(labels[i]));
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
            }
        }
        tap(ShadowDialog.getLatestDialog(), ok);
    }

    /** Taps the view until its area picker shows (the screens read the area tree on a thread first). */
    protected void openPicker(View view) {
        waitFor(() -> {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return pickerOpen();
        });
    }

    private static boolean pickerOpen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            find(dialog.getWindow().getDecorView(), NumberPicker.class, null, wheels);
        }
        return !wheels.isEmpty();
    }

    protected static void tap(Dialog dialog, String text) {
        List<TextView> views = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), TextView.class, text, views);
        views.get(0).performClick();
    }

    private static <T extends View> void find(View view, Class<T> type, String text, List<T> into) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, text, into);
            }
        }
    }
}
