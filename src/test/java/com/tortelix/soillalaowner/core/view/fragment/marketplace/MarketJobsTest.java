/*
 * Robolectric tests that drive the machinery market screens end to end through TestBackend,
 * logging in first and checking both the views and the records kept in TestBackend.server.store.
 * One test walks the publish screen, its success screen and the trading detail screen in turn.
 * Each of those activities is built from the Intent the one before it started, so the steps must
 * run in that order. The other test seeds two listings owned by new accounts, hosts
 * MarketplaceFragment in a bare AppCompatActivity, switches tabs and toggles a collection from the
 * detail screen. Answers arrive asynchronously, so the views are polled through TestBackend.await.
 */
package com.tortelix.soillalaowner.core.view.fragment.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.core.view.activity.marketplace.MechanicalTradingDetailActivity;
import com.tortelix.soillalaowner.core.view.activity.marketplace.PublishBuyMechanicalActivity;
import com.tortelix.soillalaowner.core.view.activity.order.NewPublishSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The machinery market, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    @Before
    public void startBackend() {
        // Runs before each test; each test then logs in on its own.
        TestBackend.start();
    }

    /** Publish a machine for sale (a phone number is required), see it published, open it and take it off the market. */
    @Test
    public void publishAListingAndTakeItOff() {
        TestBackend.login("13800015001", "secret");
        // The extra type 1 matches the realeseType that release() gives the listing shown on the
        // market's default tab.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PublishBuyMechanicalActivity.class).putExtra("type", 1);
        PublishBuyMechanicalActivity publish = Robolectric.buildActivity(PublishBuyMechanicalActivity.class, start).setup().get();
        RecyclerView sources = publish.findViewById(R.id.publish_source_list);
        // The source list fills asynchronously, so the test waits until row 2 is bound; that row
        // is the source later stored as sourceName 泥头车.
        TestBackend.await(() -> sources.findViewHolderForAdapterPosition(2) != null);
        sources.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((EditText) publish.findViewById(R.id.publish_title_et)).setText("九成新泥头车");
        ((EditText) publish.findViewById(R.id.publish_price_et)).setText("120000");
        // This first submit leaves the phone field empty: the screen must reject it with a toast
        // and write nothing to marketReleases.
        publish.findViewById(R.id.publish_submit_tv).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(TestBackend.server.store.find("marketReleases", "title", "九成新泥头车"));

        ((EditText) publish.findViewById(R.id.publish_phone_et)).setText("13800015001");
        // The stored click time is reset before every later click in these tests, here before the
        // second submit on the same button.
        ClickUtils.resetClickTime();
        publish.findViewById(R.id.publish_submit_tv).performClick();
        // The publish screen finishes after a successful submit, so its finishing is the signal
        // that the record can be looked up.
        TestBackend.await(publish::isFinishing);
        JsonObject release = TestBackend.server.store.find("marketReleases", "title", "九成新泥头车");
        assertEquals("泥头车", release.get("sourceName").getAsString());
        // The price typed as the text 120000 is stored as the integer salePrice 120000.
        assertEquals(120000, release.get("salePrice").getAsInt());

        // The success screen is built from the Intent the publish screen started, so it relies on
        // the submit above having completed.
        NewPublishSuccessActivity success = Robolectric.buildActivity(NewPublishSuccessActivity.class, shadowOf(publish).getNextStartedActivity()).setup().get();
        assertEquals("您的出售信息已发布发布成功，请\n注意关注！", ((TextView) success.findViewById(R.id.desc_tv)).getText().toString());
        ClickUtils.resetClickTime();
        success.findViewById(R.id.my_order_tv).performClick();
        // Idling the main looper runs the click's posted work before the next started Intent is
        // read.
        ShadowLooper.idleMainLooper();

        MechanicalTradingDetailActivity detail = Robolectric.buildActivity(MechanicalTradingDetailActivity.class, shadowOf(success).getNextStartedActivity()).setup().get();
        TextView action = detail.findViewById(R.id.detail_action_tv);
        // Once loaded, the action reads 下架 for the logged-in user's own listing, and the price
        // shows as ¥ followed by the salePrice, here ¥120000.
        TestBackend.await(() -> "下架".equals(action.getText().toString()));
        assertEquals("¥120000", ((TextView) detail.findViewById(R.id.detail_price_tv)).getText().toString());
        ClickUtils.resetClickTime();
        action.performClick();
        // Taking the listing off hides the action button, and the stored release then holds
        // upperLowerStatus 2.
        TestBackend.await(() -> action.getVisibility() == View.GONE);
        assertEquals(2, release.get("upperLowerStatus").getAsInt());
    }

    /** The market tab lists each kind on its tab; another user's listing opens and is collected, then dropped. */
    @Test
    public void browseTheMarketAndCollectAListing() {
        // Logs in as 13800015002, so both listings seeded next belong to other accounts and the
        // detail screen offers collecting rather than taking off.
        TestBackend.login("13800015002", "secret");
        release(1, "出售二手挖掘机");
        // Type 1 seeds the listing found on the default tab and type 0 the one on the wanted tab;
        // only the second id is kept for the detail checks.
        long wantedId = release(0, "求购二手轮胎");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its RecyclerView can be found on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MarketplaceFragment.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        TestBackend.await(() -> rowTitle(list, 0) != null);
        assertEquals("出售二手挖掘机", rowTitle(list, 0));

        host.findViewById(R.id.market_wanted_tab).performClick();
        // Switching tabs reuses the same RecyclerView, so row 0 is polled until its title becomes
        // the wanted listing.
        TestBackend.await(() -> "求购二手轮胎".equals(rowTitle(list, 0)));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        // The row click passes the listing id as a String extra, so the long id is compared as
        // text.
        assertEquals(String.valueOf(wantedId), opened.getStringExtra("id"));

        MechanicalTradingDetailActivity detail = Robolectric.buildActivity(MechanicalTradingDetailActivity.class, opened).setup().get();
        TextView action = detail.findViewById(R.id.detail_action_tv);
        TestBackend.await(() -> "收藏".equals(action.getText().toString()));
        ClickUtils.resetClickTime();
        // Collecting adds a marketCollections record keyed by releaseId and changes the label; the
        // second click removes that record and changes it back.
        action.performClick();
        TestBackend.await(() -> "取消收藏".equals(action.getText().toString()));
        assertNotNull(TestBackend.server.store.find("marketCollections", "releaseId", wantedId));
        ClickUtils.resetClickTime();
        action.performClick();
        TestBackend.await(() -> "收藏".equals(action.getText().toString()));
        assertNull(TestBackend.server.store.find("marketCollections", "releaseId", wantedId));
    }

    /** A listing another user published, on the market. */
    private static long release(int type, String title) {
        JsonObject release = new JsonObject();
        // Each call creates a new owner whose phone ends in the type digit, e.g. 13800015101 for
        // type 1 and 13800015100 for type 0, so the two calls never reuse an account.
        release.addProperty("userId", TestBackend.server.accounts.addUser("1380001510" + type, "secret").get("id").getAsLong());
        release.addProperty("realeseType", type);
        release.addProperty("sourceName", "挖掘机");
        release.addProperty("title", title);
        release.addProperty("salePrice", 0);
        release.addProperty("viewNumber", 0);
        release.addProperty("upperLowerStatus", 1);
        // The listing is written straight into the store, not through the app, and the id the
        // store assigned is returned.
        return TestBackend.server.store.insert("marketReleases", release).get("id").getAsLong();
    }

    /**
     * Returns null while no row is bound at that position, which lets await poll it without
     * throwing.
     */
    private static String rowTitle(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.market_title_tv)).getText().toString();
    }
}
