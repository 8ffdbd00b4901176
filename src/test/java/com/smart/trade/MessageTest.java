/*
 * Drives the app's messages tab against the stub server's shared JSON state, reading and seeding
 * its messages and applications arrays. messages() is the common entry point. It logs in, finds
 * the tab's views and returns only once the adapter holds the expected number of rows, so row
 * lookups are safe after it. detail() builds on it to open the newest message. From there the
 * apply dialog is exercised, and its result is read back from the server. Expected texts are taken
 * from the same server records that the app loads, so edits to the seed data carry through to the
 * assertions.
 */
package com.smart.trade;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.smart.trade.activity.MainActivity;
import com.smart.trade.activity.MsgDetailActivity;
import com.smart.trade.fragment.MsgFragment;
import com.umeng.message.PushAgent;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Message jobs of tab 1 (J15–J17), the refresh on a push and the apply dialog's checks. */
public class MessageTest extends AppTest {

    /** Logs in, opens the messages tab and waits for the first page of messages. */
    private RecyclerView messages() {
        // The first page holds at most 10 rows. With the 3 seeded messages the wait is for 3;
        // after j15 adds eight more (11 in all) it is for 10.
        int count = Math.min(10, server.state().getAsJsonArray("messages").size());
        MainActivity main = login();
        // The messages fragment is found by type among the main activity's fragments; get() throws
        // if none is attached.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MsgFragment).findFirst().get().getView();
        RecyclerView list = tab.findViewById(R.id.rv_home_worker);
        SwipeRefreshLayout srl = tab.findViewById(R.id.srl);
        // The tab loads once when created and again when first shown; the first load ends first.
        host.until("the first load", () -> list.getAdapter().getItemCount() == count);
        host.tap("消息");
        // Waiting on both the refresh indicator and the count keeps the return from racing the
        // second load that showing the tab starts.
        host.until("the messages", () -> !srl.isRefreshing() && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static JsonObject message(int index) {
        return server.state().getAsJsonArray("messages").get(index).getAsJsonObject();
    }

    /** Opens the first (newest) message's detail. */
    private void detail() {
        // Position 0 must already be bound, since findViewHolderForAdapterPosition gives null for
        // a row that is not laid out.
        messages().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_parent).performClick();
        host.until("the detail", () -> host.top() instanceof MsgDetailActivity);
        // The title confirms that the detail belongs to the newest message.
        shows("本地西红柿大量上市");
    }

    @Test
    public void j15MessagesTabListsTheMessagesNewestFirst() {
        // Adds eight copies of the third message with ids 4 to 11, making 11 messages, which span
        // two pages of 10.
        for (int i = 4; i <= 11; i++) {
            JsonObject older = message(2).deepCopy();
            older.addProperty("id", String.valueOf(i));
            // A fixed past time keeps these copies behind the seeded messages in newest-first
            // order.
            older.addProperty("create_time", "2024-05-01 10:00:00");
            server.state().getAsJsonArray("messages").add(older);
        }
        RecyclerView list = messages();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("本地西红柿大量上市", text(row, R.id.tv_title));
        assertEquals(message(0).get("content").getAsString(), text(row, R.id.tv_content));
        assertEquals(message(0).get("create_time").getAsString(), text(row, R.id.tv_time));
        // Row 2 holds the third seeded message, so the seeded order is also the shown order.
        assertEquals("山东大白菜供应", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tv_title));
        // Hands the list to the shared paging check with a total of 11 messages.
        nextPageAfterAFailure(list, "messages", 11);
    }

    @Test
    public void aPushedMessageRefreshesTheShownList() {
        RecyclerView list = messages();
        JsonObject added = message(0).deepCopy();
        added.addProperty("id", "4");
        added.addProperty("title", "海南香蕉到货");
        // A creation time of now puts the new message ahead of the seeded ones, so it lands in row
        // 0.
        added.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // The record is stored before the push arrives, so the reload that the push starts already
        // finds it.
        server.state().getAsJsonArray("messages").add(added);
        PushAgent.getInstance(host.top()).deliver("海南香蕉到货", added.get("content").getAsString());
        // The count goes from the 3 seeded messages to 4.
        host.until("the pushed message", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("海南香蕉到货", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
    }

    @Test
    public void j16TappingAMessageOpensItsDetail() {
        detail();
        // The detail shows the creation time, two spaces, then a fixed suffix.
        assertEquals(message(0).get("create_time").getAsString() + "  发布", text(R.id.tv_time));
        assertEquals(message(0).get("content").getAsString(), text(R.id.tv_content));
        assertEquals("1.80元/斤", text(R.id.tv_price));
        assertEquals("2000斤", text(R.id.tv_num));
        assertEquals(View.VISIBLE, view(R.id.img).getVisibility());
    }

    @Test
    public void j17ApplyForAQuantityIsStoredOnTheServer() {
        detail();
        click(R.id.tvApply);
        type(R.id.edtNum, "10");
        // The total is quantity times unit price, 10 × 1.80 = 18.00, shown with two decimals.
        assertEquals("18.00", text(R.id.tvPrice));
        host.tap("确定");
        toasted("订购成功");
        host.until("back on the list", () -> host.top() instanceof MainActivity);
        JsonObject applied = server.state().getAsJsonArray("applications").get(0).getAsJsonObject();
        // The stored application points at message id 1, the one opened, and carries the typed
        // quantity.
        assertEquals("1", applied.get("msg_id").getAsString());
        assertEquals(10, applied.get("num").getAsInt());
    }

    @Test
    public void applyDialogRefusesAnEmptyOrZeroQuantity() {
        detail();
        click(R.id.tvApply);
        // Confirming with an empty box must only toast and send nothing.
        host.tap("确定");
        toasted("请输入数量");
        type(R.id.edtNum, "0");
        // the 1–5000 filter keeps a zero out of the box
        assertEquals("", text(R.id.edtNum));
        // A second confirm with the box still empty keeps the detail open and stores no
        // application.
        host.tap("确定");
        assertEquals(MsgDetailActivity.class, host.top().getClass());
        assertEquals(0, server.state().getAsJsonArray("applications").size());
    }
}
