// Stand-in for the app's web service (used by tests and the start command): packages, purchases,
// coupons, the shop, and the fixed outside addresses (Paytm checksum, CCAvenue, exchange rates,
// terms page). Payment gateways answer unpaid; only subscription_transaction and
// coupan_user_for_package record a purchase.
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.failure;
import static stubserver.Store.money;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

class PaymentApi {

    private final Store store;

    PaymentApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Map<String, Object>, Object>> routes) {
        routes.put("/webservice/subscription_packages", this::packages);
        routes.put("/webservice/subscription_transaction", this::transaction);
        routes.put("/webservice/my_packages", this::myPackages);
        routes.put("/webservice/date_time_logic", this::dateTimeLogic);
        routes.put("/webservice/verify_coupan", this::verifyCoupon);
        routes.put("/webservice/coupan_user_for_package", this::redeemCoupon);
        routes.put("/webservice/shop_products", this::shopProducts);
        routes.put("/webservice/user_orders", this::userOrders);
        routes.put("/mindfield/paytm/generateChecksum.php", this::checksum);
        routes.put("/payments/paytm/generateChecksum.php", this::checksum);
        routes.put("/mindfeed/cc_php/ccavResponseHandler.php", request -> obj("status", "Failure"));
        routes.put("/v4/latest/USD", this::rates);
        routes.put("/webservice/terms_page", request -> s(store.settings, "terms_html"));
    }

    private Object packages(Map<String, Object> request) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : store.packages) {
            if (!s(p, "is_active").equals("1")) continue;
            list.add(obj("package_id", s(p, "package_id"), "package_name", s(p, "package_name"),
                    "categories", s(p, "categories"), "amount_monthly", s(p, "amount_monthly"),
                    "discount_monthly", s(p, "discount_monthly"), "discount_yearly", s(p, "discount_yearly"),
                    "amount_yearly", s(p, "amount_yearly")));
        }
        if (list.isEmpty()) return failure("No packages available");
        return arr(obj("result", "success", "package", list));
    }

    private Object transaction(Map<String, Object> request) {
        String userID = s(request, "userID");
        Map<String, Object> pack = store.pack(s(request, "packageID"));
        String txnID = s(request, "txnID");
        if (store.user(userID) == null) return failure("User not found");
        if (pack == null || !s(pack, "is_active").equals("1")) return failure("Package not found");
        if (!s(request, "transaction_type").equalsIgnoreCase("Success")) return failure("Transaction was not successful");
        if (!txnID.isEmpty() && Store.find(store.purchases, "txnID", txnID) != null) return failure("Transaction already recorded");
        double amount = num(s(request, "amount"));
        int months = (int) num(s(request, "month"));
        if (months <= 0) {
            boolean yearly = Math.abs(amount - Store.price(pack, "year")) < 0.005
                    || Math.abs(amount - num(s(pack, "amount_yearly"))) < 0.005;
            months = yearly ? 12 : 1;
        }
        store.recordPurchase(userID, s(pack, "package_id"), months >= 12 ? "year" : "month", months,
                money(amount), txnID, "");
        return arr(obj("result", "success", "message", "Subscription activated"));
    }

    private Object myPackages(Map<String, Object> request) {
        List<Map<String, Object>> mine = store.purchasesOf(s(request, "userID"));
        if (mine.isEmpty()) return arr(obj("status", "false", "message", "No package purchased yet"));
        List<Object> transactions = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Map<String, Object> p = mine.get(i);
            Map<String, Object> pack = store.pack(s(p, "packageID"));
            transactions.add(obj("id", s(p, "id"), "package_id", s(p, "packageID"), "package_name", s(pack, "package_name"),
                    "categories", s(pack, "categories"), "amount_monthly", s(pack, "amount_monthly"),
                    "discount_monthly", s(pack, "discount_monthly"), "amount_yearly", s(pack, "amount_yearly"),
                    "discount_yearly", s(pack, "discount_yearly"), "payment_id", s(p, "txnID"),
                    "start_date", s(p, "start_date"), "valid_date", s(p, "end_date"), "date", s(p, "date"),
                    "currency", "INR", "amount", s(p, "amount")));
        }
        Map<String, Object> latest = mine.get(mine.size() - 1);
        boolean expired = Store.expired(latest);
        Map<String, Object> detail = obj("amount", s(latest, "amount"), "currency", "INR",
                "start_date", s(latest, "start_date"), "categories", s(store.pack(s(latest, "packageID")), "categories"),
                "tranasaction_id", s(latest, "txnID"), "is_expire", expired ? "1" : "0",
                "can_upgrade", !expired && s(latest, "type").equals("month") ? "1" : "0",
                "end_date", s(latest, "end_date"), "type", s(latest, "type"), "transaction_list", transactions);
        // The app reads transaction_list from inside "detail" (WE_ADD_MyPackageDetail:56).
        return arr(obj("status", "true", "message", "Package details", "detail", detail));
    }

    private Object dateTimeLogic(Map<String, Object> request) {
        String period = s(request, "for");
        if (!period.equals("month") && !period.equals("year")) {
            return obj("status", "false", "start_date", "", "end_date", "", "total_days", "0");
        }
        LocalDate start = LocalDate.now();
        LocalDate end = period.equals("year") ? start.plusYears(1) : start.plusMonths(1);
        return obj("status", "true", "start_date", start.toString(), "end_date", end.toString(),
                "total_days", String.valueOf(ChronoUnit.DAYS.between(start, end)));
    }

    /** An active, unexpired coupon with this code (any case) valid for the type ("1" month, "2" year; "" = any), or null. */
    private Map<String, Object> coupon(String code, String type) {
        for (Map<String, Object> c : store.coupons) {
            if (s(c, "code").equalsIgnoreCase(code.trim()) && s(c, "is_active").equals("1")
                    && !LocalDate.now().isAfter(LocalDate.parse(s(c, "expires")))
                    && (type.isEmpty() || s(c, "type").isEmpty() || s(c, "type").equals(type))) return c;
        }
        return null;
    }

    /** The coupon's deduction in rupees from a total in rupees, capped at the total. */
    private static double deduction(Map<String, Object> coupon, double totalRupees) {
        double off = s(coupon, "percent").isEmpty() ? num(s(coupon, "flat")) : totalRupees * num(s(coupon, "percent")) / 100;
        return Math.min(off, totalRupees);
    }

    private Object verifyCoupon(Map<String, Object> request) {
        Map<String, Object> coupon = coupon(s(request, "code"), s(request, "type"));
        if (coupon == null) return obj("status", "false", "message", "Invalid coupon", "deduct_price", "0", "coupan_id", "0");
        double total = num(s(request, "total_amount"));
        if (s(request, "currency").equalsIgnoreCase("USD")) {
            // currency_price is 1/INR rate; the data file's rate stands in when it is missing.
            double perRupee = num(s(request, "currency_price"));
            total = perRupee > 0 ? total / perRupee : total * num(s(rates(), "INR"));
        }
        return obj("status", "true", "message", "Coupon applied", "deduct_price", money(deduction(coupon, total)),
                "coupan_id", s(coupon, "coupan_id"));
    }

    private Object redeemCoupon(Map<String, Object> request) {
        String userID = s(request, "userID");
        String period = s(request, "for").equals("year") ? "year" : "month";
        Map<String, Object> pack = store.pack(s(request, "packageID"));
        Map<String, Object> coupon = Store.find(store.coupons, "coupan_id", s(request, "coupan_id"));
        if (store.user(userID) == null) return obj("status", "false", "message", "User not found");
        if (pack == null) return obj("status", "false", "message", "Package not found");
        if (coupon == null || coupon(s(coupon, "code"), period.equals("year") ? "2" : "1") == null) {
            return obj("status", "false", "message", "Invalid coupon");
        }
        for (Map<String, Object> r : store.redemptions) {
            if (s(r, "userID").equals(userID) && s(r, "coupan_id").equals(s(coupon, "coupan_id"))) {
                return obj("status", "false", "message", "You have already used this coupon");
            }
        }
        double price = Store.price(pack, period);
        if (deduction(coupon, price) < price - 0.005) return obj("status", "false", "message", "Coupon does not cover the price");
        store.redemptions.add(obj("userID", userID, "coupan_id", s(coupon, "coupan_id"), "date", Store.now()));
        store.recordPurchase(userID, s(pack, "package_id"), period, period.equals("year") ? 12 : 1, "0.00",
                "COUPON-" + s(coupon, "code"), s(coupon, "coupan_id"));
        return obj("status", "true", "message", "Subscription activated with coupon " + s(coupon, "code"));
    }

    private Object shopProducts(Map<String, Object> request) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : store.products) {
            if (!s(p, "is_active").equals("1")) continue;
            list.add(obj("product_id", s(p, "product_id"), "name", s(p, "name"), "creater_name", s(p, "creater_name"),
                    "price", s(p, "price"), "discount_price", s(p, "discount_price"), "image", store.media(s(p, "image")),
                    "audio", store.media(s(p, "audio")), "audio_duration", s(p, "audio_duration"),
                    "sample_audio", store.media(s(p, "sample_audio")), "sample_audio_duration", s(p, "sample_audio_duration"),
                    "created_at", s(p, "created_at")));
        }
        if (list.isEmpty()) return failure("No products available");
        return arr(obj("result", "success", "products", list));
    }

    private Object userOrders(Map<String, Object> request) {
        Map<String, Object> user = store.user(s(request, "user_id"));
        if (user == null) return failure("User not found");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> order : store.orders) {
            if (s(order, "user_id").equals(s(user, "userID"))) mine.add(order);
        }
        mine.sort((a, b) -> s(b, "created_at").compareTo(s(a, "created_at")));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> order : mine) {
            list.add(obj("order_id", s(order, "order_id"),
                    "product_name", s(Store.find(store.products, "product_id", s(order, "product_id")), "name"),
                    "user_name", s(user, "name"), "txn_id", s(order, "txn_id"), "amount", s(order, "amount"),
                    "status", s(order, "status"), "created_at", s(order, "created_at")));
        }
        if (list.isEmpty()) return failure("No orders found");
        return arr(obj("result", "success", "orders", list));
    }

    /** Paytm checksum: SHA-256 hex of the sorted form params and the merchant key. It grants nothing. */
    private Object checksum(Map<String, Object> request) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(request).entrySet()) {
            if (!e.getKey().equals("CHECKSUMHASH")) text.append(e.getKey()).append('=').append(e.getValue()).append('|');
        }
        text.append(s(store.settings, "merchant_key"));
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return obj("CHECKSUMHASH", hex.toString(), "ORDER_ID", s(request, "ORDER_ID"));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> rates() {
        return (Map<String, Object>) store.settings.get("rates");
    }

    private Object rates(Map<String, Object> request) {
        // The public exchange-rate service at this path returns rates for many currencies along
        // with update times. Here only INR and USD come back, both fixed values read from the
        // settings' rates map.
        return obj("base", "USD", "rates", obj("INR", s(rates(), "INR"), "USD", s(rates(), "USD")));
    }
}
