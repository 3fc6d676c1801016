// Stand-in for the app's web service (used by tests and the start command): the account endpoints
// (login, sign-up, OTPs, passwords, profile, background upload, wallet).
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.failure;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Serves the account endpoints from the shared Store: each handler gets the request's fields as a
 * map and returns the reply object. Handlers change the store's users, otpOutbox and uploads, so
 * later requests see what earlier ones did.
 */
class AccountApi {

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    /**
     * Each path maps to one handler; put replaces any handler already registered at that path. The
     * wallet endpoint sits under /gravity/WebService rather than /webservice.
     */
    void register(Map<String, Function<Map<String, Object>, Object>> routes) {
        routes.put("/webservice/login", this::login);
        routes.put("/webservice/signup", this::signup);
        routes.put("/webservice/social_connect", this::socialConnect);
        routes.put("/webservice/check_user_signup", this::checkUserSignup);
        routes.put("/webservice/forgot_password", this::forgotPassword);
        routes.put("/webservice/change_password", this::changePassword);
        routes.put("/webservice/edit_profile_otp", this::editProfileOtp);
        routes.put("/webservice/edit_profile", this::editProfile);
        routes.put("/webservice/profile", this::profile);
        routes.put("/webservice/update_background_image", this::updateBackgroundImage);
        routes.put("/gravity/WebService/user_wallet", this::userWallet);
    }

    /** The signed-in reply of login, social_connect and change_password. */
    private List<Object> signedIn(Map<String, Object> user, String message, Map<String, Object> request) {
        // Device token and ID overwrite the stored user's values only when the request carries
        // those keys, so a login without them keeps the earlier ones.
        if (request.containsKey("deviceToken")) user.put("token", s(request, "deviceToken"));
        if (request.containsKey("deviceID")) user.put("deviceID", s(request, "deviceID"));
        // The reply is an array holding one object; the password is left out, and the image goes
        // through store.media before it is returned.
        return arr(obj("result", "success", "message", message, "userID", s(user, "userID"), "name", s(user, "name"),
                "email", s(user, "email"), "image", store.media(s(user, "image")), "mobile", s(user, "mobile")));
    }

    /**
     * The mobile field wins when it is non-empty. With mobile "" and email "9876", the lookup uses
     * "9876". Checks run in order (empty, unknown, wrong password), so each failure has its own
     * message. A login of only spaces is rejected; any other value is looked up exactly as sent.
     */
    private Object login(Map<String, Object> request) {
        // LOGINN sends "mobile"; Signup_Login sends the same field as "email".
        String login = s(request, "mobile").isEmpty() ? s(request, "email") : s(request, "mobile");
        String password = s(request, "password");
        if (login.trim().isEmpty() || password.isEmpty()) return failure("Please enter mobile number and password");
        Map<String, Object> user = store.userByLogin(login);
        if (user == null) return failure("This mobile number is not registered");
        if (!s(user, "password").equals(password)) return failure("Incorrect password");
        return signedIn(user, "Login successful", request);
    }

    /**
     * Duplicate checks run on email first, then mobile, before anything is added; a rejected
     * sign-up leaves users unchanged.
     */
    private Object signup(Map<String, Object> request) {
        String name = s(request, "name");
        // The trim covers a missing last name: "Asha" + " " + "" gives "Asha".
        if (name.isEmpty()) name = (s(request, "first_name") + " " + s(request, "last_name")).trim();
        String email = s(request, "email").trim();
        String mobile = s(request, "mobile").trim();
        if (email.isEmpty() && mobile.isEmpty()) return failure("Please enter email or mobile number");
        if (!email.isEmpty() && store.userByLogin(email) != null) return failure("This email is already registered");
        if (!mobile.isEmpty() && store.userByLogin(mobile) != null) return failure("This mobile number is already registered");
        // The auth type is read from "auth", then from "authType"; if both are empty it is stored
        // as "normal".
        String auth = s(request, "auth").isEmpty() ? s(request, "authType") : s(request, "auth");
        Map<String, Object> user = obj("userID", Store.nextId(store.users, "userID"), "name", name, "email", email,
                "mobile", mobile, "password", s(request, "password"), "image", "", "background_image", "",
                "auth", auth.isEmpty() ? "normal" : auth, "authID", s(request, "authID"),
                "token", s(request, "deviceToken"), "deviceID", s(request, "deviceID"));
        store.users.add(user);
        return arr(obj("result", "success", "message", "Signup successful", "userID", s(user, "userID"), "name", name,
                "mobile", mobile, "email", email, "image", ""));
    }

    /**
     * An empty email fails without a lookup. A found user counts only when its stored email equals
     * the request's email, ignoring case.
     */
    private Object socialConnect(Map<String, Object> request) {
        String email = s(request, "email").trim();
        Map<String, Object> user = email.isEmpty() ? null : store.userByLogin(email);
        if (user == null || !s(user, "email").equalsIgnoreCase(email)) return failure("User not registered");
        return signedIn(user, "Login successful", request);
    }

