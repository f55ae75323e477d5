/*
 * Shows the user's personal center. On each resume it either fetches the user center data or
 * resets the header to a logged-out placeholder. A successful fetch fills the header and saves
 * many profile values into preferences and Constant. It then chooses which menu rows are visible
 * from the driver type and payment type, and finally fetches status info that sets a warning icon.
 * Clicks on the menu rows go through onClick. Rows other than the profile and login rows need
 * isLogin before setViewOnClick opens the matching screen. Every network callback checks a bound
 * view for null, because unbinding in onDestroyView clears those fields.
 */
package com.lanvalor.ntocc.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.SweepQrcodeAddCarActivity;
import com.lanvalor.ntocc.activity.UserShuiWuRenZhengActivity;
import com.lanvalor.ntocc.activity.UserTeansactionRecordsNewActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.user.AboutActivity;
import com.lanvalor.ntocc.activity.user.AddCardActivity;
import com.lanvalor.ntocc.activity.user.BusJoinActivity;
import com.lanvalor.ntocc.activity.user.BusRepairActivity;
import com.lanvalor.ntocc.activity.user.ComplaintActivity;
import com.lanvalor.ntocc.activity.user.ContractActivity;
import com.lanvalor.ntocc.activity.user.DriverActivity;
import com.lanvalor.ntocc.activity.user.DriverAdminActivity;
import com.lanvalor.ntocc.activity.user.FeedBackActivity;
import com.lanvalor.ntocc.activity.user.FleetActivity;
import com.lanvalor.ntocc.activity.user.FreightActivity;
import com.lanvalor.ntocc.activity.user.HaveJoinActivity;
import com.lanvalor.ntocc.activity.user.ModInfoActivity;
import com.lanvalor.ntocc.activity.user.EvaluateActivity;
import com.lanvalor.ntocc.activity.user.PolicyActivity;
import com.lanvalor.ntocc.activity.user.BusAdminActivity;
import com.lanvalor.ntocc.activity.user.TeamAutherActivity;
import com.lanvalor.ntocc.activity.user.UserInfoActivity;
import com.lanvalor.ntocc.activity.user.VehicleActivity;
import com.lanvalor.ntocc.base.BaseFragment;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.lanvalor.ntocc.login.LoginActivity;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalFragment extends BaseFragment {
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * Shared by every navigation branch and overwritten just before each startActivity, so it
     * carries nothing from one click to the next.
     */
    Intent intent;
    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.bus_join)
    LinearLayout busJoin;
    @BindView(R.id.bus_admin)
    LinearLayout busAdmin;
    @BindView(R.id.touxiang)
    RoundImageView touxiang;
    @BindView(R.id.username)
    TextView userName;
    @BindView(R.id.user_tel)
    TextView userTel;
    @BindView(R.id.txt_miamyan)
    TextView txtMiamyan;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.lay_shiming)
    LinearLayout layShiming;
    @BindView(R.id.view_shiming)
    LinearLayout viewShiming;
    @BindView(R.id.tv_shiming)
    TextView tvShiming;
    @BindView(R.id.view_join)
    View viewJoin;
    @BindView(R.id.have_join)
    LinearLayout haveJoin;
    @BindView(R.id.view_bus_admin)
    View viewBusAdmin;
    @BindView(R.id.vehicle)
    LinearLayout vehicle;
    @BindView(R.id.view_bus_join)
    View viewBusJoin;
    @BindView(R.id.driver_admin)
    LinearLayout driverAdmin;
    @BindView(R.id.view_driver)
    View viewDriver;
    @BindView(R.id.view_bus_min)
    View viewBusMin;
    @BindView(R.id.icon_yujing)
    ImageView iconYujing;
    @BindView(R.id.ll_join)
    LinearLayout llJoin;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    @BindView(R.id.lay_qrcv)
    LinearLayout layQrcv;
    @BindView(R.id.view_qrcv)
    View viewQrcv;
    @BindView(R.id.view_vehicle)
    View viewVehicle;
    @BindView(R.id.ll_miamyan)
    LinearLayout llMiamyan;
    @BindView(R.id.view_miamyan)
    LinearLayout viewMiamyan;
    @BindView(R.id.lay_mybank)
    LinearLayout layMybank;
    @BindView(R.id.lay_bank_new)
    LinearLayout layBankNew;
    @BindView(R.id.view_bank_new)
    LinearLayout viewBankNew;
    @BindView(R.id.lay_jiaoyi_jilv)
    LinearLayout layJiaoyiJilv;
    @BindView(R.id.view_jiaoyi_jilv)
    LinearLayout viewJiaoyiJilv;
    Unbinder unbinder;

    /**
     * Always gives two decimals and at least one integer digit. For example, 5 formats as "5.00"
     * and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Driver type from the last user center response. setDataView compares it with "0", "1" and
     * "2", and any other value leaves the role rows as they were.
     */
    String type;
    /**
     * Preference keys under which setData stores the authorization state and type. setViewOnClick
     * reads them back with a default of 0.
     */
    String merchSign = "merchSign" , merchSignType ="merchSignType";
    /**
     * Last parsed user center response. It is null until the first successful fetch, and setData
     * does nothing while it is null.
     */
    UserInfoBean ub;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout params are not applied against
        // a container.
        View view = inflater.inflate(R.layout.fragment_person, null);
        unbinder = ButterKnife.bind(this, view);
        // The top view is laid out only on API level 19 and above. Below that it is removed from
        // the layout entirely.
        if (Build.VERSION.SDK_INT >= 19) {
            rbTopView.setVisibility(View.VISIBLE);
        } else {
            rbTopView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 加载数据
        txtPhone.setText(Constant.getMobilePhone());
        // When logged in, data is fetched again on every resume. Otherwise the header goes back to
        // placeholder values, so coming back after a logout does not show the previous user's
        // balance or card count.
        if (isLoginNotost()) {
            initData();
        } else {
            llYincang.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
            touxiang.setImageResource(R.mipmap.default_person_icon);
            money.setText("0");
            cardNum.setText("0");
            iconYujing.setVisibility(View.GONE);
        }
    }

    private void initAuther() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.info, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // Building a JSONObject first rejects malformed text with a JSONException
                    // before Gson maps the same content to InfoBean.
                    JSONObject jsonObject = new JSONObject(response);
                    InfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    // iconYujing is null once the view has been unbound, so a late response
                    // changes nothing.
                    if (infoBean.getData() != null&&iconYujing!=null) {
                        setYuJingImage(infoBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.d("driver/info", errorBean.toString());
            }
        });

    }

    /**
     * A non-empty overdue type wins over auth status. For example, overdue type "x" with auth
     * status 3 still shows the cancellation icon. Auth status 3 with no overdue type shows the
     * certified icon, and every other case hides the icon.
     */
    private void setYuJingImage(InfoBean infoBean) {
        if (infoBean.getData().getOverDueType() != null && !infoBean.getData().getOverDueType().isEmpty()) {
            iconYujing.setVisibility(View.VISIBLE);
            iconYujing.setImageResource(R.mipmap.icon_cancellation);
        } else if (infoBean.getData().getAuthStatus() == 3) {
            iconYujing.setVisibility(View.VISIBLE);
            iconYujing.setImageResource(R.mipmap.icon_my_renzheng_yes);
        } else {
            iconYujing.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // The loading indicator is started only while the views are bound.
        if (llUser!=null) {
            loading(true);
        }
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // The bound-view check comes first, so a response that arrives after
                    // onDestroyView neither stops the indicator nor touches any view.
                    if (llUser!=null) {
                        loading(false);
                        JSONObject jsonObject = new JSONObject(response);
                        ub = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserInfoBean.class);
                        setData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // The error message is toasted even when the views are gone. The layout reset
                // below runs only while they are bound.
                toast(errorBean.msg);
                if (llUser!=null) {
                    loading(false);
                    // Error state matches the logged-out state set in onResume: placeholder row
                    // shown, user row hidden, default avatar.
                    llYincang.setVisibility(View.VISIBLE);
                    llUser.setVisibility(View.GONE);
                    touxiang.setImageResource(R.mipmap.default_person_icon);
                }
            }
        });
    }


    /**
     * Writes the header, preferences and the type field before setDataView, which reads type and
     * ub. initAuther runs last and fills the warning icon.
     */
    private void setData() {
        if (ub != null) {
            GlideUtils.loadImageView(getActivity(), ub.getData().getHeadImg(), R.mipmap.default_person_icon, touxiang);
            llYincang.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
            userName.setText(ub.getData().getName());
            userTel.setText(ub.getData().getPhone());
            // The balance arrives as a string. An absent or empty value shows as zero. A
            // non-numeric value throws here, and JSONException is not caught by the caller's catch.
            money.setText(df.format(AppUtils.toAmount(ub.getData().getBalance())));
            // Concatenating with an empty string turns the count into text, so setText takes it as
            // a CharSequence and never as a resource id.
            cardNum.setText("" + ub.getData().getBankCardNum());
            String phone = ub.getData().getPhone();
            String code = ub.getData().getCode();
            // These values are handed on through Constant and preferences. The driver type saved
            // under "type" is what setViewOnClick reads for the certification row.
            Constant.setIsTax(ub.getData().getIsTax());
            Constant.setPhone(phone);
            MyPreferenceManager.commitString("code", code);
            MyPreferenceManager.commitString("balance", ub.getData().getBalance());
            MyPreferenceManager.commitString("type", ub.getData().getDriverType());
            MyPreferenceManager.commitInt(merchSign, ub.getData().getMerchSign());
            MyPreferenceManager.commitInt(merchSignType, ub.getData().getMerchSignType());
            MyPreferenceManager.commitString("oilCard", ub.getData().getOilCard());
            MyPreferenceManager.commitString("driverOliQrCode", ub.getData().getDriverQrCode());
            MyPreferenceManager.commitInt("authStatus", ub.getData().getAuthStatus());
            MyPreferenceManager.commitString("taxPlatform", ub.getData().getTaxPlatform());
            MyPreferenceManager.commitString("oiltype", ub.getData().getZhaoyouService());
            MyPreferenceManager.commitString("reportPlatform", ub.getData().getReportPlatform());
            type = ub.getData().getDriverType();

            // An empty electronic signature type leaves the value already held in Constant
            // unchanged.
            if (!TextUtils.isEmpty(ub.getData().getElecSignType())) {
                Constant.setElecSignType(ub.getData().getElecSignType());
            }

            // Each map identifier is written as a long only when it is non-empty, so an empty
            // field keeps the identifier saved earlier.
            if (!TextUtils.isEmpty(ub.getData().getAmapSid())) {
                MyPreferenceManager.commitLong("serviceId", Long.parseLong(ub.getData().getAmapSid()));
            }

            if (!TextUtils.isEmpty(ub.getData().getAmapTid())) {
                MyPreferenceManager.commitLong("terminalId", Long.parseLong(ub.getData().getAmapTid()));
            }

            if (!TextUtils.isEmpty(ub.getData().getAmapTrid())) {
                MyPreferenceManager.commitLong("trackId", Long.parseLong(ub.getData().getAmapTrid()));
            }


            setDataView();
            initAuther();

        }
    }

    /**
     * Visibility is decided in three passes. The authorization row is set by type, then payment
     * type can override it, then the role-specific rows are set by type. Any view a later pass
     * touches ends with that pass's setting.
     */
    private void setDataView() {
        // The authorization row is shown for every type except "1".
        if (!"1".equals(type)) {
            llMiamyan.setVisibility(View.VISIBLE);
            viewMiamyan.setVisibility(View.VISIBLE);
        } else {
            llMiamyan.setVisibility(View.GONE);
            viewMiamyan.setVisibility(View.GONE);
        }

        if (!"1".equals(type)) {
            // merchSign values 0 to 3 each map to a status label. Any other value leaves the label
            // text as it was.
            if (ub.getData().getMerchSign() == 0) {
                txtMiamyan.setText("待授权");
            } else if (ub.getData().getMerchSign() == 1) {
                txtMiamyan.setText("授权中");
            } else if (ub.getData().getMerchSign() == 2) {
                txtMiamyan.setText("已授权");
            } else if (ub.getData().getMerchSign() == 3) {
                txtMiamyan.setText("授权失败");
            }
        }

        // Saved before the check below, so a null or empty payment type is stored as well.
        MyPreferenceManager.commitString("wspaymentType", ub.getData().getPaymentType());
        // Payment type "com" swaps the bank row for the new bank and transaction record rows. It
        // also hides the authorization row even when the first pass showed it. For example, type
        // "0" with "com" ends with that row hidden.
        if (!TextUtils.isEmpty(ub.getData().getPaymentType()) && ub.getData().getPaymentType().equals("com")) {
            //是平台用户
            layMybank.setVisibility(View.GONE);
            layBankNew.setVisibility(View.VISIBLE);
            layJiaoyiJilv.setVisibility(View.VISIBLE);
            viewJiaoyiJilv.setVisibility(View.VISIBLE);
            viewBankNew.setVisibility(View.VISIBLE);
            //是平台用户不显示免证授权
            llMiamyan.setVisibility(View.GONE);
            viewMiamyan.setVisibility(View.GONE);

        } else {
            layMybank.setVisibility(View.VISIBLE);
            layBankNew.setVisibility(View.GONE);
            layJiaoyiJilv.setVisibility(View.GONE);
            viewJiaoyiJilv.setVisibility(View.GONE);
            viewBankNew.setVisibility(View.GONE);
        }


        // Type "0" shows the join, vehicle and tax certification rows and hides the fleet
        // management rows.
        if ("0".equals(type)) {
            tvInfo.setText("司机认证信息");
            busAdmin.setVisibility(View.GONE);
            viewBusJoin.setVisibility(View.GONE);
            busJoin.setVisibility(View.GONE);
            viewBusMin.setVisibility(View.GONE);
            driverAdmin.setVisibility(View.GONE);
            viewDriver.setVisibility(View.GONE);
            llJoin.setVisibility(View.VISIBLE);
            viewJoin.setVisibility(View.VISIBLE);
            vehicle.setVisibility(View.VISIBLE);
            haveJoin.setVisibility(View.VISIBLE);
            viewBusAdmin.setVisibility(View.VISIBLE);
            viewVehicle.setVisibility(View.VISIBLE);
//            司机单干无二维码
            layQrcv.setVisibility(View.GONE);
            viewQrcv.setVisibility(View.GONE);
            layShiming.setVisibility(View.VISIBLE);
            viewShiming.setVisibility(View.VISIBLE);
        } else if ("1".equals(type)) {
            tvInfo.setText("车队认证信息");
            vehicle.setVisibility(View.GONE);
            viewVehicle.setVisibility(View.GONE);
            haveJoin.setVisibility(View.GONE);
            viewBusAdmin.setVisibility(View.GONE);
            llJoin.setVisibility(View.GONE);
            viewJoin.setVisibility(View.GONE);
            driverAdmin.setVisibility(View.VISIBLE);
            viewDriver.setVisibility(View.VISIBLE);
            busAdmin.setVisibility(View.VISIBLE);
            viewBusJoin.setVisibility(View.VISIBLE);
            busJoin.setVisibility(View.VISIBLE);
            viewBusMin.setVisibility(View.VISIBLE);
            layQrcv.setVisibility(View.GONE);
            viewQrcv.setVisibility(View.GONE);
            layShiming.setVisibility(View.GONE);
            viewShiming.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            tvInfo.setText("司机认证信息");
            busAdmin.setVisibility(View.GONE);
            viewBusJoin.setVisibility(View.GONE);
            busJoin.setVisibility(View.GONE);
            viewBusMin.setVisibility(View.GONE);
            driverAdmin.setVisibility(View.GONE);
            viewDriver.setVisibility(View.GONE);
            llJoin.setVisibility(View.GONE);
            viewJoin.setVisibility(View.GONE);
            vehicle.setVisibility(View.VISIBLE);
            viewVehicle.setVisibility(View.VISIBLE);
            haveJoin.setVisibility(View.VISIBLE);
            viewBusAdmin.setVisibility(View.VISIBLE);
//            是否有二维车牌
            layShiming.setVisibility(View.VISIBLE);
            viewShiming.setVisibility(View.VISIBLE);
            // The QR row is shown only when isOpenVehicleQrcode equals "1". A null or any other
            // value hides it.
            if (!TextUtils.isEmpty(ub.getData().getIsOpenVehicleQrcode())&&"1".equals(ub.getData().getIsOpenVehicleQrcode())) {
                layQrcv.setVisibility(View.VISIBLE);
                viewQrcv.setVisibility(View.VISIBLE);
            } else {
                layQrcv.setVisibility(View.GONE);
                viewQrcv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The profile, avatar and placeholder rows handle the logged-out case themselves. Every other
     * bound id falls through to default, where isLogin decides whether setViewOnClick runs.
     */
    @OnClick({R.id.ll_guanyu, R.id.LL_repair, R.id.ll_baodan, R.id.ll_yunfei, R.id.contract, R.id.evaluate, R.id.complaint, R.id.ll_fankui,
            R.id.idcard, R.id.vehicle, R.id.have_join, R.id.ll_zhanghu, R.id.bus_admin, R.id.driver_renzheng, R.id.ll_user,
            R.id.driver_admin, R.id.bus_join, R.id.ll_join, R.id.touxiang, R.id.ll_yincang, R.id.ll_miamyan, R.id.lay_qrcv, R.id.lay_shiming,
            R.id.lay_bank_new, R.id.lay_jiaoyi_jilv
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_guanyu:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_user:
            // The user row and the avatar share one branch: it opens profile editing when logged
            // in and login otherwise.
            case R.id.touxiang:
                if (isLoginNotost()) {
                    intent = new Intent(getActivity(), ModInfoActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_yincang:
                // When already logged in, tapping the placeholder row does nothing.
                if (!isLoginNotost()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                if (isLogin()) setViewOnClick(view);
                break;
        }
    }

    private void setViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_miamyan:
                // Preapply is requested only when merchSign is 0 and merchSignType is 0 or 1.
                // Otherwise merchSign 1, 2 or 3 picks a message, and only after those does
                // merchSignType 2 give the offline message. For example, sign 0 with type 2 shows
                // the offline message, while sign 0 with type 3 shows nothing.
                if (MyPreferenceManager.getInt(merchSign, 0) == 0&&(MyPreferenceManager.getInt(merchSignType, 0) == 0||MyPreferenceManager.getInt(merchSignType, 0) == 1)) {
                    // The row stays unclickable until a callback of the request turns it back on,
                    // so repeated taps send a single request.
                    llMiamyan.setClickable(false);
                    merchPreapply();
                } else if (MyPreferenceManager.getInt(merchSign, 0) == 1) {
                    toast("授权中,请耐心等待");
                } else if (MyPreferenceManager.getInt(merchSign, 0) == 2) {
                    toast("您已授权");
                } else if (MyPreferenceManager.getInt(merchSign, 0) == 3) {
                    toast("线上授权失败，请线下授权");
                } else if (MyPreferenceManager.getInt(merchSignType, 0) == 2) {
                    toast("线下授权");
                }
                break;
            case R.id.idcard:
            // Both the ID card row and the new bank row open the same card screen.
            case R.id.lay_bank_new:
                intent = new Intent(getActivity(), AddCardActivity.class);
                startActivity(intent);
                break;
            case R.id.vehicle:
                intent = new Intent(getActivity(), VehicleActivity.class);
                startActivity(intent);
                break;
            case R.id.contract:
                intent = new Intent(getActivity(), ContractActivity.class);
                startActivity(intent);
                break;
            case R.id.evaluate:
                intent = new Intent(getActivity(), EvaluateActivity.class);
                startActivity(intent);
                break;
            case R.id.LL_repair:
                intent = new Intent(getActivity(), BusRepairActivity.class);
                startActivity(intent);
                break;
            case R.id.complaint:
                intent = new Intent(getActivity(), ComplaintActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_yunfei:
                intent = new Intent(getActivity(), FreightActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_baodan:
                intent = new Intent(getActivity(), PolicyActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_fankui:
                intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.have_join:
                intent = new Intent(getActivity(), HaveJoinActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_zhanghu:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.bus_admin:
                intent = new Intent(getActivity(), BusAdminActivity.class);
                startActivity(intent);
                break;
            case R.id.driver_renzheng:
                // Reads the type saved in preferences, not the field. "1" opens fleet
                // certification, and any other value, including a missing one, opens driver
                // certification.
                if ("1".equals(MyPreferenceManager.getString("type", ""))) {
                    intent = new Intent(getActivity(), TeamAutherActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), DriverActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.driver_admin:
                intent = new Intent(getActivity(), DriverAdminActivity.class);
                startActivity(intent);
                break;
            case R.id.bus_join:
                intent = new Intent(getActivity(), BusJoinActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_join:
                intent = new Intent(getActivity(), FleetActivity.class);
                startActivity(intent);
                break;
            case R.id.lay_qrcv:
                intent = new Intent(getActivity(), SweepQrcodeAddCarActivity.class);
                startActivity(intent);
                break;
            case R.id.lay_shiming:
                intent = new Intent(getActivity(), UserShuiWuRenZhengActivity.class);
                startActivity(intent);
                break;

            case R.id.lay_jiaoyi_jilv:
                startActivity(new Intent(getActivity(), UserTeansactionRecordsNewActivity.class));
                break;
        }
    }

    /**
     * Posts fixed system, app and page values together with the branch code from Constant. The
     * loading indicator and the row's clickability are restored in whichever callback runs.
     */
    private void merchPreapply() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("sysType", "base");
        params.put("appType", "driver");
        params.put("branchCode", Constant.getBranchCode());
        params.put("page", "main");
        OkgoUtils.post(HttpPath.MerchPreapply, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // A response arriving after onDestroyView finds the field null and is dropped.
                if (llMiamyan == null) {
                    return;
                }
                loading(false);
                llMiamyan.setClickable(true);
                try {
                    JSONObject object = new JSONObject(response);
                    // Only a response with a "data" key opens the web screen. That string goes in
                    // the "tupian" extra together with flag 3 and a title. Without the key,
                    // nothing opens.
                    if (object.has("data")) {
                        String url = object.getString("data");
                        intent = new Intent(getActivity(), WayWebActivity.class);
                        intent.putExtra("tupian", url);
                        intent.putExtra("flag", 3);
                        intent.putExtra("title", "免验授权");
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    // Parse failures re-enable the row before this point, so the user can tap
                    // again after the failure toast.
                    e.printStackTrace();
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // The error is toasted first. The indicator and the row are restored only while
                // the view still exists.
                toast(errorBean.getMsg());
                if (llMiamyan != null) {
                    loading(false);
                    llMiamyan.setClickable(true);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, which is the state each pending network callback
        // checks before touching views.
        unbinder.unbind();
    }
}
