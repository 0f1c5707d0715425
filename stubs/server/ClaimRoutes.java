// Stand-in for the backend's e-claims (part of StubServer, see there): who may claim (the member and his dependants,
// each with the window of visit dates a claim may name), the claim categories of the member's plan (those its
// claimable schemes cover) with their scheme's balance, and the claims themselves. A claim is checked against the
// plan (a claimable category, a visit date in the window, the plan's currency, an amount within the scheme's balance,
// a provider and at least one receipt), stored with its receipt files and held against the scheme's balance (the
// plan's "used", which home and the other areas read) until it is removed; a pending claim may be edited or removed.
// Each status change (submitted, updated) is recorded for the claim's status history. The claims are kept per member
// (of(memberId)). The answers use the keys the app's e-claim models read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClaimRoutes {
    /** A claim may name a visit up to this many days back (and none in the future). */
    static final int CLAIM_WINDOW_DAYS = 90;
    /** The app's currency ids (its CurrencyType): 1 SGD, 3 MYR. */
    static final Map<String, String> CURRENCIES = Map.of("1", "SGD", "3", "MYR");
    /** Claim statuses as the app reads them (ClaimStatus). */
    public static final String PENDING = "0";
    static final String RECEIPTS = "/api/v2/e-claim-receipt/";

    /** A receipt file as the app uploaded it, and the key of its link. */
    public static final class Receipt {
        public final String name;
        public final byte[] bytes;
        final String key = java.util.UUID.randomUUID().toString();

        Receipt(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** A status change of a claim: the status, what it says, the amount then claimed and when. */
    public static final class StatusChange {
        public String status;
        public String copywriting;
        public double amount;
        public LocalDateTime at;
    }

    /** A member's claim: for him (dependant null) or a dependant, its category and scheme, visit, amount, receipts. */
    public static final class Claim {
        public String id;
        public String no;
        public String member;
        public String dependant;
        public int categoryId;
        public int schemeId;
        public LocalDate visitDate;
        public String provider;
        public String remarks;
        public String currency;
        public double amount;
        public String status;
        public LocalDateTime updated;
        public List<Receipt> receipts = new ArrayList<>();
        public List<StatusChange> history = new ArrayList<>();
    }

    private final StubServer server;
    private final Map<String, List<Claim>> byMember = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger(7001);

    ClaimRoutes(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v2/e-claim/users", this::users);
        server.route("GET", "/api/v2/categories", this::categories);
        server.route("GET", "/api/v2/categories/", this::category);
        server.route("POST", "/api/v2/e-claim", this::submit);
        server.route("POST", "/api/v2/e-claim/edit/", this::edit);
        server.route("GET", "/api/v2/e-claim/remove/", this::remove);
        // e-claim/{id} and e-claim/{id}/history
        server.route("GET", "/api/v2/e-claim/", this::claimOrHistory);
        // A receipt's image, behind the unguessable link its claim's detail gives.
        server.document(RECEIPTS, "image/jpeg", (key, params) -> byMember.values().stream().flatMap(List::stream)
                .flatMap(c -> c.receipts.stream()).filter(r -> r.key.equals(key)).map(r -> r.bytes).findFirst().orElse(null));
    }

    /** The member's claims (his own and his dependants'), oldest first. */
    public List<Claim> of(String memberId) {
        return byMember.getOrDefault(memberId, List.of());
    }

    private DashboardRoutes.Plan plan(StubServer.Member member) {
        DashboardRoutes.Plan plan = server.dashboard.plan(member.id);
        if (plan == null) {
            throw StubServer.error(404, "This member has no plan.");
        }
        return plan;
    }

    /** The claimant a dependant id names: null for the member himself; 404 for someone else's. */
    private DashboardRoutes.Dependant claimant(DashboardRoutes.Plan plan, String dependantId) {
        if (StubServer.blankToNull(dependantId) == null) {
            return null;
        }
        DashboardRoutes.Dependant dependant = plan.dependant(dependantId);
        if (dependant == null) {
            throw StubServer.error(404, "This member has no such dependant.");
        }
        return dependant;
    }

    private static LocalDate windowStart() {
        return LocalDate.now().minusDays(CLAIM_WINDOW_DAYS);
    }

    private static boolean inWindow(LocalDate date) {
        return date != null && !date.isBefore(windowStart()) && !date.isAfter(LocalDate.now());
    }

    /** A visit date as the app sends it: "yyyy-MM-dd", or with a time ("yyyy-MM-dd HH:mm:ss"); null if unreadable. */
    private static LocalDate date(String text) {
        if (StubServer.blankToNull(text) == null) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim().split(" ")[0]);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The claimable scheme of the plan that covers the category, or null. */
    private static DashboardRoutes.Scheme schemeFor(DashboardRoutes.Plan plan, int categoryId) {
        for (DashboardRoutes.Scheme s : plan.schemes) {
            if (s.claimable && s.categoryIds.contains(categoryId)) {
                return s;
            }
        }
        return null;
    }

    private static DashboardRoutes.Scheme scheme(DashboardRoutes.Plan plan, int id) {
        return plan.schemes.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    private JsonObject user(String id, String depId, String name) {
        JsonObject user = new JsonObject();
        ZoneId zone = ZoneId.systemDefault();
        user.addProperty("user_id", id);
        user.addProperty("dep_id", depId);
        user.addProperty("name", name);
        user.addProperty("claim_start_date", windowStart().atStartOfDay(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        user.addProperty("claim_end_date", LocalDate.now().atStartOfDay(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        return user;
    }

    private Object users(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        DashboardRoutes.Plan plan = plan(member);
        JsonObject body = StubServer.status("success");
        body.add("user", user(member.id, null, member.name));
        JsonArray dependants = new JsonArray();
        for (DashboardRoutes.Dependant d : plan.dependants) {
            dependants.add(user(member.id, d.id, d.name));
        }
        body.add("dependants", dependants);
        return body;
    }

    /** The categories a claim for that claimant and visit date may take: none for a date outside the window. */
    private Object categories(Map<String, String> params, HttpExchange exchange) {
        DashboardRoutes.Plan plan = plan(server.signedIn(exchange));
        claimant(plan, params.get("dependant_id"));
        LocalDate visit = date(params.get("visit_date"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (visit == null || inWindow(visit)) {
            java.util.TreeSet<Integer> ids = new java.util.TreeSet<>();
            plan.schemes.stream().filter(s -> s.claimable).forEach(s -> ids.addAll(s.categoryIds));
            for (int id : ids) {
                DashboardRoutes.Category c = server.dashboard.category(id);
                if (c != null) {
                    Map<String, Object> category = new HashMap<>();
                    category.put("category_id", c.id);
                    category.put("category_name", c.name);
                    category.put("category_image", c.image);
                    list.add(category);
                }
            }
        }
        JsonObject body = StubServer.status("success");
        body.add("data", server.gson.toJsonTree(list));
        return body;
    }

    /** The scheme a category is claimed from: its name, its balance and its limit, in the plan's currency. */
    private Object category(Map<String, String> params, HttpExchange exchange) {
        DashboardRoutes.Plan plan = plan(server.signedIn(exchange));
        claimant(plan, params.get("dependant_id"));
        DashboardRoutes.Scheme scheme = schemeFor(plan, idIn(exchange, "/api/v2/categories/"));
        if (scheme == null) {
            throw StubServer.error(404, "This category can't be claimed under your plan.");
        }
        JsonObject info = new JsonObject();
        info.addProperty("scheme_name", scheme.name);
        info.addProperty("plan_type", "basic_plan");
        info.add("scheme_balance", money(plan.currency, scheme.balance()));
        info.addProperty("cap_type", "category_non_panel_cap");
        info.add("cap_amount", money(plan.currency, scheme.limit));
        info.addProperty("is_delayed_claim", false);
        info.addProperty("visit_balance_show", false);
        return server.success(info);
    }

    private static JsonObject money(String currency, double amount) {
        JsonObject money = new JsonObject();
        money.addProperty(currency, amount);
        return money;
    }

    private static int idIn(HttpExchange exchange, String prefix) {
        try {
            return Integer.parseInt(exchange.getRequestURI().getPath().substring(prefix.length()));
        } catch (NumberFormatException e) {
            throw StubServer.error(404, "Not found");
        }
    }

    /** The fields of a claim as the form sends them, checked against the plan; the scheme it is paid from. */
    private DashboardRoutes.Scheme check(DashboardRoutes.Plan plan, Map<String, List<Multipart.Part>> form, Claim claim, double heldBefore) {
        claim.dependant = StubServer.blankToNull(Multipart.text(form, "claim_dep_id"));
        claimant(plan, claim.dependant);
        String category = Multipart.text(form, "claim_category_id");
        DashboardRoutes.Scheme scheme = category == null || !category.matches("\\d+") ? null : schemeFor(plan, Integer.parseInt(category));
        if (scheme == null) {
            throw StubServer.error(422, "Please choose a category your plan covers.");
        }
        claim.categoryId = Integer.parseInt(category);
        claim.visitDate = date(Multipart.text(form, "claim_date_visited"));
        if (!inWindow(claim.visitDate)) {
            throw StubServer.error(422, "The visit date must be within the last " + CLAIM_WINDOW_DAYS + " days.");
        }
        claim.provider = StubServer.blankToNull(Multipart.text(form, "claim_provider"));
        if (claim.provider == null) {
            throw StubServer.error(422, "Please enter the clinic or provider.");
        }
        claim.remarks = StubServer.blankToNull(Multipart.text(form, "claim_remarks"));
        claim.currency = CURRENCIES.get(String.valueOf(Multipart.text(form, "currency")));
        if (!plan.currency.equals(claim.currency)) {
            throw StubServer.error(422, "Claims under your plan are paid in " + plan.currency + ".");
        }
        try {
            claim.amount = Double.parseDouble(String.valueOf(Multipart.text(form, "claim_amt")));
        } catch (NumberFormatException e) {
            claim.amount = 0;
        }
        if (!(claim.amount > 0)) {
            throw StubServer.error(422, "Please enter an amount more than 0.");
        }
        double balance = scheme.balance() + (scheme.id == claim.schemeId ? heldBefore : 0);
        if (claim.amount > balance + 0.005) {
            throw StubServer.error(422, String.format(Locale.ROOT,
                    "The amount is more than the %s %.2f left in your %s scheme.", plan.currency, balance, scheme.name));
        }
        return scheme;
    }

    private static List<Receipt> receipts(Map<String, List<Multipart.Part>> form) {
        List<Receipt> receipts = new ArrayList<>();
        for (Multipart.Part part : form.getOrDefault("receipt[]", List.of())) {
            if (part.fileName != null && part.bytes.length > 0) {
                receipts.add(new Receipt(part.fileName, part.bytes));
            }
        }
        return receipts;
    }

    private static void record(Claim claim, String copywriting) {
        StatusChange change = new StatusChange();
        change.status = claim.status;
        change.copywriting = copywriting;
        change.amount = claim.amount;
        change.at = LocalDateTime.now();
        claim.updated = change.at;
        claim.history.add(change);
    }

    private Object submit(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        DashboardRoutes.Plan plan = plan(member);
        Map<String, List<Multipart.Part>> form = Multipart.parse(exchange);
        Claim claim = new Claim();
        DashboardRoutes.Scheme scheme = check(plan, form, claim, 0);
        claim.receipts = receipts(form);
        if (claim.receipts.isEmpty()) {
            throw StubServer.error(422, "Please upload at least one receipt.");
        }
        synchronized (this) {
            claim.id = String.valueOf(next.getAndIncrement());
            claim.no = "EC" + claim.id;
            claim.member = member.id;
            claim.schemeId = scheme.id;
            claim.status = PENDING;
            scheme.used += claim.amount;
            record(claim, "Claim submitted");
            byMember.computeIfAbsent(member.id, k -> new ArrayList<>()).add(claim);
        }
        JsonObject success = new JsonObject();
        success.addProperty("claim_id", claim.id);
        success.addProperty("claim_no", claim.no);
        success.addProperty("can_submit_mc", plan.canSubmitMc);
        success.addProperty("copywriting", "Your claim " + claim.no + " has been submitted.");
        success.addProperty("reimbursement_schedule", "Claims are reviewed within 14 working days.");
        success.addProperty("reimbursement_method", "Approved amounts are paid to your bank account.");
        return server.success(success);
    }

    /** The signed-in member's claim that the path names; 404 for another member's or none. */
    private Claim claimIn(StubServer.Member member, String id) {
        for (Claim c : of(member.id)) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw StubServer.error(404, "We can't find this claim.");
    }

    private static void editable(Claim claim) {
        if (!PENDING.equals(claim.status)) {
            throw StubServer.error(422, "CLAIM_NOT_EDITABLE", "This claim is being processed and can no longer be changed.");
        }
    }

    /** Changes a pending claim: checked as a new one, with its own amount back on its scheme's balance. */
    private Object edit(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        DashboardRoutes.Plan plan = plan(member);
        Claim claim = claimIn(member, exchange.getRequestURI().getPath().substring("/api/v2/e-claim/edit/".length()));
        editable(claim);
        Map<String, List<Multipart.Part>> form = Multipart.parse(exchange);
        synchronized (this) {
            Claim changed = new Claim();
            changed.schemeId = claim.schemeId;
            DashboardRoutes.Scheme scheme = check(plan, form, changed, claim.amount);
            List<Receipt> receipts = receipts(form);
            DashboardRoutes.Scheme old = scheme(plan, claim.schemeId);
            if (old != null) {
                old.used -= claim.amount;
            }
            scheme.used += changed.amount;
            claim.dependant = changed.dependant;
            claim.categoryId = changed.categoryId;
            claim.schemeId = scheme.id;
            claim.visitDate = changed.visitDate;
            claim.provider = changed.provider;
            claim.remarks = changed.remarks;
            claim.currency = changed.currency;
            claim.amount = changed.amount;
            if (!receipts.isEmpty()) {
                claim.receipts = receipts;
            }
            record(claim, "Claim updated");
        }
        JsonObject body = StubServer.status("success");
        body.addProperty("message", "Your claim " + claim.no + " has been updated.");
        return body;
    }

    /** Removes a pending claim; what it held goes back to its scheme's balance. */
    private Object remove(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        DashboardRoutes.Plan plan = plan(member);
        Claim claim = claimIn(member, exchange.getRequestURI().getPath().substring("/api/v2/e-claim/remove/".length()));
        if (!PENDING.equals(claim.status)) {
            throw StubServer.error(422, "This claim is being processed and can no longer be removed.");
        }
        synchronized (this) {
            DashboardRoutes.Scheme scheme = scheme(plan, claim.schemeId);
            if (scheme != null) {
                scheme.used -= claim.amount;
            }
            byMember.get(member.id).remove(claim);
        }
        JsonObject body = StubServer.status("success");
        body.addProperty("message", "Your claim " + claim.no + " has been removed.");
        return body;
    }

    private Object claimOrHistory(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        String[] path = exchange.getRequestURI().getPath().substring("/api/v2/e-claim/".length()).split("/");
        Claim claim = claimIn(member, path[0]);
        if (path.length == 2 && path[1].equals("history")) {
            return history(plan(member), claim);
        }
        if (path.length != 1) {
            throw StubServer.error(404, "Not found");
        }
        return server.success(detail(member, plan(member), claim));
    }

    private JsonObject detail(StubServer.Member member, DashboardRoutes.Plan plan, Claim claim) {
        DashboardRoutes.Category category = server.dashboard.category(claim.categoryId);
        DashboardRoutes.Dependant dependant = claim.dependant == null ? null : plan.dependant(claim.dependant);
        boolean pending = PENDING.equals(claim.status);
        JsonObject c = new JsonObject();
        c.addProperty("claim_id", claim.id);
        c.addProperty("claim_no", claim.no);
        c.addProperty("claim_category_id", claim.categoryId);
        c.addProperty("claim_provider", claim.provider);
        c.addProperty("claim_dep_id", claim.dependant);
        c.addProperty("claim_amt", claim.amount);
        c.addProperty("submitted_amount", claim.amount);
        c.addProperty("claim_remarks", claim.remarks);
        c.addProperty("claim_status", claim.status);
        c.addProperty("claim_date_visited", claim.visitDate.atStartOfDay().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        c.addProperty("claim_date_updated", claim.updated.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")));
        JsonArray receipts = new JsonArray();
        for (Receipt r : claim.receipts) {
            receipts.add(server.baseUrl() + RECEIPTS.substring(1) + r.key);
        }
        c.add("receipt", receipts);
        c.addProperty("currency", claim.currency);
        c.addProperty("can_submit_mc", plan.canSubmitMc && claim.dependant == null);
        c.addProperty("can_view_mc", false);
        c.addProperty("is_edit_visible", pending);
        c.addProperty("is_editable", pending);
        c.addProperty("is_delete_visible", pending);
        c.addProperty("is_deletable", pending);
        JsonObject cat = new JsonObject();
        cat.addProperty("category_id", claim.categoryId);
        cat.addProperty("category_name", category == null ? null : category.name);
        cat.addProperty("category_image", category == null ? null : category.image);
        c.add("category", cat);
        c.addProperty("is_delayed_claim", false);
        c.addProperty("user_name", dependant != null ? dependant.name : member.name);
        c.addProperty("has_history", !claim.history.isEmpty());
        return c;
    }

    /** The claim's status changes, newest first, as the status history screen lists them. */
    private JsonObject history(DashboardRoutes.Plan plan, Claim claim) {
        JsonObject body = StubServer.status("success");
        body.addProperty("claim_no", claim.no);
        body.addProperty("visit_date", claim.visitDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        JsonArray list = new JsonArray();
        for (int i = claim.history.size() - 1; i >= 0; i--) {
            StatusChange change = claim.history.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("status", change.status);
            item.addProperty("copywriting", change.copywriting);
            item.addProperty("submitted_amount", String.format(Locale.ROOT, "%s %,.2f", claim.currency, change.amount));
            item.addProperty("status_datetime", change.at.format(DateTimeFormatter.ofPattern("dd/MM/yyyy, hh.mma", Locale.ENGLISH)));
            list.add(item);
        }
        body.add("list", list);
        return body;
    }

    /** A multipart/form-data body as the app sends a claim: its parts by name, text fields and files. */
    static final class Multipart {
        static final class Part {
            String fileName;
            byte[] bytes;
        }

        static Map<String, List<Part>> parse(HttpExchange exchange) {
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            int at = type.indexOf("boundary=");
            byte[] body = (byte[]) exchange.getAttribute("body");
            Map<String, List<Part>> parts = new HashMap<>();
            if (at < 0 || body == null) {
                throw StubServer.error(422, "The claim must be sent as a form with its receipts.");
            }
            byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                if (next < 0) {
                    break;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                Part part = new Part();
                part.bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                part.fileName = attribute(headers, "filename");
                parts.computeIfAbsent(attribute(headers, "name"), k -> new ArrayList<>()).add(part);
                start = next;
            }
            return parts;
        }

        /** The text of the named field, or null. */
        static String text(Map<String, List<Part>> form, String name) {
            List<Part> list = form.get(name);
            return list == null || list.isEmpty() ? null : new String(list.get(0).bytes, StandardCharsets.UTF_8);
        }

        private static String attribute(String headers, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
