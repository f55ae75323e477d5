/*
 * Runs the screen for adding a bank card, or editing one when the launching intent carries flag 1
 * and an editCode. onCreate builds the account-type picker, starts parsing province and city data
 * on a worker thread through areaHandler, and in edit mode fetches the stored card to fill the
 * form. A card photo goes through photoDialog, the image picker, onActivityResult, updataToImage
 * and getOcr, which writes the recognised number into the card field. The bank and, in the "com"
 * payment mode, the branch come back from search screens through onActivityResult. The picker
 * callbacks and the edit fetch fill shared fields (shareText, bankCode, tx, tx1, tx2,
 * provinceCode, cityCode, bankAssociationNumber), which submit or putSubmit then send.
 */
package com.lanvalor.ntocc.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.IdCardBean;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.utils.yinhang;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardDetailActivity extends BaseActivity {
    /**
     * What areaHandler handles: MSG_LOAD_DATA starts the province parse and MSG_LOAD_SUCCESS marks
     * it finished.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    Intent intent;
    /**
     * Province and city codes. They are set by the city picker or by the edit fetch and sent with
     * both POST and PUT.
     */
    String provinceCode;
    /**
     * Set by the bank search result or the edit fetch. The branch search refuses to open while it
     * is empty, and a different bank clears the chosen branch.
     */
    String bankCode;
    String cityCode;
    List<String> data = new ArrayList<>();

    @BindView(R.id.id_name)
    TextView idName;
    @BindView(R.id.submit)
    Button doSubmit;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.idcard_name)
    EditText idcardName;
    @BindView(R.id.idcard_tel)
    EditText idcardTel;

    @BindView(R.id.idcard_wang)
    TextView idcardWang;
    @BindView(R.id.img_wang_dian)
    ImageView imgWangDian;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Account type sent to the server: "1" for a personal account, "2" for anything else.
     */
    String leixing;
    @BindView(R.id.style_text)
    TextView styleText;
    @BindView(R.id.city)
    TextView city;

    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.edt_kaihu_wangdian)
    EditText edtKaihuWangdian;
    /**
     * Bank name shown in idName. It is empty until a bank is picked or fetched, and submit refuses
     * an empty value.
     */
    private String shareText = "";
    /**
     * Starts as the personal account, so the type sent is "1" unless the type picker or a fetched
     * record changes it.
     */
    private String shareStyle = "个人账户";
    /**
     * Parallel lists: entry i of options2Items holds the city names of province i in
     * optionsa1Items, and options3Items holds districts per city. The city picker uses only the
     * first two levels.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    OptionsPickerView pvOptionsLx;
    private List<String> options1ItemsLx = new ArrayList<>();
    /**
     * Parsed provinces in the same order as optionsa1Items, so a picker position can be turned
     * back into province and city codes.
     */
    private List<ProvinceModel> lisdata;
    /**
     * 1 means edit mode. It is read from the "flag" extra, which defaults to 0 (add).
     */
    private int flag;
    /**
     * Identifies the card being edited. It is appended to the detail URL and sent as "code" in the
     * PUT.
     */
    private String editCode;
    /**
     * tx is the city text shown in the form and required by submit. tx1 and tx2 are the province
     * and city names sent separately.
     */
    String tx;
    String tx1;
    String tx2;
    /**
     * Set to true on the main thread by MSG_LOAD_SUCCESS. The city row opens the picker only once
     * it is true.
     */
    boolean addressok = false;
    private Thread mThread;
    /**
     * Read from the intent and sent only when a new card is added; the PUT omits it.
     */
    private int isDefault;
    /**
     * Branch number from the branch search or the fetched record. It is cleared when the bank
     * changes and sent only in the "com" payment mode.
     */
    private String bankAssociationNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        ButterKnife.bind(this);

        // Built once here. The ll_style click only shows this prebuilt picker.
        initLxOptionsPicker();
        // The card-number watcher gets an "int" PropertysBean with 32 as its last argument. The
        // holder-name watcher below gets 255.
        idcardNum.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("int", true, "", 32),
                idcardNum));
        idcardName.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 255),
                idcardName));

        // The area parse starts at creation so it is usually done before the city row is tapped.
        // The handler runs on the main thread and the parse itself runs on mThread.
        areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
        editCode = getIntent().getStringExtra("editCode");
        flag = getIntent().getIntExtra("flag", 0);
        isDefault = getIntent().getIntExtra("isDefault", 0);
        // In the "com" payment mode the branch is picked from a list (idcardWang plus its arrow
        // image). Otherwise it is typed into edtKaihuWangdian.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("wspaymentType", ""))
                && MyPreferenceManager.getString("wspaymentType", "").equals("com")) {
            idcardWang.setVisibility(View.VISIBLE);
            edtKaihuWangdian.setVisibility(View.GONE);
            imgWangDian.setVisibility(View.VISIBLE);
        } else {
            idcardWang.setVisibility(View.GONE);
            edtKaihuWangdian.setVisibility(View.VISIBLE);
            imgWangDian.setVisibility(View.GONE);
        }
        // Edit mode sets the title and loads the stored card. Add mode only sets the title.
        if (flag == 1) {
            txtTitle.setText("编辑银行卡");
            getBankDetail();
        } else {
            txtTitle.setText("新增银行卡");
        }

    }

    @OnClick({R.id.back, R.id.idcard_wang, R.id.ll_kaihu, R.id.ll_privo, R.id.submit, R.id.shibie, R.id.ll_style})
    public void onClick(View view) {
        // Every click reads the form first, even clicks that do not submit.
        String cardNumber = idcardNum.getText().toString();
        String holderName = idcardName.getText().toString();
        String mobile = idcardTel.getText().toString();
        String branch;
        // The branch is taken from whichever widget onCreate made visible, using the same
        // payment-mode test.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("wspaymentType", "")) && MyPreferenceManager.getString("wspaymentType", "").equals("com")) {
            branch = idcardWang.getText().toString();
        } else {
            branch = edtKaihuWangdian.getText().toString();
        }
        switch (view.getId()) {
            case R.id.shibie:
                photoDialog();
                break;
            case R.id.submit:
                // luhmCheck returns a string, so the result is compared against the literal
                // "true".
                if (!"true".equals(yinhang.luhmCheck(cardNumber))) {
                    toast("银行卡不符合规则");
                    return;
                }
                // The card number is checked first, then the mobile. Each failure shows its own
                // toast and stops the submit.
                if (!Validation.isMobile(mobile)) {
                    toast(R.string.login_check_account);
                    return;
                }
                // Also requires a bank name, holder name, branch, account type and city text (tx).
                // A form with no city picked, for example, only shows the generic toast.
                if (!TextUtils.isEmpty(shareText) && !TextUtils.isEmpty(holderName) && !TextUtils.isEmpty(branch) && !TextUtils.isEmpty(shareStyle) && !TextUtils.isEmpty(tx)) {
                    if ("个人账户".equals(shareStyle)) {
                        leixing = "1";
                    } else {
                        leixing = "2";
                    }
                    // The button stays disabled while the request runs. Only the error callbacks
                    // enable it again, because success closes the screen.
                    doSubmit.setClickable(false);
                    loading(true);
                    if (flag == 1) {
                        putSubmit(cardNumber, holderName, mobile, branch, leixing);
                    } else {
                        submit(cardNumber, holderName, mobile, branch, leixing);
                    }
                } else {
                    toast("请完善信息");
                    return;
                }
                break;
            case R.id.ll_privo:
                // While the parse is unfinished, the tap resends MSG_LOAD_DATA. That starts a new
                // thread only if mThread was cleared by a failure.
                if (addressok) {
                    AppUtils.hideKeyBord(this);
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.ll_kaihu:
                // Request code 6663; onActivityResult handles it only when the result code is
                // 3666.
                intent = new Intent(this, AddCardDetailBankSearchActivity.class);
                startActivityForResult(intent, 6663);
                break;
            case R.id.idcard_wang:
                // The branch search is filtered by the chosen bank, so it needs bankCode first.
                if (TextUtils.isEmpty(bankCode)) {
                    toast("请先选择银行");
                    return;
                }
                intent = new Intent(this, AddCardDetailBankAddressSearchActivity.class);
                intent.putExtra("bankCode", bankCode);
                startActivityForResult(intent, 2225);
                break;
            case R.id.ll_style:
                AppUtils.hideKeyBord(this);
                // Guarded so the click does nothing if the type picker was never built.
                if (pvOptionsLx != null) {
                    pvOptionsLx.show();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * Shows the dialog only while the activity is not finishing. The dialog is returned either
     * way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    ArrayList<ImageItem> images = null;

    /**
     * Position 0 opens the camera directly and position 1 opens the gallery. Both allow a single
     * image and return under REQUEST_CODE_SELECT.
     */
    public void photoDialog() {
        List<String> mlist = new ArrayList<>();
        mlist.add("拍照");
        mlist.add("相册");
        showphoroDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AddCardDetailActivity.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        // 打开相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent1 = new Intent(AddCardDetailActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    default:
                        break;
                }
            }
        }, mlist);
    }

    public static final int REQUEST_CODE_SELECT = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image-picker branch: only the first selected image is used. It is saved through
        // ImageUtils.saveBitmap, and that saved file is uploaded.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    String path = ImageUtils.saveBitmap(this, images.get(0).path);
                    File file = new File(path);
                    updataToImage(file);
                }
            }
        }
        // Bank search result. If the returned bank differs from the current one, the branch text
        // and number are cleared so a branch of the old bank is not submitted with the new one.
        if (requestCode == 6663 && resultCode == 3666) {
            String newBankCode = data.getStringExtra("bankCode");
            if (!TextUtils.equals(newBankCode, bankCode)) {
                idcardWang.setText("");
                bankAssociationNumber = null;
            }
            bankCode = newBankCode;
            shareText = data.getStringExtra("bankName");
            idName.setText(shareText);
        }
        // Branch search result (request 2225, result 5222). It stores the number to send and shows
        // its name.
        if (requestCode == 2225 && resultCode == 5222) {
            bankAssociationNumber = data.getStringExtra("bankAssociationNumber");
            String bankAssociationNumberName = data.getStringExtra("bankAssociationNumberName");
            idcardWang.setText(bankAssociationNumberName);
        }
    }

    /**
     * The loading indicator stays on across the upload and the OCR call. getOcr turns it off on
     * success, and each failure path turns it off itself.
     */
    public void updataToImage(File file) {
        loading(true);
        // The upload carries the stored token as a Bearer Authorization header and the stored
        // device id. The image goes as the "file" form part.
        PostRequest<String> request = OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file);
        request.execute(new MyStringCallback() {

            @Override
            public void onTransformSuccess(String body) {
                try {
                    String data;
                    JSONObject obj = new JSONObject(body);
                    // The response's "data" value is used as the image id for the OCR request. The
                    // local saved copy is deleted only after a successful parse.
                    data = obj.getString("data");
                    AppUtils.fileDdelete(file);
                    getOcr(data);
                } catch (JSONException e) {
                    loading(false);
                    toast("解析失败");
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast("图片上传失败");
                loading(false);
            }
        });
    }

    /**
     * Asks the OCR endpoint to read the uploaded image as a bank card.
     */
    private void getOcr(String imageId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("image", imageId);
        params.put("ocrType", "ocrBankCard");
        OkgoUtils.get(HttpPath.OCR, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                try {
                    loading(false);
                    JSONObject jsonObject = new JSONObject(body);
                    OcrBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OcrBean.class);
                    // A missing bean, missing data, empty number or "无" leaves the card field
                    // unchanged. Only a real number overwrites what the user typed.
                    if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getBankCardNumber()) || "无".equals(bean.getData().getBankCardNumber())) {
                    } else {
                        idcardNum.setText(bean.getData().getBankCardNumber());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    private void getBankDetail() {
        HashMap<String, String> map = new HashMap<>();
        // GET on the card path with editCode appended, for example search_card + "/" + editCode,
        // with no query parameters.
        OkgoUtils.get(HttpPath.search_card + "/" + editCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                try {
                    loading(false);

                    JSONObject jsonObject = new JSONObject(body);
                    // A body without "data" leaves the form empty, with no toast.
                    if (jsonObject.has("data")) {
                        JSONObject obj = jsonObject.getJSONObject("data");
                        IdCardBean.DataBean.RecordsBean recordsBean = new Gson().fromJson(obj.toString(), IdCardBean.DataBean.RecordsBean.class);
                        idcardNum.setText(recordsBean.getAccount());
                        idcardName.setText(recordsBean.getName());
                        idcardTel.setText(recordsBean.getMobile());
                        // Both branch widgets are filled because either one may be the visible
                        // source of the branch at submit time.
                        idcardWang.setText(recordsBean.getBranche());
                        edtKaihuWangdian.setText(recordsBean.getBranche());
                        shareText = recordsBean.getBankName();
                        bankCode = recordsBean.getBankNo();
                        idName.setText(shareText);
                        // Storing the fetched names and codes lets an edit be saved without
                        // reopening the city picker.
                        tx1 = recordsBean.getProvince();
                        tx2 = recordsBean.getCity();
                        tx = recordsBean.getAccountCity();
                        city.setText(tx);
                        provinceCode = recordsBean.getProvinceCode();
                        cityCode = recordsBean.getCityCode();
                        bankAssociationNumber = recordsBean.getBankAssociationNumber();
                        // Type 1 maps to the personal account and any other value to the
                        // enterprise account. This mirrors how onClick turns shareStyle back into
                        // "1" or "2".
                        if (recordsBean.getType() == 1) {
                            shareStyle = "个人账户";
                        } else {
                            shareStyle = "企业账户";
                        }
                        styleText.setText(shareStyle);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    /**
     * Adds a card with a POST. Spaces are stripped from the typed fields and the type. The bank
     * name and location fields are sent as stored.
     */
    private void submit(String account, String name, String mobile, String branch, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name.replace(" ", ""));
        map.put("mobile", mobile.replace(" ", ""));
        map.put("account", account.replace(" ", ""));
        map.put("bankName", shareText);
        map.put("branche", branch.replace(" ", ""));
        map.put("type", type.replace(" ", ""));
        // The default flag passed in by the caller is sent only here, not in the PUT.
        map.put("isDefault", "" + isDefault);
        map.put("bankNo", bankCode.replace(" ", ""));
        map.put("cardType", "DC");

        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("province", tx1);
        map.put("city", tx2);
        map.put("accountCity", tx);
        // The branch number is sent only in the "com" payment mode, the same test that decides
        // which branch widget is used.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("wspaymentType", "")) && MyPreferenceManager.getString("wspaymentType", "").equals("com")) {
            map.put("bankAssociationNumber", bankAssociationNumber);
        }
        // On success the server message is shown and the screen closes. On error the message is
        // shown and the submit button is enabled again.
        OkgoUtils.post(HttpPath.search_card, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                doSubmit.setClickable(true);
            }
        });
    }

    /**
     * Same fields as submit, but sent as a PUT. It adds "code" set to editCode to name the record
     * and leaves out isDefault.
     */
    private void putSubmit(String account, String name, String mobile, String branch, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name.replace(" ", ""));
        map.put("mobile", mobile.replace(" ", ""));
        map.put("account", account.replace(" ", ""));
        map.put("bankName", shareText);
        map.put("province", tx1);
        map.put("city", tx2);
        map.put("branche", branch.replace(" ", ""));
        map.put("type", type.replace(" ", ""));
        map.put("accountCity", tx);
        map.put("bankNo", bankCode.replace(" ", ""));
        map.put("cardType", "DC");
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("code", editCode);
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("wspaymentType", "")) && MyPreferenceManager.getString("wspaymentType", "").equals("com")) {
            map.put("bankAssociationNumber", bankAssociationNumber);
        }
        OkgoUtils.put(HttpPath.search_card, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                doSubmit.setClickable(true);
            }
        });
    }

    private void showPickerView() {// 弹出选择器
        // A new two-level picker is built on every tap, over the lists filled by
        // initProvinceDatas.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tx1 = optionsa1Items.get(options1); // 选择省
                        // The positions are mapped back through lisdata, which shares its order
                        // with the option lists. With options1 = 2 and options2 = 0, for example,
                        // provinceCode and cityCode come from province 2 and its first city.
                        provinceCode = lisdata.get(options1).getCode();
                        cityCode = lisdata.get(options1).getCityList().get(options2).getCode();
                        tx2 = options2Items.get(options1).get(options2);// 选择城市
                        // The province and city names are joined with no separator. For a province
                        // given the empty placeholder city, tx is just the province name.
                        tx = optionsa1Items.get(options1) + options2Items.get(options1).get(options2);
                        city.setText(tx);
                    }
                }).setTitleText("开户城市")
                .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();

        pvOptions.setPicker(optionsa1Items, options2Items);// 二级选择器
        pvOptions.show();
    }

    /**
     * Created during construction on the main thread, so messages are handled there. That is why
     * addressok is written only on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler areaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // mThread is cleared only when the area request or the parse fails, so a
                    // repeated MSG_LOAD_DATA from the city row starts a new parse only after a
                    // failure.
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;
            }
        }
    };

    /**
     * Fetches the area list when nothing is cached. A successful body is stored through
     * Constant.setAllAddressBean, then the parse runs again.
     */
    private void getAddress() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String body) {
                Constant.setAllAddressBean(body);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
                // Clearing mThread lets the next tap on the city row start a new load.
                mThread = null;
            }
        });
    }

    private void initProvinceDatas() {
        try {
            // The address JSON is kept in Constant, so after the first successful download later
            // screens parse the cached string and make no request.
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
                return;
            }
            // A body without data or records makes the chain below throw. The catch blocks then
            // clear mThread.
            String json = Constant.getAllAddressBean();
            //用Gson 转成实体
            lisdata = GsonUtil.gsonIntance().gsonToBean(json, AllAddressBean.class).getData().getRecords();
            // The option lists are emptied first, so a retry after a failed parse does not add the
            // provinces twice.
            optionsa1Items.clear();
            options2Items.clear();
            options3Items.clear();
            //              * 添加省份数据
            for (int i = 0; i < lisdata.size(); i++) {
                optionsa1Items.add(lisdata.get(i).getName());

                //                * 添加城市数据
                ArrayList<String> options2Items_01 = new ArrayList<String>();
                ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<ArrayList<String>>();
                // A province with no cities gets one placeholder city with empty name and code.
                // This keeps lisdata, options2Items and options3Items aligned and gives the picker
                // a city at position 0.
                if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().isEmpty()) {
                    List<DistrictModel> listqy01 = new ArrayList<DistrictModel>();
                    DistrictModel d1 = new DistrictModel();
                    d1.setName("");
                    d1.setZipcode("");
                    listqy01.add(d1);

                    CityModel c1 = new CityModel();
                    c1.setName("");
                    c1.setCode("");
                    c1.setDistrictList(listqy01);
                    List<CityModel> listCity01 = new ArrayList<CityModel>();
                    listCity01.add(c1);
                    lisdata.get(i).setCityList(listCity01);


                    options2Items_01.add("");
                    ArrayList<String> options3Items_01_01 = new ArrayList<String>();
                    options3Items_01_01.add("");
                    options3Items_01.add(options3Items_01_01);

                } else {

                    for (int cityIndex = 0; cityIndex < lisdata.get(i).getCityList().size(); cityIndex++) {
                        //          * 添加城市数据
                        String cityName = lisdata.get(i).getCityList().get(cityIndex).getName();
                        options2Items_01.add(cityName);

                        //          * 添加地区数据
                        ArrayList<String> options3Items_01_01 = new ArrayList<String>();
                        // The same placeholder rule at district level: a city without districts
                        // gets one empty district, so every city has a district list.
                        if (lisdata.get(i).getCityList().get(cityIndex).getDistrictList() == null || lisdata.get(i).getCityList().get(cityIndex).getDistrictList().isEmpty()) {

                            List<DistrictModel> listqy01 = new ArrayList<DistrictModel>();
                            DistrictModel d1 = new DistrictModel();
                            d1.setName("");
                            d1.setZipcode("");
                            listqy01.add(d1);

                            ((CityModel) lisdata.get(i).getCityList().get(cityIndex)).setDistrictList(listqy01);
                            options3Items_01_01.add("");
                        } else {

                            for (int districtIndex = 0; districtIndex < lisdata.get(i).getCityList().get(cityIndex).getDistrictList().size(); districtIndex++) {
                                String districtName = lisdata.get(i).getCityList().get(cityIndex).getDistrictList().get(districtIndex).getName();
                                options3Items_01_01.add(districtName);
                            }
                        }
                        options3Items_01.add(options3Items_01_01);
                    }
                }

                // The city and district lists are appended once per province, so index i means the
                // same province in all three lists.
                options2Items.add(options2Items_01);
                options3Items.add(options3Items_01);
            }

            // Sent only after every province has been appended. An exception leaves addressok
            // false and clears mThread, so the next tap on the city row parses again.
            areaHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            // A RuntimeException is caught before the general Exception. Both leave addressok
            // false and clear mThread so a later tap retries.
            Log.e("catch RuntimeException", e.toString());
            mThread = null;
        } catch (Exception e) {
            Log.e("catch Exception", e.toString());
            mThread = null;
        }

    }

    /**
     * The type picker has position 0 for the personal account and position 1 for the enterprise
     * account. Only the chosen text is kept, and submit maps it to "1" or "2".
     */
    public void initLxOptionsPicker() {//账户类型
        options1ItemsLx.add("个人账户");
        options1ItemsLx.add("企业账户");


        pvOptionsLx = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1ItemsLx.get(options1);
                shareStyle = tx;
                styleText.setText(tx);
            }
        }).setTitleText("账户类型")
                .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();

        pvOptionsLx.setPicker(options1ItemsLx);
    }

}
