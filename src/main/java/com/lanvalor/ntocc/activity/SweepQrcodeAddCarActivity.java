/*
 * Reads a QR code from a photo that is either taken or picked through ImagePicker, decoding it
 * locally with ZXing. The decoded text goes first to TakeOrderAndLoadVerify as a main order code.
 * If the reply carries an order, ZhuangHuoActivity opens with that order's code, unit and branch;
 * otherwise the same text is posted to BindVehicleByQrCode. Both paths finish this screen on
 * success, while errors and failed decodes leave it open for another try.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.ZhuangHuoActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.HuoYuanBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫码上传车辆：识别车辆二维码图片（拍照或相册），再将车辆绑定到当前司机；
 * 货源单的装货二维码则去提取运送并装货（一码通）。
 */
public class SweepQrcodeAddCarActivity extends BaseActivity {
    /**
     * Shared by both buttons, since both launch the same picker and their results are handled the
     * same way.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sweep_qrcode_add_car);
        setTitle("扫码上传车辆");
        findViewById(R.id.btn_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(SweepQrcodeAddCarActivity.this, ImageGridActivity.class);
                // Asks the picker to start with the camera; the album button leaves this extra
                // out.
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
        findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.getInstance().setSelectLimit(1);
                startActivityForResult(new Intent(SweepQrcodeAddCarActivity.this, ImageGridActivity.class), REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                // onActivityResult runs on the main thread, so the bitmap decode and QR scan below
                // run there too.
                String qrCode = decode(images.get(0).path);
                if (TextUtils.isEmpty(qrCode)) {
                    toast("未识别到二维码，请重新选择");
                } else {
                    verify(qrCode);
                }
            }
        }
    }

    /**
     * 识别图片中的二维码，识别不到时返回 null。
     */
    private String decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: only the image dimensions are read into outWidth and outHeight, and no
        // pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Target size is the longer side of the screen in pixels.
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        options.inSampleSize = 1;
        // The sample size doubles while halving again would still leave the longer side at least
        // the target. A 4000 px photo on a 1920 px screen: 4000/2=2000 ≥ 1920 gives 2; then
        // 4000/4=1000 < 1920 stops, so the image decodes at about 2000 px.
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable or non-image file yields null here, which is reported as no code found.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The pixels are copied out as ARGB ints, so the bitmap can be recycled before the slower
        // QR decode.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        Map<DecodeHintType, Object> hints = new HashMap<>();
        // The UTF-8 hint is for byte-mode text, and TRY_HARDER makes ZXing spend more effort on
        // difficult images.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * 验证有没有需要提取运送：二维码是货源单时去装货，否则按车辆二维码绑定。
     */
    private void verify(final String qrCode) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // The scanned text is always sent as mainOrderCode; the reply decides which path follows.
        map.put("mainOrderCode", qrCode);
        OkgoUtils.get(HttpPath.TakeOrderAndLoadVerify, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                HuoYuanBean.DataBean order = GsonUtil.gsonIntance().gsonToBean(json, HuoYuanBean.class).getData();
                // A null data member means no order matched, so the text is tried as a vehicle
                // code instead.
                if (order == null) {
                    bind(qrCode);
                    return;
                }
                Intent intent = new Intent(SweepQrcodeAddCarActivity.this, ZhuangHuoActivity.class);
                // saoma and biao are fixed values here; only bar, the two unit extras and
                // branchCode come from the order.
                intent.putExtra("saoma", 1);
                intent.putExtra("bar", order.getCode());
                intent.putExtra("biao", "0");
                intent.putExtra("danwei", order.getCoalUnit());
                intent.putExtra("danweiname", order.getCoalUnitName());
                intent.putExtra("branchCode", order.getBranchCode());
                startActivity(intent);
                // Finishing here means that returning from the loading screen skips this one.
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    private void bind(String qrCode) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // Only the decoded text is sent.
        map.put("qrCode", qrCode);
        OkgoUtils.post(HttpPath.BindVehicleByQrCode, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // The server's message is shown before the screen closes.
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
}