    /**
     * The OTP comes from the client; the server only records it in otpOutbox. The key is the
     * mobile number, or the email when no mobile is given. Duplicate checks come before the OTP
     * check, so an already-registered number is reported even when the OTP is missing.
     */
    private Object checkUserSignup(Map<String, Object> request) {
        String email = s(request, "email").trim();
        String mobile = s(request, "mobile").trim();
        String otp = s(request, "otp");
        if (mobile.isEmpty() && email.isEmpty()) return failure("Please enter mobile number");
        if (!mobile.isEmpty() && store.userByLogin(mobile) != null) return failure("This mobile number is already registered");
        if (!email.isEmpty() && store.userByLogin(email) != null) return failure("This email is already registered");
        if (otp.isEmpty()) return failure("OTP missing");
        store.otpOutbox.put(mobile.isEmpty() ? email : mobile, otp);
        return arr(obj("result", "success", "message", "OTP sent to " + (mobile.isEmpty() ? email : mobile)));
    }

    /**
     * The found user must hold this exact mobile number. The OTP check comes after the
     * registration check.
     */
    private Object forgotPassword(Map<String, Object> request) {
        String mobile = s(request, "mobile").trim();
        Map<String, Object> user = store.userByLogin(mobile);
        if (user == null || !s(user, "mobile").equals(mobile)) return failure("This mobile number is not registered");
        if (s(request, "otp").isEmpty()) return failure("OTP missing");
        store.otpOutbox.put(mobile, s(request, "otp"));
        return arr(obj("result", "success", "message", "OTP sent to " + mobile));
    }

    /**
     * The stored password is replaced, and the reply has the same signed-in shape as login.
     */
    private Object changePassword(Map<String, Object> request) {
        String mobile = s(request, "mobile").trim();
        Map<String, Object> user = store.userByLogin(mobile);
        if (user == null || !s(user, "mobile").equals(mobile)) return failure("This mobile number is not registered");
        if (s(request, "password").isEmpty()) return failure("Please enter a new password");
        user.put("password", s(request, "password"));
        return signedIn(user, "Password changed successfully", request);
    }

    /** Another user (not userID) holding this mobile or email, or null. */
    private Map<String, Object> otherUser(String userID, String mobileOrEmail) {
        Map<String, Object> other = store.userByLogin(mobileOrEmail);
        return other != null && !s(other, "userID").equals(userID) ? other : null;
    }

    /**
     * The user must exist before the mobile and OTP are checked. The OTP is then recorded under
     * the new mobile.
     */
    private Object editProfileOtp(Map<String, Object> request) {
        String userID = s(request, "userID");
        String mobile = s(request, "mobile").trim();
        if (store.user(userID) == null) return failure("User not found");
        if (mobile.isEmpty() || s(request, "otp").isEmpty()) return failure("Please enter mobile number");
        if (otherUser(userID, mobile) != null) return failure("This mobile number is already registered");
        store.otpOutbox.put(mobile, s(request, "otp"));
        return arr(obj("result", "success", "message", "OTP sent to " + mobile));
    }

    /**
     * Both conflict checks run before any field is written, so a rejected request changes nothing.
     * Only non-empty fields overwrite the stored ones.
     */
    private Object editProfile(Map<String, Object> request) {
        String userID = s(request, "userID");
        Map<String, Object> user = store.user(userID);
        if (user == null) return failure("User not found");
        String email = s(request, "email").trim();
        String mobile = s(request, "mobile").trim();
        if (!email.isEmpty() && otherUser(userID, email) != null) return failure("This email is already registered");
        if (!mobile.isEmpty() && otherUser(userID, mobile) != null) return failure("This mobile number is already registered");
        if (!s(request, "name").trim().isEmpty()) user.put("name", s(request, "name").trim());
        if (!email.isEmpty()) user.put("email", email);
        if (!mobile.isEmpty()) user.put("mobile", mobile);
        return arr(obj("result", "success", "message", "Profile updated"));
    }

