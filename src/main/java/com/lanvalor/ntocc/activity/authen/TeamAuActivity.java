package com.lanvalor.ntocc.activity.authen;

import com.lanvalor.ntocc.R;

/**
 * Picks, previews and uploads one photo of the fleet's certification (TeamAutherActivity), chosen
 * by the "CODE" extra (0 to 4). It returns the uploaded address as "bean", the code as "code" and,
 * for the documents that are read by OCR, an OcrBean as "ocrBean".
 */
public class TeamAuActivity extends MineAuthenActivity {

    /**
     * 各证件的示例图片
     */
    @Override
    protected int shiliImage() {
        switch (code == null ? "" : code) {
            case "0"://身份证人像面
                return R.mipmap.zheng;
            case "2"://道路运输经营许可证
                return R.mipmap.jingying_image;
            case "3"://身份证国徽面
                return R.mipmap.fan;
            case "4"://安全责任险
                return R.mipmap.anquanzeren_image;
            default://统一社会信用代码 1
                return R.mipmap.xiangji;
        }
    }

    /**
     * 需要识别的证件的 ocr 类型，其余证件为 null
     */
    @Override
    protected String ocrType() {
        switch (code == null ? "" : code) {
            case "0":
                return "ocrIdidentityCardFront";
            case "2":
                return "ocrRoadPermitNumber";
            case "3":
                return "ocrIdidentityCardFrontBack";
            default:
                return null;
        }
    }
}
