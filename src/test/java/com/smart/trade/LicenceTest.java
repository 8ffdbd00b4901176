/*
 * Drives the licence list and its upload form, feeding the inputs the app normally gets from the
 * system. Dates arrive through the DatePickerDialog's buttons, and images arrive through a direct
 * activity result instead of the picker's own screens. stock appends a licence to the server's
 * stocks array before the list opens, and assertions read that array back to see what the app
 * sent.
 */
package com.smart.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.smart.trade.activity.AddGoodsOrderActivity;
import com.smart.trade.activity.MyGoodsOrderActivity;
import com.smart.trade.activity.SeeImageActivity;

import com.smart.trade.stub.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Licence (进货单) jobs (J41–J45) and the upload form's date rule. */
public class LicenceTest extends AppTest {

    /** A licence of 2024-05-01 with one seed image, as the server holds it. */
    private static String stock() {
        // The image lives on the stub server itself, so loading and saving it go through that
        // server; the URL is returned so a test can compare against it.
        String url = server.baseUrl() + "img/licence.png";
        // Every call appends another licence with the same id and content.
        stocks().add(new JsonParser().parse("{\"id\":\"900\",\"date\":\"2024-05-01\",\"create_time\":\"2024-05-02 08:00:00\","
                + "\"image_str\":[\"" + url + "\"]}"));
        return url;
    }

    private static JsonArray stocks() {
        return server.state().getAsJsonArray("stocks");
    }

    private void licences() {
        login();
        host.tap("我的");
        click(R.id.ll_order);
        host.until("the licences", () -> host.top() instanceof MyGoodsOrderActivity);
    }

    /** A view of the first licence row, once the list shows it. */
    private <T extends View> T inRow(int id) {
        // Waiting for a row's text first ensures the view holder at position 0 exists when it is
        // looked up.
        shows("进货日期：");
        return ((RecyclerView) view(R.id.rv_home_worker)).findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private void rowAction(int id) {
        inRow(id).performClick();
        host.settle();
    }

    private void pickDate(int day) {
        click(R.id.ll_time);
        DatePickerDialog dialog = (DatePickerDialog) host.dialog();
        // Months are zero-based here, so 4 is May: pickDate(3) gives 2024-05-03.
        dialog.updateDate(2024, 4, day);
        // Pressing the positive button runs the date-set listener, just as a user's confirmation
        // would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    /** Hands one picked and compressed image back, as PictureSelector does. */
    private void pickImage() throws Exception {
        Activity form = host.top();
        File file = new File(form.getCacheDir(), "licence.jpg");
        // A real 8×8 JPEG gives the upload an actual file to send.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        // Delivered as the result for PictureConfig.CHOOSE_REQUEST, which the form handles as if
        // the picker had returned.
        shadowOf(form).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        host.settle();
    }

    private String image(int stock, int index) {
        return stocks().get(stock).getAsJsonObject().getAsJsonArray("image_str").get(index).getAsString();
    }

    /**
     * Eleven licences, each with one image, so the first row's nested sub_rcv holds one item and
     * the list must reach 11 rows after a failed page.
     */
    @Test
    public void j41ListShowsDateUploadTimeAndImages() {
        for (int i = 0; i < 11; i++) {
            stock();
        }
        licences();
        shows("进货日期：2024-05-01");
        shows("2024-05-02 08:00:00  上传");
        assertEquals(1, this.<RecyclerView>inRow(R.id.sub_rcv).getAdapter().getItemCount());
        nextPageAfterAFailure((RecyclerView) view(R.id.rv_home_worker), "stocks", 11);
    }

    /**
     * An upload stores a new image URL under the server's upload/ path and returns to the list,
     * which shows the chosen date.
     */
    @Test
    public void j42UploadADatedLicenceWithAnImage() throws Exception {
        licences();
        shows("您暂未上传进货单");
        click(R.id.tv_btn);
        host.until("the upload form", () -> host.top() instanceof AddGoodsOrderActivity);
        pickDate(1);
        pickImage();
        click(R.id.tv_release);
        toasted("上传成功！");
        host.until("the licences again", () -> host.top() instanceof MyGoodsOrderActivity);
        shows("进货日期：2024-05-01");
        assertEquals(1, stocks().size());
        assertTrue(image(0, 0).startsWith(server.baseUrl() + "upload/"));
    }

    /**
     * Editing keeps the seed image at index 0 and appends the new upload at index 1, and the date
     * change to 2024-05-03 is saved.
     */
    @Test
    public void j43EditKeepsTheOldImageFirstAndAddsTheNewOne() throws Exception {
        String old = stock();
        licences();
        rowAction(R.id.tv_edit);
        host.until("the edit form", () -> host.top() instanceof AddGoodsOrderActivity);
        shows("编辑进货单");
        assertEquals("2024-05-01", text(R.id.tv_time));
        pickDate(3);
        pickImage();
        click(R.id.tv_release);
        toasted("保存成功！");
        host.until("the licences again", () -> host.top() instanceof MyGoodsOrderActivity);
        shows("进货日期：2024-05-03");
        assertEquals(old, image(0, 0));
        assertTrue(image(0, 1).startsWith(server.baseUrl() + "upload/"));
    }

    /**
     * Cancel leaves the server's licence in place; confirming with 删除 removes it, and the
     * empty-list text returns.
     */
    @Test
    public void j44DeleteAsksFirst() {
        stock();
        licences();
        rowAction(R.id.tv_del);
        shows("确认删除该进货单记录吗？");
        host.tap("取消");
        assertEquals(1, stocks().size());
        rowAction(R.id.tv_del);
        host.tap("删除");
        shows("您暂未上传进货单");
        assertEquals(0, stocks().size());
    }

    /**
     * The saved file's path follows the prefix in the toast, and the file must not be empty.
     * Stopping the server then makes the next save fail.
     */
    @Test
    public void j45ImageFullScreenAndSaved() throws Exception {
        stock();
        licences();
        this.<RecyclerView>inRow(R.id.sub_rcv).getChildAt(0).performClick();
        host.until("the image viewer", () -> host.top() instanceof SeeImageActivity);
        assertEquals("1/1", text(R.id.tv_count));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.iv_img_down);
        host.until("saved", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至相册"));
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring("图片已保存至相册".length())).length() > 0);
        int port = server.port();
        server.stop();
        click(R.id.iv_img_down);
        toasted("图片保存失败");
        // The server is restarted on the same port, because smart.server was set to that port once
        // for the class, and AppTest's next @Before stops this server before starting a fresh one.
        server = StubServer.start(port);
    }

    /**
     * Without a date the form refuses to submit, and nothing reaches the server.
     */
    @Test
    public void aLicenceNeedsADate() {
        licences();
        click(R.id.tv_btn);
        host.until("the upload form", () -> host.top() instanceof AddGoodsOrderActivity);
        click(R.id.tv_release);
        toasted("请选择进货日期");
        assertEquals(0, stocks().size());
    }
}
