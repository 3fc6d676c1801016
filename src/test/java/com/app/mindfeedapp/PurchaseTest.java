/*
 * Exercises the plan, checkout, coupon, upgrade, package, shop and order screens under Robolectric
 * against a new local test server for each test, signed in as user 1 with the network country set
 * to India. Plans are always reached through the home screen, so the exchange rate it stores is in
 * place before prices are formatted. Payments go through the Paytm SDK, whose test outcome is set
 * to paid or unpaid and reset after every test. Results are read from view text, shared
 * preferences, started intents and the purchases the server records, and waitUntil covers the
 * background requests.
 */
package com.app.mindfeedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import com.app.mindfeedapp.Activity.BeforeItemSubcategory;
import com.app.mindfeedapp.Activity.ChoosePaymentActivity;
import com.app.mindfeedapp.Activity.LOGINN;
import com.app.mindfeedapp.Activity.MyPackageDetailActivity;
import com.app.mindfeedapp.Activity.NewProfile;
import com.app.mindfeedapp.Activity.PackageDetailActivity;
import com.app.mindfeedapp.Activity.PayPalPaymentActivity;
import com.app.mindfeedapp.Activity.PurchasedAudiosListActivity;
import com.app.mindfeedapp.Activity.ShoppingModuleActivity;
import com.app.mindfeedapp.Activity.Subs;
import com.app.mindfeedapp.Activity.SubsSecondActivity;
import com.app.mindfeedapp.Activity.Subscription_Activity;
import com.app.mindfeedapp.Configration.Configuration;
import com.app.mindfeedapp.Constant.Constant;
import com.paytm.pgsdk.PaytmTestOutcome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StandInWebService;

/** Plans, checkout and coupons, upgrade, my package, shop, purchased audios, exchange rate. */
public class PurchaseTest extends AppTestSupport {

    /** Each test starts from the seed data: user 1 signed in, one expired monthly purchase, country India. */
    @Before
    public void freshServer() {
        // A new server instance replaces the old one. Its base URL is put in the mindfeed.server
        // system property before any screen is built.
        server.stop();
        server = StandInWebService.start();
        System.setProperty("mindfeed.server", server.baseUrl());
        signIn("1");
        // The country comes from the shadowed network ISO code: "in" gives rupee prices, and a
        // test may switch it before building a screen.
        country("in");
    }

    @After
    public void unpaidAgain() {
        // Resetting the payment outcome after each test keeps a paid setting from leaking into the
        // next test.
        PaytmTestOutcome.unpaid();
    }

