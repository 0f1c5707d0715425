// Stand-in for the app's backend API, which can't be had here: a plain HTTP server on the JDK's
// com.sun.net.httpserver. It holds the members in memory, seeded from seed.json beside this file,
// and answers the endpoints of app.api with the same JSON shapes: it checks credentials, issues and
// refreshes tokens and compares app versions. The system property brasatix.api.baseUrl points the
// app at it (see the README).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    /** A member as seed.json holds it; a null password means the first login is still to come. */
    public static final class Member {
        public String id;
        public String name;
        public String nric;
        public String passport;
        public String mobile;
        public String email;
        public String password;
        public String dob;
    }

    static final class Seed {
        Map<String, String> minimumVersions;
        List<Map<String, String>> countries;
        List<Member> members;
    }

    interface Handler {
        Object handle(Map<String, String> params, HttpExchange exchange);
    }

    /** An answer other than 200: its status code and JSON body. */
    static final class Failure extends RuntimeException {
        final int code;
        final Object body;

        Failure(int code, Object body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    final Gson gson = new Gson();
    final Seed seed;
    private final HttpServer http;
    private final Map<String, Member> idTokens = new ConcurrentHashMap<>();
    private final Map<String, Member> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Member> refreshTokens = new ConcurrentHashMap<>();
    /** The members' plans (schemes, balances, panel categories, check-in), which the other areas' routes read too. */
    public final DashboardRoutes dashboard;
    /** The one-time codes and password resets (OtpRoutes). */
    public final OtpRoutes otp;
    /** The clinics, and the members' favourites and search history (ClinicRoutes). */
    public final ClinicRoutes clinics;
    /** The members' profile, password and two-factor endpoints and settings. */
    public final AccountRoutes accounts;
    /** The members' e-claims, with their receipts and status history (ClaimRoutes). */
    public final ClaimRoutes claims;
    /** The X-localization header (the app's language) of the last request answered. */
    public volatile String lastLocalization;
    /** The benefit schemes' validity, caps, rollover, history and policies (SchemeRoutes). */
    public final SchemeRoutes schemes;
    /** The visits paid at panel clinics, each member's (PaymentRoutes records them). */
    public final Visits visits = new Visits();
    /** The activities list, a visit's transaction, bill and change log, and the receipts stored against visits. */
    public final ActivityRoutes activities;
    /** The members' medical certificates (McRoutes). */
    public final McRoutes mc;

    private StubServer(int port) throws IOException {
        seed = load("seed.json", Seed.class);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        route("GET", "/api/v2/version", this::version);
        route("GET", "/api/v2/countries", (p, e) -> success(seed.countries));
        route("POST", "/api/v2/validate-login", this::validateLogin);
        route("POST", "/api/v2/login", this::login);
        route("POST", "/api/v2/first-login-save-password", this::firstLoginSavePassword);
        route("POST", "/api/v2/refresh", this::refresh);
        route("GET", "/api/v2/user", this::user);
        route("POST", "/api/v2/user/register_token", this::registerToken);
        // Each area of the app has its routes in a file of its own beside this one (ClinicRoutes and the like),
        // registered here.
        dashboard = new DashboardRoutes(this);
        otp = new OtpRoutes(this);
        clinics = new ClinicRoutes(this);
        accounts = new AccountRoutes(this);
        schemes = new SchemeRoutes(this);
        new PaymentRoutes(this, new CheckInRoutes(this));
        claims = new ClaimRoutes(this);
        activities = new ActivityRoutes(this);
        mc = new McRoutes(this);
        http.start();
    }

    /** A data file beside this one (seed.json, or an area's own file), read into the given type. */
    <T> T load(String file, java.lang.reflect.Type type) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(file)) {
            return gson.fromJson(new InputStreamReader(Objects.requireNonNull(in, file), StandardCharsets.UTF_8), type);
        }
    }

    /** Starts a server on the loopback address; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The oldest app version that may still run on that operating system. */
    public void setMinimumVersion(String os, String version) {
        seed.minimumVersions.put(os, version);
    }

    public Member member(String id) {
        return seed.members.stream().filter(m -> m.id.equals(id)).findFirst().orElse(null);
    }

    /** The member that a bearer token belongs to, or null. */
    public Member memberWithAccessToken(String accessToken) {
        return accessTokens.get(accessToken);
    }

    private Object version(Map<String, String> params, HttpExchange exchange) {
        String minimum = seed.minimumVersions.get(params.getOrDefault("os", ""));
        if (minimum == null || params.get("version") == null) {
            throw error(422, "Unknown operating system or version");
        }
        JsonObject body = status("success");
        body.addProperty("require_updates", compareVersions(params.get("version"), minimum) < 0);
        return body;
    }

    private Object validateLogin(Map<String, String> params, HttpExchange exchange) {
        Member member = findMember(params);
        if (member == null) {
            throw error(404, "unregistered_member", "We can't find a member with these details.");
        }
        String idToken = UUID.randomUUID().toString();
        idTokens.put(idToken, member);
        JsonObject body = status("success");
        body.addProperty("status_key", member.password == null ? "first_time_login" : "user_exists");
        body.addProperty("id_token", idToken);
        body.addProperty("mobile_no", member.mobile);
        body.addProperty("has_mobile", member.mobile != null);
        body.addProperty("has_email", member.email != null);
        return body;
    }

    private Object login(Map<String, String> params, HttpExchange exchange) {
        Member member = memberOfIdToken(params);
        if (member.password == null || !member.password.equals(params.get("user_password"))) {
            throw error(422, "invalid_password", "The password is incorrect.");
        }
        if (accounts.requiresCode(member)) {
            return accounts.codeFirst(params.get("id_token"));
        }
        return loginTokensFor(member);
    }

    private Object firstLoginSavePassword(Map<String, String> params, HttpExchange exchange) {
        Member member = memberOfIdToken(params);
        String password = params.get("user_password");
        if (member.password != null) {
            throw error(422, "user_exists", "This member already has a password.");
        }
        if (password == null || password.length() < 8 || !password.equals(params.get("user_password_confirmation"))) {
            throw error(422, "The passwords must match and have at least 8 characters.");
        }
        setPassword(member, password);
        return tokensFor(member);
    }

    private Object refresh(Map<String, String> params, HttpExchange exchange) {
        Member member = refreshTokens.remove(String.valueOf(params.get("refresh_token")));
        if (member == null) {
            throw error(422, "The session has expired.");
        }
        return tokensFor(member);
    }

    Object user(Map<String, String> params, HttpExchange exchange) {
        Member member = signedIn(exchange);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", Integer.parseInt(member.id));
        user.addProperty("user_name", member.name);
        user.addProperty("user_email", member.email);
        user.addProperty("user_nric", member.nric);
        user.addProperty("user_passport_no", member.passport);
        user.addProperty("user_phone_no", member.mobile);
        user.addProperty("user_dob", member.dob);
        return success(user);
    }

    // Push tokens (user/register_token): the token that each member's device last registered for push messages.

    /** A registered push token: the token, the device type as the app sends it (2 Android, 3 Huawei), the language. */
    public static final class PushToken {
        public final String token;
        public final int device;
        public final String language;

        PushToken(String token, int device, String language) {
            this.token = token;
            this.device = device;
            this.language = language;
        }
    }

    private final Map<String, PushToken> pushTokens = new ConcurrentHashMap<>();

    /** The push token the member registered last, or null. */
    public PushToken pushToken(String memberId) {
        return pushTokens.get(memberId);
    }

    private Object registerToken(Map<String, String> params, HttpExchange exchange) {
        Member member = signedIn(exchange);
        String token = blankToNull(params.get("token"));
        String device = String.valueOf(params.get("device"));
        if (token == null || !(device.equals("2") || device.equals("3"))) {
            throw error(422, "A token and a known device type are needed.");
        }
        // A device's token reaches the member last signed in on it, no longer the one before.
        pushTokens.values().removeIf(t -> t.token.equals(token));
        pushTokens.put(member.id, new PushToken(token, Integer.parseInt(device), params.get("user_lang")));
        JsonObject body = status("success");
        body.addProperty("message", "The device is registered for notifications.");
        return body;
    }

    /** The member whose access token the Authorization header carries; 401 without a valid one. */
    Member signedIn(HttpExchange exchange) {
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        Member member = auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
        if (member == null) {
            throw error(401, "Please log in again.");
        }
        return member;
    }

    /** Ends every access token, as when they expire; refresh tokens still work. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    Member memberOfIdToken(Map<String, String> params) {
        Member member = idTokens.get(String.valueOf(params.get("id_token")));
        if (member == null || member != findMember(params)) {
            throw error(422, "The login details don't match.");
        }
        return member;
    }

    /** The member that the first identity given (mobile, NRIC or passport) names. */
    Member findMember(Map<String, String> params) {
        String mobile = digits(params.get("user_phone_no"));
        String nric = blankToNull(params.get("user_nric"));
        String passport = blankToNull(params.get("user_passport_no"));
        for (Member m : seed.members) {
            if ((mobile != null && mobile.equals(digits(m.mobile))) || (nric != null && nric.equalsIgnoreCase(String.valueOf(m.nric)))
                    || (passport != null && passport.equalsIgnoreCase(String.valueOf(m.passport)))) {
                return m;
            }
        }
        return null;
    }

    JsonObject tokensFor(Member member) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, member);
        refreshTokens.put(refresh, member);
        JsonObject body = status("success");
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", "3600");
        body.addProperty("access_token", access);
        body.addProperty("refresh_token", refresh);
        return body;
    }

    /** A new password for the member, from which the password's age counts again. */
    void setPassword(Member member, String password) {
        member.password = password;
        DashboardRoutes.Plan plan = dashboard.plan(member.id);
        if (plan != null) {
            plan.passwordChangedOn = java.time.LocalDate.now();
        }
    }

    /**
     * A login's session with what the app asks of it next: the password warning by the password's age (forced past
     * the plan's validity, shown in the days home warns of) and whether the member has a mobile number and an email.
     */
    JsonObject loginTokensFor(Member member) {
        JsonObject body = tokensFor(member);
        DashboardRoutes.Plan plan = dashboard.plan(member.id);
        long daysLeft = plan == null ? Long.MAX_VALUE : plan.passwordDaysLeft();
        body.addProperty("force_reset_password", daysLeft == 0);
        body.addProperty("show_reset_password", daysLeft > 0 && daysLeft <= DashboardRoutes.PASSWORD_WARNING_DAYS);
        body.addProperty("hasMobile", member.mobile != null);
        body.addProperty("hasEmail", member.email != null);
        return body;
    }

    /** Dotted versions compared part by part as numbers: 2.3.10 is newer than 2.3.9. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    static JsonObject status(String status) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        return body;
    }

    JsonObject success(Object data) {
        JsonObject body = status("success");
        body.add("data", gson.toJsonTree(data));
        return body;
    }

    static Failure error(int code, String message) {
        return error(code, null, message);
    }

    static Failure error(int code, String statusKey, String message) {
        JsonObject body = status("error");
        if (statusKey != null) {
            body.addProperty("status_key", statusKey);
        }
        body.addProperty("message", message);
        return new Failure(code, body);
    }

    /** A phone number's digits, as the app writes it ("+65-91234567") or as the data holds it ("+6591234567"). */
    static String digits(String phone) {
        return phone == null || phone.isBlank() ? null : phone.replaceAll("[^0-9]", "");
    }

    static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s;
    }

    /**
     * Answers the method (any method for null, the handler telling them apart) at the path; a path ending in "/" takes
     * what follows it too (an id, read by the handler).
     */
    void route(String method, String path, Handler handler) {
        http.createContext(path, exchange -> {
            int code = 200;
            Object body;
            lastLocalization = exchange.getRequestHeaders().getFirst("X-localization");
            try {
                if (!(method == null || exchange.getRequestMethod().equals(method)) || !(path.endsWith("/") ? exchange.getRequestURI().getPath().startsWith(path) : exchange.getRequestURI().getPath().equals(path))) {
                    throw error(404, "Not found");
                }
                body = handler.handle(params(exchange), exchange);
            } catch (Failure f) {
                code = f.code;
                body = f.body;
            }
            byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /**
     * Paths under a prefix answered with bytes of the given type (a document), not JSON: the handler gets the
     * rest of the path and the parameters, and null from it answers 404.
     */
    void document(String prefix, String contentType, java.util.function.BiFunction<String, Map<String, String>, byte[]> handler) {
        http.createContext(prefix, exchange -> {
            byte[] bytes = exchange.getRequestMethod().equals("GET")
                    ? handler.apply(exchange.getRequestURI().getPath().substring(prefix.length()), params(exchange)) : null;
            exchange.getResponseHeaders().set("Content-Type", bytes == null ? "text/plain" : contentType);
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes == null ? new byte[0] : bytes);
            }
        });
    }

    /** The query's and the form body's parameters together. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        List<String> parts = new ArrayList<>();
        if (exchange.getRequestURI().getRawQuery() != null) {
            parts.add(exchange.getRequestURI().getRawQuery());
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        // Kept for the routes that read a body other than a form's fields: a multipart upload (ClaimRoutes.Multipart).
        exchange.setAttribute("body", body);
        if (!String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
            parts.add(new String(body, StandardCharsets.UTF_8));
        }
        for (String part : parts) {
            for (String pair : part.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }
}