    /**
     * Builds the profile statistics from the user's sessions, the items and subcategories they
     * played, and their purchases.
     */
    private Object profile(Map<String, Object> request) {
        String userID = s(request, "userID");
        Map<String, Object> user = store.user(userID);
        if (user == null) return failure("User not found");

        int count = 0;
        long seconds = 0;
        // Latest session per item, newest first; the subcategories played, in the same order.
        Map<String, Map<String, Object>> latestPerItem = new LinkedHashMap<>();
        List<String> playedSubcategories = new ArrayList<>();
        // Sessions are walked from the last to the first. putIfAbsent therefore keeps the session
        // that comes last in store order for each item, and both maps list the latest first.
        for (int i = store.sessions.size() - 1; i >= 0; i--) {
            Map<String, Object> session = store.sessions.get(i);
            if (!s(session, "userID").equals(userID)) continue;
            count++;
            // Each session's seconds are cast to long, so any fraction is dropped before summing.
            seconds += (long) Store.num(s(session, "seconds"));
            if (!s(session, "itemID").isEmpty()) latestPerItem.putIfAbsent(s(session, "itemID"), session);
            if (!playedSubcategories.contains(s(session, "subcategoryID"))) playedSubcategories.add(s(session, "subcategoryID"));
        }
        // Integer division: sessions of 100, 200 and 250 s total 550 s, which gives 9 minutes; 9 /
        // 3 gives an average_duration of 3. Two sessions of 50 s give 1 minute and an average of
        // 0.
        long minutes = seconds / 60;

        List<Object> lastItems = new ArrayList<>();
        for (Map<String, Object> session : latestPerItem.values()) {
            Map<String, Object> item = store.item(s(session, "itemID"));
            long spent = (long) Store.num(s(session, "seconds"));
            // second_spent is minutes:seconds without zero padding, so 125 s becomes "2:5".
            lastItems.add(obj("itemID", s(item, "itemID"), "title", s(item, "title"), "categoryID", s(session, "categoryID"),
                    "subcategoryID", s(session, "subcategoryID"), "thumbnail", store.media(s(item, "thumbnail")),
                    "second_spent", spent / 60 + ":" + spent % 60, "audio_file", store.media(s(item, "audio_file")),
                    "premium", s(item, "premium"), "added_on", s(item, "added_on"), "modified_on", s(session, "date"),
                    "item_is_purchased", store.purchased(userID, item)));
        }
        List<Object> subcategoryList = new ArrayList<>();
        for (String id : playedSubcategories) {
            Map<String, Object> sub = store.subcategory(id);
            // A played subcategory that the store no longer holds is left out of the list.
            if (sub == null) continue;
            subcategoryList.add(obj("subcategoryID", id, "categoryID", s(sub, "categoryID"), "subcategory", s(sub, "subcategory"),
                    "description", s(sub, "description"), "slug", s(sub, "slug"),
                    "subcategory_image", store.media(s(sub, "subcategory_image")),
                    "subcategory_banner", store.media(s(sub, "subcategory_banner"))));
        }
        List<Object> subscriptions = new ArrayList<>();
        // Each purchase is listed with its package's categories, looked up by packageID.
        for (Map<String, Object> p : store.purchasesOf(userID)) {
            subscriptions.add(obj("packageID", s(p, "packageID"), "amount", s(p, "amount"),
                    "categories", s(store.pack(s(p, "packageID")), "categories"),
                    "start_date", s(p, "start_date"), "end_date", s(p, "end_date")));
        }
        // Every count goes back as a string. A user with no sessions gets an average of 0 instead
        // of dividing by zero.
        return arr(obj("result", "success", "name", s(user, "name"), "mobile", s(user, "mobile"), "email", s(user, "email"),
                "image", store.media(s(user, "image")), "background_image", store.media(s(user, "background_image")),
                "total_session", String.valueOf(count), "total_meditation", String.valueOf(minutes),
                "average_duration", String.valueOf(count == 0 ? 0 : minutes / count),
                "active_subscription", String.valueOf(store.activePurchases(userID)),
                "last_items", lastItems, "subcategory", subcategoryList, "subscriptions", subscriptions));
    }

    /** Multipart: parts userID and background_image (a file). Stores the file and serves it under /uploads/. */
    private Object updateBackgroundImage(Map<String, Object> request) {
        // This endpoint answers with a bare object, not the one-element array the other handlers
        // return.
        Map<String, Object> user = store.user(s(request, "userID"));
        if (user == null) return obj("result", "failure", "message", "User not found");
        // The image part has to arrive as raw bytes; any other value fails.
        if (!(request.get("background_image") instanceof byte[])) return obj("result", "failure", "message", "No image received");
        String fileName = s(request, "background_image.filename");
        // The extension is taken from the last dot, so "me.photo.jpg" gives ".jpg" and a name
        // without a dot gives "".
        String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        // The name joins the userID with the upload count plus one: user 7 with 2 stored uploads
        // gets "background_7_3.jpg".
        String name = "background_" + s(user, "userID") + "_" + (store.uploads.size() + 1) + extension;
        store.uploads.put(name, (byte[]) request.get("background_image"));
        String url = store.baseUrl + "/uploads/" + name;
        // The user keeps the full URL, so later profile replies point at the uploaded file.
        user.put("background_image", url);
        return obj("result", "success", "background_image", url);
    }

    /**
     * Only checks that the user exists; the reply carries a fixed message and no balance.
     */
    private Object userWallet(Map<String, Object> request) {
        if (store.user(s(request, "userID")) == null) return failure("User not found");
        return arr(obj("result", "success", "message", "Wallet found"));
    }
}
