/*
 * Tests the Home tab's product list and the add and edit form against the stub server's skus
 * array. home() logs in and waits for the total line, which confirms that the first page has
 * loaded. openForm() and pickCategory() move between the list, the form and the category picker,
 * each waiting for the expected top activity. sku() reads the server's copy of a product by its
 * code. With it, every change made through the form is checked on the server as well as on screen.
 */
package com.smart.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.activity.AddGoodsActivity;
import com.smart.trade.activity.MainActivity;
import com.smart.trade.activity.SelCateActivity;

import org.junit.Test;

/** Product jobs of the Home tab (J9–J14) and the add form's rules. */
public class ProductTest extends AppTest {

    /** Logs in and waits for the first page of the seeded products (12, newest first). */
    private RecyclerView home() {
        login();
        // The total line reads 12 seeded products and appears only after the first load.
        shows("当前共12件商品");
        return (RecyclerView) view(R.id.rv_home_worker);
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private void clickInRow(RecyclerView list, int pos, int id) {
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
        // Settling runs the click's follow-up work, such as a delete request, before the caller
        // checks.
        host.settle();
    }

    private void openForm(Runnable opener) {
        opener.run();
        // The same form serves both adding and editing, so openForm takes the action that opens
        // it.
        host.until("the product form", () -> host.top() instanceof AddGoodsActivity);
    }

    private void pickCategory(String name) {
        click(R.id.ll_sel_cate);
        host.until("the category list", () -> host.top() instanceof SelCateActivity);
        shows(name);
        host.tap(name);
        host.until("the form again", () -> host.top() instanceof AddGoodsActivity);
    }

    private void fill(String name, String price, String no) {
        type(R.id.edt_name, name);
        type(R.id.edt_price, price);
        type(R.id.edt_no, no);
    }

    private static JsonObject sku(String no) {
        // A linear scan by sku_no that returns null when no product has the code; j14 relies on
        // this to show a delete.
        for (JsonElement e : server.state().getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("sku_no").getAsString().equals(no)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void j9HomeShowsTotalsPagesAndRefreshes() {
        RecyclerView list = home();
        shows("生姜");
        shows("商品编码：9001");
        shows("9.60 元/KG");
        // 10 rows is the first page of the 12 products.
        assertEquals(10, rows(list));
        nextPageAfterAFailure(list, "skus", 12);
        ((SmartRefreshLayout) view(R.id.srl)).autoRefresh();
        host.until("page 1 again", () -> rows(list) == 10);
    }

    @Test
    public void j10SearchByNameAndClearingRestoresTheList() {
        RecyclerView list = home();
        type(R.id.edit_sku, "土");
        click(R.id.tv_search);
        // The keyword 土 matches 2 products.
        shows("当前共2件商品");
        assertEquals(2, rows(list));
        // Clearing the box without tapping search reloads the full list.
        type(R.id.edit_sku, "");
        shows("当前共12件商品");
        assertEquals(10, rows(list));
    }

    @Test
    public void j11PickACategoryWithKeywordSearch() {
        home();
        openForm(() -> click(R.id.ll_add));
        click(R.id.ll_sel_cate);
        host.until("the category list", () -> host.top() instanceof SelCateActivity);
        shows("西红柿");
        type(R.id.edit_key, "水果");
        RecyclerView cates = (RecyclerView) view(R.id.rcv);
        // The keyword leaves a single category row, so the wait ends once the filter has applied.
        host.until("only the fruit row", () -> rows(cates) == 1);
        host.tap("香蕉");
        host.until("the form again", () -> host.top() instanceof AddGoodsActivity);
        assertEquals("香蕉", text(R.id.tv_cate_name));
        // Picking again replaces the first choice.
        pickCategory("其他类别");
        assertEquals("其他类别", text(R.id.tv_cate_name));
    }

    @Test
    public void j12AddAProductAndHomeRefreshes() {
        home();
        openForm(() -> click(R.id.ll_add));
        assertEquals("添加商品", text(R.id.tv_page_name));
        pickCategory("土豆");
        fill("黄心土豆", "2.5", "1009");
        click(R.id.tv_commit);
        toasted("添加成功");
        host.until("home", () -> host.top() instanceof MainActivity);
        shows("当前共13件商品");
        shows("黄心土豆");
        // The picked category's template id, 103, is stored as tpl_id, and the price keeps its
        // typed form, 2.5.
        assertEquals(103, sku("1009").get("tpl_id").getAsInt());
        assertEquals("2.5", sku("1009").get("sku_price").getAsString());
    }

    @Test
    public void j13EditAProduct() {
        RecyclerView list = home();
        // Row 0 is the newest product, ginger with code 9001.
        openForm(() -> clickInRow(list, 0, R.id.tv_edit));
        assertEquals("编辑商品", text(R.id.tv_page_name));
        shows("其他类别");
        assertEquals("生姜", text(R.id.edt_name));
        assertEquals("9.60", text(R.id.edt_price));
        assertEquals("9001", text(R.id.edt_no));
        type(R.id.edt_price, "10.20");
        click(R.id.tv_commit);
        toasted("编辑成功");
        host.until("home", () -> host.top() instanceof MainActivity);
        shows("10.20 元/KG");
        // The server keeps the price as typed, with two decimals.
        assertEquals("10.20", sku("9001").get("sku_price").getAsString());
    }

    @Test
    public void j14DeleteAProduct() {
        RecyclerView list = home();
        clickInRow(list, 0, R.id.tv_del);
        toasted("删除成功");
        // The server record is gone right after the toast.
        assertNull(sku("9001"));
        // The list drops from 10 to 9 rows in place, without loading the next page.
        assertEquals(9, rows(list));
        host.until("the row gone", () -> !host.screen().contains("生姜"));
    }

    @Test
    public void addFormRefusesMissingFields() {
        home();
        openForm(() -> click(R.id.ll_add));
        // Each commit reports only the first missing field, in form order: category, name, price,
        // then code.
        click(R.id.tv_commit);
        toasted("请选择商品类别");
        pickCategory("其他类别");
        click(R.id.tv_commit);
        toasted("请输入商品名称");
        type(R.id.edt_name, "芹菜");
        click(R.id.tv_commit);
        toasted("请输入商品价格");
        type(R.id.edt_price, "3");
        click(R.id.tv_commit);
        toasted("请输入商品编码");
        // No request adds a product, so the server still holds 12.
        assertEquals(12, server.state().getAsJsonArray("skus").size());
    }

    @Test
    public void addWithATakenCodeShowsTheServerRefusal() {
        home();
        openForm(() -> click(R.id.ll_add));
        pickCategory("黄瓜");
        // Code 1002 already belongs to a seeded product, so the server refuses it and the form
        // stays open.
        fill("小黄瓜", "4", "1002");
        click(R.id.tv_commit);
        toasted("商品编码已存在");
        assertEquals(AddGoodsActivity.class, host.top().getClass());
        assertEquals(12, server.state().getAsJsonArray("skus").size());
    }
}
