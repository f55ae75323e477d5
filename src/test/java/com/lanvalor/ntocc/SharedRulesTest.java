/*
 * Checks the shared helpers directly without building any screen: Luhn results and messages, the
 * money watcher on a real EditText, ID and phone formats, and ImageUtils scaling and watermarking
 * of files in the cache directory.
 */
package com.lanvalor.ntocc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;

import com.lanvalor.ntocc.utils.ImageUtils;
import com.lanvalor.ntocc.utils.MoneyTextWatcher;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.utils.yinhang;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The shared rules that the forms rest on: card numbers, money input, IDs and phones, photos. */
public class SharedRulesTest extends AppTest {

    @Test
    public void cardNumbersPassTheLuhnCheckOrSayWhy() {
        // The four doubled 2s give 4 each; with 6, 2 and 6 undoubled, the sum is 30, which divides
        // by 10.
        assertEquals("true", yinhang.luhmCheck("6222020200000000006"));
        // Ending in 7 makes the sum 31.
        assertEquals("银行卡号校验不通过", yinhang.luhmCheck("6222020200000000007"));
        // Eight digits fail the length rule before any sum is taken.
        assertEquals("银行卡号应为12到19位数字", yinhang.luhmCheck("62220202"));
    }

    @Test
    public void moneyKeepsTwoDecimalsAndNoLeadingZero() {
        EditText weight = new EditText(RuntimeEnvironment.getApplication());
        weight.addTextChangedListener(new MoneyTextWatcher(weight));
        // setText runs the watcher on the field itself, and the third decimal is cut.
        weight.setText("12.345");
        assertEquals("12.34", weight.getText().toString());
        // The leading dot gets a zero, and the zero stays because a dot follows it.
        weight.setText(".5");
        assertEquals("0.5", weight.getText().toString());
        weight.setText("07");
        assertEquals("7", weight.getText().toString());
    }

    @Test
    public void idNumbersAndPhonesAreChecked() {
        // The weighted sum 174 leaves 9 modulo 11, which selects the check character '3'.
        assertTrue(Validation.isIdCard("110101199003071233"));
        assertFalse(Validation.isIdCard("110101199003071234"));
        assertTrue(Validation.isMobile("13800000001"));
        // This number starts with 2 and has only ten digits.
        assertFalse(Validation.isMobile("2380000000"));
    }

    @Test
    public void photosAreScaledDownAndWatermarkedIntoNewFiles() throws Exception {
        File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(big)) {
            Bitmap.createBitmap(2560, 1440, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String scaled = ImageUtils.saveBitmap(RuntimeEnvironment.getApplication(), big.getPath());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size, without loading any pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(scaled, size);
        // A picture 2560 wide comes back 1280 wide; only the width is checked.
        assertEquals(1280, size.outWidth);
        String marked = ImageUtils.saveBitmapShuiYIN(RuntimeEnvironment.getApplication(), scaled, "2024-06-01 08:00", "山西省太原市");
        // The watermarked copy is written to a path other than its input.
        assertNotEquals(scaled, marked);
        assertTrue(new File(marked).length() > 0);
    }
}
