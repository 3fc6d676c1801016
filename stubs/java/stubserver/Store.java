// Stand-in for the app's web service (used by tests and the start command): the seed data from
// data.json and everything the endpoints write, kept in memory. Every reply is computed from here.
package stubserver;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

@SuppressWarnings("unchecked")
class Store {

    final Map<String, Object> settings;
    final List<Map<String, Object>> categories, subcategories, items, freeFeatures, featured, banners,
            packages, coupons, products, orders, users, purchases;
    final List<Map<String, Object>> sessions = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> searches = new ArrayList<>();
    final List<Map<String, Object>> redemptions = new ArrayList<>();
    final Map<String, String> otpOutbox = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    String baseUrl;

    Store(InputStream data) throws Exception {
        JSONObject root = (JSONObject) new JSONParser().parse(new InputStreamReader(data, StandardCharsets.UTF_8));
        settings = (Map<String, Object>) root.get("settings");
        categories = list(root, "categories");
        subcategories = list(root, "subcategories");
        items = list(root, "items");
        freeFeatures = list(root, "free_features");
        featured = list(root, "featured");
        banners = list(root, "banners");
        packages = list(root, "packages");
        coupons = list(root, "coupons");
        products = list(root, "products");
        orders = list(root, "orders");
        users = list(root, "users");
        purchases = list(root, "purchases");
    }

    private static List<Map<String, Object>> list(JSONObject root, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object value = root.get(key);
        if (value != null) {
            for (Object o : (List<Object>) value) out.add((Map<String, Object>) o);
        }
        return out;
    }

    // ---- small helpers shared by the endpoint classes ----

    /** The value under key as text; absent or null reads as "". */
    static String s(Map<String, ?> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v == null ? "" : v.toString();
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** Shape A reply: a one-element array holding the object. */
    static List<Object> arr(Map<String, Object> first) {
        List<Object> out = new ArrayList<>();
        out.add(first);
        return out;
    }

    static List<Object> failure(String message) {
        return arr(obj("result", "failure", "message", message));
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static double num(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    static String nextId(List<Map<String, Object>> rows, String key) {
        long max = 0;
        for (Map<String, Object> row : rows) max = Math.max(max, (long) num(s(row, key)));
        return String.valueOf(max + 1);
    }

    static Map<String, Object> find(List<Map<String, Object>> rows, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> row : rows) {
            if (s(row, key).equals(value)) return row;
        }
        return null;
    }

    /** A relative media path as an absolute URL under the media base; "" and absolute URLs pass through. */
    String media(String path) {
        if (path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path;
        String base = s(settings, "media_base");
        if (base.isEmpty()) base = baseUrl + "/media/";
        return base + path;
    }

    // ---- look-ups ----

    Map<String, Object> user(String userID) {
        return find(users, "userID", userID);
    }

    /** The user whose mobile or email (any case) equals the given text. */
    Map<String, Object> userByLogin(String mobileOrEmail) {
        String value = mobileOrEmail.trim();
        if (value.isEmpty()) return null;
        for (Map<String, Object> u : users) {
            if (s(u, "mobile").equals(value) || s(u, "email").equalsIgnoreCase(value)) return u;
        }
        return null;
    }

    Map<String, Object> subcategory(String id) {
        return find(subcategories, "subcategoryID", id);
    }

    Map<String, Object> category(String id) {
        return find(categories, "categoryID", id);
    }

    Map<String, Object> item(String id) {
        return find(items, "itemID", id);
    }

    Map<String, Object> pack(String id) {
        return find(packages, "package_id", id);
    }

    /** An item's category, through its subcategory. */
    String categoryOf(Map<String, Object> item) {
        return s(subcategory(s(item, "subcategoryID")), "categoryID");
    }

    List<Map<String, Object>> itemsOf(String subcategoryID) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (s(item, "subcategoryID").equals(subcategoryID)) out.add(item);
        }
        return out;
    }

    List<Map<String, Object>> activeSubcategories() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sub : subcategories) {
            if (s(sub, "is_active").equals("1")) out.add(sub);
        }
        return out;
    }

    /** Sessions saved for a subcategory, by all users. */
    int plays(String subcategoryID) {
        int n = 0;
        for (Map<String, Object> session : sessions) {
            if (s(session, "subcategoryID").equals(subcategoryID)) n++;
        }
        return n;
    }

    // ---- purchases ----

    static boolean expired(Map<String, Object> purchase) {
        return LocalDate.now().isAfter(LocalDate.parse(s(purchase, "end_date")));
    }

    List<Map<String, Object>> purchasesOf(String userID) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : purchases) {
            if (s(p, "userID").equals(userID)) out.add(p);
        }
        return out;
    }

    int activePurchases(String userID) {
        int n = 0;
        for (Map<String, Object> p : purchasesOf(userID)) {
            if (!expired(p)) n++;
        }
        return n;
    }

    /** "Y" when the item is free or an unexpired purchase of the user covers its category, else "N". */
    String purchased(String userID, Map<String, Object> item) {
        if (s(item, "premium").equals("0")) return "Y";
        String categoryID = categoryOf(item);
        for (Map<String, Object> p : purchasesOf(userID)) {
            Map<String, Object> pack = pack(s(p, "packageID"));
            if (!expired(p) && pack != null && ((List<Object>) pack.get("category_ids")).contains(categoryID)) return "Y";
        }
        return "N";
    }

    /** The price a buyer pays for a package period ("month" or "year"): the discount price unless it is "0.00". */
    static double price(Map<String, Object> pack, String period) {
        String suffix = period.equals("year") ? "yearly" : "monthly";
        String discount = s(pack, "discount_" + suffix);
        return discount.equals("0.00") ? num(s(pack, "amount_" + suffix)) : num(discount);
    }

    /** Records a purchase starting today; the only way anything becomes purchased. */
    Map<String, Object> recordPurchase(String userID, String packageID, String type, int months,
                                       String amount, String txnID, String couponID) {
        LocalDate start = LocalDate.now();
        Map<String, Object> p = obj("id", nextId(purchases, "id"), "userID", userID, "packageID", packageID,
                "type", type, "amount", amount, "txnID", txnID, "couponID", couponID,
                "start_date", start.toString(), "end_date", start.plusMonths(months).toString(), "date", now());
        purchases.add(p);
        return p;
    }
}
