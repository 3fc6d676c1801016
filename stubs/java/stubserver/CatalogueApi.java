// Stand-in for the app's web service (used by tests and the start command): the catalogue and
// listening endpoints (home, categories, subcategories, items, free audio, trending, search,
// session saving, feedback).
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.failure;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class CatalogueApi {

    private final Store store;

    CatalogueApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Map<String, Object>, Object>> routes) {
        routes.put("/webservice/home_new", this::home);
        routes.put("/webservice/category", this::category);
        routes.put("/webservice/subcategory", this::subcategory);
        routes.put("/webservice/subcategory_details", this::subcategoryDetails);
        routes.put("/webservice/items", this::items);
        routes.put("/webservice/free_items", this::freeItems);
        routes.put("/webservice/free_feature", this::freeFeature);
        routes.put("/webservice/trending", this::trending);
        routes.put("/webservice/search_data", this::searchData);
        routes.put("/webservice/search_result", this::searchResult);
        routes.put("/webservice/session_save", this::sessionSave);
        routes.put("/webservice/user_feedback", this::userFeedback);
    }

    /** Active subcategories, most sessions first (ties keep data order). */
    private List<Map<String, Object>> byPlays() {
        List<Map<String, Object>> subs = store.activeSubcategories();
        subs.sort(Comparator.comparingInt((Map<String, Object> sub) -> store.plays(s(sub, "subcategoryID"))).reversed());
        return subs;
    }

    private String sess(Map<String, Object> sub) {
        return String.valueOf(store.itemsOf(s(sub, "subcategoryID")).size());
    }

    private static boolean matches(String text, String query) {
        return text.toLowerCase().contains(query.toLowerCase());
    }

    private Object home(Map<String, Object> request) {
        String userID = s(request, "userID");
        List<Object> banners = new ArrayList<>();
        for (Map<String, Object> banner : store.banners) {
            Map<String, Object> sub = store.subcategory(s(banner, "subcategoryID"));
            banners.add(obj("banner_id", s(banner, "banner_id"), "banner", store.media(s(banner, "banner")),
                    "categoryID", s(sub, "categoryID"), "subcategoryID", s(banner, "subcategoryID"),
                    "subcategory", s(sub, "subcategory")));
        }
        List<Object> featured = new ArrayList<>();
        for (Map<String, Object> entry : store.featured) {
            // A "free" entry's id is the free feature's id; any other entry names a subcategory in catID.
            boolean free = s(entry, "type").equals("free");
            Map<String, Object> target = free ? Store.find(store.freeFeatures, "id", s(entry, "id"))
                    : store.subcategory(s(entry, "catID"));
            featured.add(obj("id", s(entry, "id"), "type", s(entry, "type"),
                    "image", store.media(s(target, free ? "image" : "subcategory_image")),
                    "catID", free ? "0" : s(entry, "catID"), "name", s(target, free ? "feature_name" : "subcategory")));
        }
        List<Object> trending = new ArrayList<>();
        for (Map<String, Object> sub : byPlays()) {
            trending.add(obj("count", String.valueOf(store.plays(s(sub, "subcategoryID"))), "sess", sess(sub),
                    "subcategoryID", s(sub, "subcategoryID"), "categoryID", s(sub, "categoryID"),
                    "subcategory", s(sub, "subcategory"), "featured", s(sub, "featured"), "is_active", s(sub, "is_active"),
                    "added_on", s(sub, "added_on"), "subcategory_banner", store.media(s(sub, "subcategory_banner"))));
        }
        List<Map<String, Object>> newest = store.activeSubcategories();
        newest.sort(Comparator.comparing((Map<String, Object> sub) -> s(sub, "added_on")).reversed());
        List<Object> newlyAdded = new ArrayList<>();
        for (Map<String, Object> sub : newest) {
            newlyAdded.add(obj("subcategoryID", s(sub, "subcategoryID"), "categoryID", s(sub, "categoryID"),
                    "subcategory", s(sub, "subcategory"), "featured", s(sub, "featured"),
                    "subcategory_image", store.media(s(sub, "subcategory_image")), "slug", s(sub, "slug"), "sess", sess(sub)));
        }
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> category : store.categories) {
            int size = 0;
            for (Map<String, Object> item : store.items) {
                if (store.categoryOf(item).equals(s(category, "categoryID"))) size++;
            }
            categories.add(obj("categoryID", s(category, "categoryID"), "category_name", s(category, "category_name"),
                    "color", s(category, "color"), "size", String.valueOf(size), "is_active", s(category, "is_active"),
                    "added_on", s(category, "added_on")));
        }
        int active = store.user(userID) == null ? 0 : Math.min(2, store.activePurchases(userID));
        return arr(obj("result", "success", "banners_android", banners, "featured_cat_subcat", featured,
                "trending", trending, "newly_added", newlyAdded,
                "share_image", store.media(s(store.settings, "share_image")),
                "subscribe_image", store.media(s(store.settings, "subscribe_image")),
                "subscribe", active == 0 ? "1" : "0", "package_i", String.valueOf(active), "category", categories));
    }

    private Object category(Map<String, Object> request) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : store.categories) {
            if (!s(c, "is_active").equals("1")) continue;
            list.add(obj("categoryID", s(c, "categoryID"), "category_name", s(c, "category_name"),
                    "category_image", store.media(s(c, "category_image")), "color", s(c, "color"),
                    "special", s(c, "special"), "is_active", s(c, "is_active"), "description", s(c, "description")));
        }
        if (list.isEmpty()) return failure("No categories found");
        return arr(obj("result", "success", "category", list));
    }

    private Object subcategory(Map<String, Object> request) {
        Map<String, Object> category = store.category(s(request, "categoryID"));
        if (category == null) return failure("Category not found");
        boolean search = s(request, "search").equalsIgnoreCase("Y");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> sub : store.activeSubcategories()) {
            if (!s(sub, "categoryID").equals(s(category, "categoryID"))) continue;
            if (search && !matches(s(sub, "subcategory"), s(request, "search_text"))) continue;
            list.add(obj("subcategoryID", s(sub, "subcategoryID"), "subcategory", s(sub, "subcategory"),
                    "subcategory_image", store.media(s(sub, "subcategory_image")), "sess", sess(sub),
                    "description", s(sub, "description")));
        }
        if (list.isEmpty()) return failure("No subcategories found");
        return arr(obj("result", "success", "category_name", s(category, "category_name"),
                "description", s(category, "description"), "subcategory", list));
    }

    @SuppressWarnings("unchecked")
    private Object subcategoryDetails(Map<String, Object> request) {
        Map<String, Object> sub = store.subcategory(s(request, "subcategoryID"));
        if (sub == null) return failure("Subcategory not found");
        String userID = s(request, "userID");
        List<Object> benefits = new ArrayList<>();
        for (Object benefit : (List<Object>) sub.get("benefits")) benefits.add(obj("benefits", String.valueOf(benefit)));
        List<Object> howItWorks = new ArrayList<>();
        for (Object o : (List<Object>) sub.get("how_it_works")) {
            Map<String, Object> step = (Map<String, Object>) o;
            howItWorks.add(obj("description", s(step, "description"), "image", store.media(s(step, "image"))));
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> item : store.itemsOf(s(sub, "subcategoryID"))) {
            items.add(obj("itemID", s(item, "itemID"), "categoryID", s(sub, "categoryID"),
                    "subcategoryID", s(sub, "subcategoryID"), "title", s(item, "title"),
                    "thumbnail", store.media(s(item, "thumbnail")), "audio_file", store.media(s(item, "audio_file")),
                    "premium", s(item, "premium"), "duration_in_minute", s(item, "duration_in_minute"),
                    "item_is_purchased", store.purchased(userID, item),
                    "string", s(item, "premium").equals("0") ? "Free" : "Premium"));
        }
        return arr(obj("result", "success", "subcategoryID", s(sub, "subcategoryID"), "subcategoryname", s(sub, "subcategory"),
                "description", s(sub, "description"), "image", store.media(s(sub, "subcategory_image")),
                "banner", store.media(s(sub, "subcategory_banner")), "benefits", benefits, "how_it_works", howItWorks,
                "items", items));
    }

    private Object items(Map<String, Object> request) {
        String subcategoryID = s(request, "subcategoryID");
        String categoryID = s(request, "categoryID");
        boolean search = s(request, "search").equalsIgnoreCase("Y");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> item : store.items) {
            // The subcategory picks the items; without one, the category does.
            boolean wanted = subcategoryID.isEmpty() ? store.categoryOf(item).equals(categoryID)
                    : s(item, "subcategoryID").equals(subcategoryID);
            if (!wanted) continue;
            if (search && !matches(s(item, "title"), s(request, "search_text"))) continue;
            list.add(obj("itemID", s(item, "itemID"), "categoryID", store.categoryOf(item),
                    "audio_file", store.media(s(item, "audio_file")), "premium", s(item, "premium")));
        }
        if (list.isEmpty()) return failure("No items found");
        return arr(obj("result", "success", "items", list));
    }

    private Object freeItems(Map<String, Object> request) {
        Map<String, Object> sub = store.subcategory(s(request, "subcategoryID"));
        if (sub == null) return failure("No free session available");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> item : store.itemsOf(s(sub, "subcategoryID"))) {
            if (!s(item, "premium").equals("0")) continue;
            list.add(obj("itemID", s(item, "itemID"), "categoryID", s(sub, "categoryID"),
                    "subcategoryID", s(sub, "subcategoryID"), "subcategory", s(sub, "subcategory"),
                    "audio_file", store.media(s(item, "audio_file"))));
        }
        if (list.isEmpty()) return failure("No free session available");
        return arr(obj("result", "success", "message", "Free sessions", "items", list));
    }

    @SuppressWarnings("unchecked")
    private Object freeFeature(Map<String, Object> request) {
        Map<String, Object> feature = Store.find(store.freeFeatures, "id", s(request, "featureID"));
        if (feature == null) return failure("No free audio found");
        List<Object> list = new ArrayList<>();
        for (Object o : (List<Object>) feature.get("audios")) {
            Map<String, Object> audio = (Map<String, Object>) o;
            list.add(obj("id", s(audio, "id"), "name", s(audio, "name"), "audio_file", store.media(s(audio, "audio_file")),
                    "feature_name", s(feature, "feature_name"), "duration_in_minute", s(audio, "duration_in_minute")));
        }
        if (list.isEmpty()) return failure("No free audio found");
        return arr(obj("result", "success", "free_audio_file", list));
    }

    private Object trending(Map<String, Object> request) {
        List<Object> subs = new ArrayList<>();
        for (Map<String, Object> sub : byPlays()) {
            subs.add(obj("subcategoryID", s(sub, "subcategoryID"), "subcategory", s(sub, "subcategory"), "sess", sess(sub)));
        }
        Map<String, Integer> itemPlays = new LinkedHashMap<>();
        for (Map<String, Object> item : store.items) itemPlays.put(s(item, "itemID"), 0);
        for (Map<String, Object> session : store.sessions) itemPlays.computeIfPresent(s(session, "itemID"), (id, n) -> n + 1);
        List<String> itemIDs = new ArrayList<>(itemPlays.keySet());
        itemIDs.sort(Comparator.comparingInt((String id) -> itemPlays.get(id)).reversed());
        List<Object> items = new ArrayList<>();
        for (String id : itemIDs.subList(0, Math.min(5, itemIDs.size()))) items.add(obj("itemID", id));
        if (subs.isEmpty()) return failure("Nothing trending yet");
        return arr(obj("result", "success", "subcategory", subs, "items", items));
    }

    private Object searchData(Map<String, Object> request) {
        String userID = s(request, "userID");
        List<String> recent = new ArrayList<>();
        for (int i = store.searches.size() - 1; i >= 0 && recent.size() < 10; i--) {
            Map<String, Object> search = store.searches.get(i);
            if (s(search, "userID").equals(userID) && !containsIgnoreCase(recent, s(search, "search_text"))) {
                recent.add(s(search, "search_text"));
            }
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> shown = new LinkedHashMap<>();
        for (Map<String, Object> search : store.searches) {
            String key = s(search, "search_text").toLowerCase();
            counts.merge(key, 1, Integer::sum);
            shown.putIfAbsent(key, s(search, "search_text"));
        }
        List<String> popular = new ArrayList<>(counts.keySet());
        popular.sort(Comparator.comparingInt((String key) -> counts.get(key)).reversed());
        if (recent.isEmpty() && popular.isEmpty()) return failure("No searches yet");
        List<Object> recentList = new ArrayList<>();
        for (String text : recent) recentList.add(obj("search_text", text));
        List<Object> popularList = new ArrayList<>();
        for (String key : popular.subList(0, Math.min(10, popular.size()))) popularList.add(obj("search_text", shown.get(key)));
        return arr(obj("result", "success", "message", "Search data", "recent", recentList, "popular", popularList));
    }

    private static boolean containsIgnoreCase(List<String> list, String text) {
        for (String s : list) {
            if (s.equalsIgnoreCase(text)) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private Object searchResult(Map<String, Object> request) {
        String userID = s(request, "userID");
        String query = s(request, "search_text").trim();
        if (query.isEmpty()) return failure("Please enter something to search");
        store.searches.add(obj("userID", userID, "search_text", query, "date", Store.now()));

        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> c : store.categories) {
            if (matches(s(c, "category_name"), query)) {
                categories.add(obj("categoryID", s(c, "categoryID"), "category_name", s(c, "category_name")));
            }
        }
        List<Object> subs = new ArrayList<>();
        for (Map<String, Object> sub : store.activeSubcategories()) {
            if (!matches(s(sub, "subcategory"), query)) continue;
            subs.add(obj("subcategoryID", s(sub, "subcategoryID"), "categoryID", s(sub, "categoryID"),
                    "description", s(sub, "description"), "slug", s(sub, "slug"),
                    "subcategory_image", store.media(s(sub, "subcategory_image")),
                    "subcategory_banner", store.media(s(sub, "subcategory_banner")), "featured", s(sub, "featured"),
                    "is_active", s(sub, "is_active"), "subcategory", s(sub, "subcategory")));
        }
        List<Object> free = new ArrayList<>();
        for (Map<String, Object> feature : store.freeFeatures) {
            for (Object o : (List<Object>) feature.get("audios")) {
                Map<String, Object> audio = (Map<String, Object>) o;
                if (!matches(s(audio, "name"), query) && !matches(s(feature, "feature_name"), query)) continue;
                free.add(obj("id", s(audio, "id"), "duration_in_minute", s(audio, "duration_in_minute"),
                        "feature_name", s(feature, "feature_name"), "audio_file", store.media(s(audio, "audio_file")),
                        "name", s(audio, "name")));
            }
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> item : store.items) {
            if (!matches(s(item, "title"), query)) continue;
            Map<String, Object> sub = store.subcategory(s(item, "subcategoryID"));
            items.add(obj("categoryID", s(sub, "categoryID"), "subcategory", s(sub, "subcategory"),
                    "subcategoryID", s(sub, "subcategoryID"), "featured", s(sub, "featured"), "is_active", s(sub, "is_active"),
                    "added_on", s(item, "added_on"), "item_is_purchased", store.purchased(userID, item),
                    "audio_file", store.media(s(item, "audio_file")), "title", s(item, "title")));
        }
        if (categories.isEmpty() && subs.isEmpty() && free.isEmpty() && items.isEmpty()) return failure("No results found");
        return arr(obj("result", "success", "message", "Search results", "search_category", categories,
                "search_subcategory", subs, "search_free_feature", free, "search_subcategory_items", items));
    }

    /** second_spent is the player's elapsed label "m:s" ("2:5" = 125 s); returns -1 when it is not that. */
    private static long seconds(String text) {
        long total = 0;
        for (String part : text.trim().split(":")) {
            if (!part.trim().matches("\\d+")) return -1;
            total = total * 60 + Long.parseLong(part.trim());
        }
        return total;
    }

    private Object sessionSave(Map<String, Object> request) {
        String userID = s(request, "userID");
        if (store.user(userID) == null) return failure("Please login to save your session");
        Map<String, Object> item = store.item(s(request, "itemID"));
        String subcategoryID = s(request, "subcategoryID").isEmpty() ? s(item, "subcategoryID") : s(request, "subcategoryID");
        String categoryID = s(request, "categoryID").isEmpty() ? store.categoryOf(item) : s(request, "categoryID");
        // A free session or a searched item plays without an itemID: it counts for the ids it carries.
        boolean noIds = subcategoryID.matches("0?") && categoryID.matches("0?");
        if (item == null && (!s(request, "itemID").isEmpty() || noIds)) return failure("Item not found");
        long seconds = seconds(s(request, "second_spent"));
        if (seconds < 0) return failure("Invalid time spent");
        store.sessions.add(obj("userID", userID, "itemID", s(item, "itemID"), "categoryID", categoryID,
                "subcategoryID", subcategoryID, "seconds", String.valueOf(seconds),
                "second_spent", s(request, "second_spent"), "date", Store.now()));
        return arr(obj("result", "success", "message", "Session saved"));
    }

    private Object userFeedback(Map<String, Object> request) {
        if (store.user(s(request, "userID")) == null) return failure("Please login to send feedback");
        if (s(request, "feedback").trim().isEmpty()) return failure("Please write your feedback");
        store.feedback.add(obj("userID", s(request, "userID"), "itemID", s(request, "itemID"),
                "feedback", s(request, "feedback"), "date", Store.now()));
        return arr(obj("result", "success", "message", "Thank you for your feedback"));
    }
}