    private static void country(String iso) {
        shadowOf((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(iso);
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static HomeActivity home() {
        HomeActivity home = open(HomeActivity.class, null);
        // Waits for both the main layout and the stored INR rate, because the plan screens read
        // that rate to format their prices.
        waitUntil(() -> home.findViewById(R.id.main).getVisibility() == View.VISIBLE
                && Configuration.getSharedPrefrenceValue(context(), Constant.INR) != null);
        return home;
    }

    /** Home's subscribe button -> Subs, once the prices are in. */
    private static ActivityController<Subs> plansFromHome() {
        HomeActivity home = home();
        home.findViewById(R.id.button2).performClick();
        // Built from the intent home started. Once the progress view hides, the plan prices have
        // loaded.
        ActivityController<Subs> plans = Robolectric.buildActivity(Subs.class, startedBy(home)).setup();
        waitUntil(() -> shown(plans.get(), R.id.pro) == View.GONE);
        return plans;
    }

    /** Picks a card and continues to Paytm; returns once the payment stand-in has answered. */
    private static void payWithPaytm(ActivityController<? extends Activity> plans, int card) {
        // The log is cleared first, so the wait matches only this payment's transaction line and
        // not one from an earlier payment.
        ShadowLog.reset();
        plans.get().findViewById(card).performClick();
        plans.get().findViewById(R.id.continuee).performClick();
        waitUntil(() -> ShadowLog.getLogsForTag("LOG").stream().anyMatch(log -> log.msg.startsWith("Payment Transaction :")));
        // After the SDK has answered, the screen is paused and resumed, and the main looper is
        // idled so posted work finishes before the caller checks the results.
        plans.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The monthly plan bought through Subs with the payment stand-in set to paid (test code only). */
    private static void buyMonthly(String txnId) {
        // The paid outcome with this transaction id holds for one payment only. It is set back to
        // unpaid afterwards, so later payments in the same test record nothing unless set again.
        PaytmTestOutcome.paid(txnId);
        ActivityController<Subs> plans = plansFromHome();
        payWithPaytm(plans, R.id.card1);
        // A paid purchase finishes the plans screen and returns to home.
        waitUntil(() -> plans.get().isFinishing());
        PaytmTestOutcome.unpaid();
        next(plans.get(), HomeActivity.class);
    }

    private static PackageDetailActivity checkout(Subs plans, int card) {
        plans.findViewById(card).performClick();
        // Selecting a card and pressing this button opens the checkout screen. The wait on the
        // days field covers the asynchronous fill before any price is read.
        plans.findViewById(R.id.ccavenue).performClick();
        PackageDetailActivity detail = open(PackageDetailActivity.class, startedBy(plans));
        waitUntil(() -> !text(detail, R.id.days).isEmpty());
        return detail;
    }

    private static void applyCoupon(PackageDetailActivity detail, String code) {
        ((EditText) detail.findViewById(R.id.coupon_code)).setText(code);
        // The toast record is cleared first, so the wait sees the toast from this press; each
        // outcome of apply is expected to show one.
        ShadowToast.reset();
        detail.findViewById(R.id.apply_coupon).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static MyPackageDetailActivity myPackage(Intent intent) {
        MyPackageDetailActivity mine = open(MyPackageDetailActivity.class, intent);
        // The progress view going away marks the package reply as handled. The intent may be null
        // when the screen is opened directly.
        waitUntil(() -> shown(mine, R.id.pro) == View.GONE);
        return mine;
    }

    @Test
    public void plansInRupeesWherePaytmEndsUnpaidAndPayPalReportsNotCompleted() {
        ActivityController<Subs> controller = plansFromHome();
        Subs plans = controller.get();
        // India prices: the yearly 1200 less 10% gives 1080 for the third card, and the monthly
        // plan shows no discounted price.
        assertEquals("₹295.00/month", text(plans, R.id.price1));
        assertEquals("₹1200.00/year", text(plans, R.id.price2));
        assertEquals("₹1080.00/year", text(plans, R.id.price3));
        assertEquals(View.GONE, shown(plans, R.id.discount_price_monthly));
        assertEquals("Save Flat 10%", text(plans, R.id.save_percent));
        plans.findViewById(R.id.continuee).performClick();
        // Continue without a selected card is refused with a toast.
        assertEquals("Please Select the Package", ShadowToast.getTextOfLatestToast());

        // With the outcome unpaid, the payment adds nothing: the server still holds only the
        // seeded purchase, and the plans screen starts nothing.
        payWithPaytm(controller, R.id.card1);
        assertEquals(1, server.purchases("1").size());
        assertNull(startedBy(plans));

        plans.findViewById(R.id.paypal).performClick();
        PayPalPaymentActivity payPal = open(PayPalPaymentActivity.class, startedBy(plans));
        // The PayPal screen shows amount 1. With no payment service available it finishes with the
        // not-completed toast and again adds no purchase.
        assertEquals("1", text(payPal, R.id.amount));
        payPal.findViewById(R.id.pay).performClick();
        assertEquals("Payment not completed: no payment service is available", ShadowToast.getTextOfLatestToast());
        assertTrue(payPal.isFinishing());
        assertEquals(1, server.purchases("1").size());

        plans.findViewById(R.id.ccavenue).performClick();
        Intent checkout = next(plans, PackageDetailActivity.class);
        // The checkout intent carries the plan type of the card chosen earlier, month for card1.
        assertEquals("month", checkout.getStringExtra("for"));
    }

    @Test
    public void checkoutShowsDatesAndPricesAndAStoredCouponLowersTheTotal() {
        Subs plans = plansFromHome().get();
        PackageDetailActivity year = checkout(plans, R.id.card2);
        // Yearly checkout starts today and ends one year later, and days is the exact count
        // between the two dates (365, or 366 when the year spans 29 February). The discount, 10%
        // of 1200, is 120 and the total is 1080, both shown with one decimal.
        LocalDate today = LocalDate.now();
        assertEquals(today.toString(), text(year, R.id.start_time));
        assertEquals(today.plusYears(1).toString(), text(year, R.id.end_time));
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, today.plusYears(1))), text(year, R.id.days));
        assertEquals("₹1200.00", text(year, R.id.rupees));
        assertEquals("₹120.0", text(year, R.id.rupeess));
        assertEquals("₹1080.0", text(year, R.id.total_rupe));

        PackageDetailActivity month = checkout(plans, R.id.card1);
        assertEquals("₹295.00", text(month, R.id.total_rupe));
        // The stored coupon halves 295.00: the promo line shows 147.50, the total 147.5, and that
        // total is what the payment choice screen receives.
        applyCoupon(month, "half50");
        assertEquals("Coupon applied", text(month, R.id.message_promo));
        assertEquals("₹147.50", text(month, R.id.promo_rupeesss));
        assertEquals("₹147.5", text(month, R.id.total_rupe));
        month.findViewById(R.id.checkout).performClick();
        ChoosePaymentActivity choose = open(ChoosePaymentActivity.class, startedBy(month));
        assertEquals("₹147.5", text(choose, R.id.amount));
        choose.findViewById(R.id.paypal).performClick();
        next(choose, PayPalPaymentActivity.class);
    }

    @Test
    public void couponEmptyToastsUnknownShowsTheMessageAndOneCoveringThePriceSubscribes() {
        PackageDetailActivity month = checkout(plansFromHome().get(), R.id.card1);
        // An empty code is refused by a toast, while an unknown code shows the fail message and
        // leaves the total at 295.00.
        applyCoupon(month, "");
        assertEquals("Please Enter COUPONCODE", ShadowToast.getTextOfLatestToast());
        applyCoupon(month, "NOPE");
        assertEquals(View.VISIBLE, shown(month, R.id.message_promo_fail));
        assertEquals("Invalid coupon", text(month, R.id.message_promo_fail));
        assertEquals("₹295.00", text(month, R.id.total_rupe));

        // A coupon covering the whole price brings the total to 0.0. Checkout then subscribes
        // directly, returns home and records a second purchase carrying the coupon's id.
        applyCoupon(month, "FREEMONTH");
        assertEquals("₹0.0", text(month, R.id.total_rupe));
        ShadowToast.reset();
        month.findViewById(R.id.checkout).performClick();
        waitUntil(() -> "Subscription activated with coupon FREEMONTH".equals(ShadowToast.getTextOfLatestToast()));
        next(month, HomeActivity.class);
        List<Map<String, String>> bought = server.purchases("1");
        assertEquals(2, bought.size());
        assertEquals("2", bought.get(1).get("couponID"));
    }

    @Test
    public void paidPlanIsRecordedAndShowsOnHomeMyPackageAndThePremiumItem() {
        buyMonthly("TXN-TEST-PAID");
        // The paid purchase is the second record, after the seeded expired one, and carries the
        // SDK's transaction id and the plan type.
        Map<String, String> bought = server.purchases("1").get(1);
        assertEquals("TXN-TEST-PAID", bought.get("txnID"));
        assertEquals("month", bought.get("type"));

        HomeActivity home = home();
        // After this purchase, home stores the package flag as 1 and shows the my package button.
        assertEquals("1", Configuration.getSharedPrefrenceValue(context(), Constant.package_i));
        assertEquals(View.VISIBLE, shown(home, R.id.button_myPackage));
        home.findViewById(R.id.button_myPackage).performClick();
        MyPackageDetailActivity mine = myPackage(startedBy(home));
        assertEquals(View.VISIBLE, shown(mine, R.id.active));
        assertEquals(View.GONE, shown(mine, R.id.Expired));
        assertEquals("TXN-TEST-PAID", text(mine, R.id.transaction_idd));

        // Clearing the shared static array first lets the wait see when the subcategory screen has
        // refilled it. The flag is read at the position of item 2 in the parallel item id array.
        Constant.item_is_purchased = null;
        open(BeforeItemSubcategory.class, new Intent().putExtra("subcategoryID", "1"));
        waitUntil(() -> Constant.item_is_purchased != null);
        int premium = Arrays.asList(Constant.BITEMID).indexOf("2");
        assertEquals("Y", Constant.item_is_purchased[premium]);
    }

    @Test
    public void upgradeOffersTheYearlyPlanAndSendsAPaymentTheServerMissedAgain() {
        buyMonthly("TXN-TEST-28");
        // After a monthly purchase the package screen offers an upgrade, which opens the second
        // plans screen with the yearly prices.
        MyPackageDetailActivity mine = myPackage(null);
        assertEquals(View.VISIBLE, shown(mine, R.id.upgrade));
        mine.findViewById(R.id.upgrade).performClick();
        ActivityController<SubsSecondActivity> upgrade = Robolectric.buildActivity(SubsSecondActivity.class, startedBy(mine)).setup();
        waitUntil(() -> !text(upgrade.get(), R.id.price3).isEmpty());
        assertEquals("₹1080.00/year", text(upgrade.get(), R.id.price3));
        assertEquals("₹1200.00/year", text(upgrade.get(), R.id.price2));
        // The outcome was set back to unpaid after the monthly purchase, so this yearly payment
        // adds no record.
        payWithPaytm(upgrade, R.id.card2);
        assertEquals(2, server.purchases("1").size());
        assertNull(startedBy(upgrade.get()));

        // This payment succeeds but the server is down, so it cannot be recorded and the retry
        // toast is shown.
        PaytmTestOutcome.paid("TXN-TEST-UNREACHABLE");
        server.stop();
        payWithPaytm(upgrade, R.id.card2);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The payment could not be recorded yet; it is sent again when you return here", ShadowToast.getTextOfLatestToast());
        // The restarted server holds seed data only, so the resent payment becomes the second
        // record. Signing in again and resuming the screen is what sends it.
        startServer();
        signIn("1");
        upgrade.pause().resume();
        waitUntil(() -> upgrade.get().isFinishing());
        assertEquals("TXN-TEST-UNREACHABLE", server.purchases("1").get(1).get("txnID"));
    }

    @Test
    public void oldPlansScreenShowsItsPlanAndAsksForAChoice() {
        Subscription_Activity old = open(Subscription_Activity.class, null);
        waitUntil(() -> !text(old, R.id.annualamount).isEmpty());
        // The older plans screen shows its annual amount once loaded and refuses continue without
        // a choice.
        assertEquals("₹  200", text(old, R.id.annualamount));
        old.findViewById(R.id.continuee).performClick();
        assertEquals("Please Select one Package", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPackageShowsTheExpiredPackageWithBuyNowAndItsTransactions() {
        // With only the seeded purchase, the package shows as expired with no upgrade, its single
        // transaction row is listed, and buy now leads to the plans screen.
        MyPackageDetailActivity mine = myPackage(null);
        assertEquals(View.VISIBLE, shown(mine, R.id.Expired));
        assertEquals(View.GONE, shown(mine, R.id.active));
        assertEquals(View.GONE, shown(mine, R.id.upgrade));
        assertEquals("month", text(mine, R.id.plan_type));
        assertEquals("2024-02-01", text(mine, R.id.end_time));
        assertEquals("[[All Access | INR 295.00 | 2024-01-01 - 2024-02-01 | TXN-SEED-0001]]",
                texts(mine.findViewById(R.id.get_data)).toString());
        mine.findViewById(R.id.buy_now).performClick();
        next(mine, Subs.class);
    }

    @Test
    public void shopListsTheProductsAndLeadsToPurchasedAudiosHomeAndProfile() {
        // Clearing the preferences signs the user out, so the profile item first opens login.
        // After signing in and resuming, the same item opens the newer profile.
        context().getSharedPreferences(Constant.PREFS_NAME, 0).edit().clear().commit();
        ActivityController<ShoppingModuleActivity> controller = Robolectric.buildActivity(ShoppingModuleActivity.class).setup();
        ShoppingModuleActivity shop = controller.get();
        waitUntil(() -> shown(shop, R.id.pro) == View.GONE);
        assertEquals("[[Calm Mind Album | Meera Iyer | ₹399.00 | 45:00], [Rain Sounds | Arjun Das | ₹199.00 | 60:00]]",
                texts(shop.findViewById(R.id.shoppingdetails)).toString());
        shop.findViewById(R.id.audios_list).performClick();
        next(shop, PurchasedAudiosListActivity.class);
        BottomNavigationView navigation = shop.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_home);
        next(shop, HomeActivity.class);
        navigation.setSelectedItemId(R.id.navigation_notifications);
        next(shop, LOGINN.class);
        signIn("1");
        controller.pause().resume();
        navigation.setSelectedItemId(R.id.navigation_home);
        next(shop, HomeActivity.class);
        navigation.setSelectedItemId(R.id.navigation_notifications);
        next(shop, NewProfile.class);
    }

    @Test
    public void purchasedAudiosListsTheUsersOrdersNewestFirst() {
        PurchasedAudiosListActivity orders = open(PurchasedAudiosListActivity.class, null);
        waitUntil(() -> shown(orders, R.id.pro) == View.GONE);
        // Orders come newest first by purchase time.
        assertEquals("[[Calm Mind Album | ₹399.00 | 2024-03-05 08:45:00 | Success], "
                        + "[Rain Sounds | ₹199.00 | 2024-02-12 18:20:00 | Success]]",
                texts(orders.findViewById(R.id.purchasedaudios)).toString());
    }

    @Test
    public void homeStoresTheExchangeRateThatDollarPricesOutsideIndiaRead() {
        // Outside India each rupee price is divided by the stored rate of 83 per dollar and
        // rounded to cents. For example, 295/83 = 3.554 gives 3.55, 1200/83 = 14.457 gives 14.46,
        // 1080/83 = 13.012 gives 13.01, and the 120 discount gives 1.45.
        country("us");
        Subs plans = plansFromHome().get();
        assertEquals("83.0", Configuration.getSharedPrefrenceValue(context(), Constant.INR));
        assertEquals("1", Configuration.getSharedPrefrenceValue(context(), Constant.USD));
        assertEquals("$3.55/month", text(plans, R.id.price1));
        assertEquals("$14.46/year", text(plans, R.id.price2));
        assertEquals("$13.01/year", text(plans, R.id.price3));
        PackageDetailActivity year = checkout(plans, R.id.card2);
        assertEquals("$14.46", text(year, R.id.rupees));
        assertEquals("$1.45", text(year, R.id.rupeess));
        assertEquals("$13.01", text(year, R.id.total_rupe));
    }
}
