// Part of the backend stand-in (see StubServer): the benefit schemes (app.api.SchemeService) and the member's
// dependants (DashboardApi's dependants). A scheme's limit and what is used of it, and the categories it covers,
// are the member's plan as DashboardRoutes keeps it; schemes.json beside this file adds what the scheme screens
// show: the validity (days from today, so the data stays current), the caps of each group of categories, a
// rollover from the last period, the balance history, and each member's company and policy with its documents.
// A scheme's status follows from its validity (pending before it starts, expired after it ends); a group's
// spending is the sum of its categories' history entries. The policy documents are small PDFs made here, fetched
// by a link that the policy listing hands out to the signed-in member.
package server;

import com.google.gson.reflect.TypeToken;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.enums.SchemeMemberStatus;
import com.sg.brasatix.data.enums.SchemeStatus;
import com.sg.brasatix.data.enums.UserStatus;
import com.sg.brasatix.data.model.Category;
import com.sg.brasatix.data.model.CategoryVisitCap;
import com.sg.brasatix.data.model.Dependant;
import com.sg.brasatix.data.model.Dependants;
import com.sg.brasatix.data.model.DependantsResponse;
import com.sg.brasatix.data.model.PolicyCoverage;
import com.sg.brasatix.data.model.PolicyResponse;
import com.sg.brasatix.data.model.Scheme;
import com.sg.brasatix.data.model.SchemeGroup;
import com.sg.brasatix.data.model.SchemeGroupCategory;
import com.sg.brasatix.data.model.SchemeHistory;
import com.sg.brasatix.data.model.SchemeRollover;
import com.sg.brasatix.data.model.User;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import server.DashboardRoutes.Plan;
import server.StubServer.Member;

public final class SchemeRoutes {
    /** The caps of one category within a group, in the plan's currency; absent caps are null. */
    static final class Caps {
        /** What the category pays for ("Consultation and medication"). */
        String coverages;
        Double visitPanel;
        Double visitNonPanel;
        Double monthlyShared;
        Double monthlyPanel;
        Double monthlyNonPanel;
        Double coPaymentPanel;
        Double coPaymentNonPanel;
    }

    /** Categories of a scheme that share one cap. */
    static final class Group {
        List<Integer> categoryIds = new ArrayList<>();
        double cap;
        Map<String, Caps> caps = new LinkedHashMap<>();
    }

    /** A balance carried over from the scheme's last period, claimable until claimEndOn. */
    public static final class Rollover {
        public double balance;
        int claimDaysLeft;
        public boolean delayedClaims;
        public transient LocalDate claimEndOn;
    }

    /** One entry of a scheme's balance history: a top-up (positive) or what a visit or claim took (negative). */
    public static final class Entry {
        public String id;
        int daysAgo;
        public String type;
        public Integer categoryId;
        public double amount;
        public String remark;
        public boolean claimRecord;
        public transient LocalDate on;
    }

    /** What the scheme screens know of a scheme beyond the plan: validity, caps, rollover, history. */
    public static final class Detail {
        int startDaysAgo;
        int daysLeft;
        public int planId;
        /** The dependants the scheme covers besides the member. */
        public List<String> dependants = new ArrayList<>();
        public boolean deactivated;
        List<Group> groups = new ArrayList<>();
        public Rollover rollover;
        public List<Entry> history = new ArrayList<>();
        public transient LocalDate start;
        public transient LocalDate end;
    }

    static final class Document {
        String title;
        String policyNo;
        String employeeType;
        String type;
    }

    static final class Policy {
        String title;
        String contentShort;
        String content;
        String buttonText;
        String buttonUrl;
        List<Document> documents = new ArrayList<>();
    }

    static final class MemberInfo {
        String company;
        Policy policy;
    }

    static final class Data {
        Map<String, Detail> schemes;
        Map<String, MemberInfo> members;
    }

    private static final ZoneId ZONE = ZoneId.of("Asia/Singapore");
    private static final DateTimeFormatter HISTORY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    private final StubServer server;
    private final Data data;
    /** The keys of the document links handed out: key to "memberId policyNo". */
    private final Map<String, String> documentKeys = new ConcurrentHashMap<>();

    SchemeRoutes(StubServer server) throws IOException {
        this.server = server;
        data = server.load("schemes.json", new TypeToken<Data>() { }.getType());
        LocalDate today = LocalDate.now();
        for (Detail d : data.schemes.values()) {
            d.start = today.minusDays(d.startDaysAgo);
            d.end = today.plusDays(d.daysLeft);
            if (d.rollover != null) {
                d.rollover.claimEndOn = today.plusDays(d.rollover.claimDaysLeft);
            }
            for (Entry e : d.history) {
                e.on = today.minusDays(e.daysAgo);
            }
        }
        server.route("GET", "/api/v2/dependants", this::dependants);
        server.route("GET", "/api/v2/schemes", (p, e) -> server.success(schemes(server.signedIn(e), p)));
        server.route("GET", "/api/v2/schemes/policies", this::policies);
        // A scheme's own paths, one set per scheme the data knows (the server matches paths exactly).
        for (String id : data.schemes.keySet()) {
            server.route("GET", "/api/v2/schemes/" + id, (p, e) -> server.success(scheme(id, server.signedIn(e), p, false)));
            server.route("GET", "/api/v2/schemes/" + id + "/delayed", (p, e) -> server.success(scheme(id, server.signedIn(e), p, true)));
            server.route("GET", "/api/v2/schemes/" + id + "/history", (p, e) -> server.success(history(id, server.signedIn(e), p)));
        }
        server.document("/api/v2/policy-documents/", "application/pdf", this::document);
    }

    /** What the scheme screens know of a scheme (by its id), or null. */
    public Detail detail(String schemeId) {
        return data.schemes.get(schemeId);
    }

    /** Pending before its first day, expired after its last, else active. */
    static SchemeMemberStatus status(Detail d, LocalDate today) {
        if (today.isBefore(d.start)) {
            return SchemeMemberStatus.PENDING;
        }
        return today.isAfter(d.end) ? SchemeMemberStatus.EXPIRED : SchemeMemberStatus.ACTIVE;
    }

    /** The member's plan, and the dependant the request names (null for the member); 404 for an unknown one. */
    private Plan plan(Member member) {
        Plan plan = server.dashboard.plan(member.id);
        if (plan == null) {
            throw StubServer.error(404, "This member has no plan.");
        }
        return plan;
    }

    private String dependantOf(Plan plan, Map<String, String> params) {
        String id = StubServer.blankToNull(params.get("dependant_id"));
        if (id != null && plan.dependant(id) == null) {
            throw StubServer.error(404, "This member has no such dependant.");
        }
        return id;
    }

    /** The plan's schemes that cover the member, or the dependant named. */
    private List<DashboardRoutes.Scheme> covering(Plan plan, String dependantId) {
        return plan.schemes.stream()
                .filter(s -> detail(String.valueOf(s.id)) != null)
                .filter(s -> dependantId == null || detail(String.valueOf(s.id)).dependants.contains(dependantId))
                .collect(Collectors.toList());
    }

    private List<Scheme> schemes(Member member, Map<String, String> params) {
        Plan plan = plan(member);
        String dependantId = dependantOf(plan, params);
        List<Scheme> list = new ArrayList<>();
        for (DashboardRoutes.Scheme s : covering(plan, dependantId)) {
            list.add(toScheme(plan, s, false));
        }
        return list;
    }

    private Scheme scheme(String id, Member member, Map<String, String> params, boolean delayed) {
        Plan plan = plan(member);
        String dependantId = dependantOf(plan, params);
        DashboardRoutes.Scheme s = covering(plan, dependantId).stream()
                .filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElse(null);
        if (s == null) {
            throw StubServer.error(404, "This scheme does not cover this member.");
        }
        Detail d = detail(id);
        if (delayed && (d.rollover == null || !d.rollover.delayedClaims)) {
            throw StubServer.error(404, "This scheme takes no delayed claims.");
        }
        return toScheme(plan, s, delayed);
    }

    /**
     * A scheme as the app reads it. With delayed, the last period's rollover: its balance, what it still pays
     * for (the same caps) until its claim end date.
     */
    private Scheme toScheme(Plan plan, DashboardRoutes.Scheme s, boolean delayed) {
        Detail d = detail(String.valueOf(s.id));
        LocalDate today = LocalDate.now();
        double balance = delayed ? d.rollover.balance : s.balance();
        List<String> names = new ArrayList<>();
        for (int c : s.categoryIds) {
            names.add(server.dashboard.category(c).name);
        }
        List<SchemeGroup> groups = new ArrayList<>();
        for (Group g : d.groups) {
            groups.add(toGroup(plan, d, g, balance, delayed));
        }
        SchemeRollover rollover = d.rollover == null ? null
                : new SchemeRollover(instant(d.rollover.claimEndOn), d.rollover.delayedClaims);
        return new Scheme(instant(delayed ? d.start.minusDays(1) : d.end), balance, String.join(", ", names),
                String.valueOf(s.id), instant(delayed ? d.start.minusYears(1) : d.start), plan.currency, groups, true,
                status(d, today), d.deactivated ? SchemeStatus.DEACTIVATED : null, s.name, d.planId,
                d.rollover != null && !today.isAfter(d.rollover.claimEndOn), d.rollover == null ? null : d.rollover.balance,
                rollover);
    }

    private SchemeGroup toGroup(Plan plan, Detail d, Group g, double schemeBalance, boolean delayed) {
        double spent = delayed ? 0 : -d.history.stream()
                .filter(e -> e.categoryId != null && g.categoryIds.contains(e.categoryId) && e.amount < 0)
                .mapToDouble(e -> e.amount).sum();
        double balance = Math.max(0, Math.min(g.cap - spent, schemeBalance));
        List<SchemeGroupCategory> categories = new ArrayList<>();
        List<CategoryVisitCap> visitCaps = new ArrayList<>();
        for (int id : g.categoryIds) {
            DashboardRoutes.Category c = server.dashboard.category(id);
            Caps caps = g.caps.getOrDefault(String.valueOf(id), new Caps());
            String cur = plan.currency;
            categories.add(new SchemeGroupCategory(caps.coverages != null ? caps.coverages : c.name, money(cur, g.cap) + " shared", false,
                    caps.visitPanel != null || caps.coPaymentPanel != null, caps.visitNonPanel != null,
                    money(cur, caps.monthlyShared), money(cur, caps.monthlyPanel), money(cur, caps.monthlyNonPanel),
                    money(cur, caps.visitPanel), money(cur, caps.visitNonPanel),
                    money(cur, caps.coPaymentPanel), money(cur, caps.coPaymentNonPanel),
                    caps.coPaymentPanel == null ? null : "Co-payment at panel clinics",
                    caps.coPaymentNonPanel == null ? null : "Co-payment at non-panel clinics",
                    new Category(c.image, c.name, c.id)));
            if (caps.visitPanel != null) {
                visitCaps.add(new CategoryVisitCap(c.name, money(cur, Math.min(caps.visitPanel, balance)),
                        "per visit until " + d.end.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
            }
        }
        return new SchemeGroup(balance, spent, plan.currency, categories, g.cap, visitCaps);
    }

    /** The scheme's history, newest first, under a header for each month. */
    private Map<String, List<SchemeHistory>> history(String id, Member member, Map<String, String> params) {
        Scheme scheme = scheme(id, member, params, false);
        Detail d = detail(id);
        Map<String, List<SchemeHistory>> months = new LinkedHashMap<>();
        List<Entry> entries = new ArrayList<>(d.history);
        entries.sort(Comparator.comparing((Entry e) -> e.on).reversed());
        for (Entry e : entries) {
            String name = e.categoryId != null ? server.dashboard.category(e.categoryId).name : scheme.getSchemeName();
            months.computeIfAbsent(e.on.format(MONTH), k -> new ArrayList<>()).add(new SchemeHistory(name,
                    e.id.toUpperCase(Locale.ROOT), e.id, e.remark, ActivityType.valueOf(type(e.type)),
                    e.on.atTime(10, 0).format(HISTORY_TIME), e.amount, scheme.getCurrency(), e.claimRecord));
        }
        return months;
    }

    /** The history type's enum constant from its JSON name ("initial_balance"). */
    private static String type(String json) {
        for (ActivityType t : ActivityType.values()) {
            if (t.name().equalsIgnoreCase(json)) {
                return t.name();
            }
        }
        throw new IllegalArgumentException(json);
    }

    private Object dependants(Map<String, String> params, HttpExchange exchange) {
        Member member = server.signedIn(exchange);
        Plan plan = plan(member);
        MemberInfo info = data.members.getOrDefault(member.id, new MemberInfo());
        List<Detail> own = covering(plan, null).stream().map(s -> detail(String.valueOf(s.id))).collect(Collectors.toList());
        User user = new User(Integer.parseInt(member.id), member.email, member.name, member.nric, member.dob,
                member.mobile, member.passport, null, UserStatus.ACTIVE, period(own, true), period(own, false),
                info.company, !own.isEmpty());
        List<Dependant> list = new ArrayList<>();
        for (DashboardRoutes.Dependant dep : plan.dependants) {
            List<Detail> theirs = covering(plan, dep.id).stream().map(s -> detail(String.valueOf(s.id))).collect(Collectors.toList());
            String start = theirs.stream().map(x -> x.start).min(LocalDate::compareTo).map(x -> x.atStartOfDay().format(HISTORY_TIME)).orElse(null);
            String end = theirs.stream().map(x -> x.end).max(LocalDate::compareTo).map(x -> x.atStartOfDay().format(HISTORY_TIME)).orElse(null);
            list.add(new Dependant(dep.id, dep.name, dep.dob, null, UserStatus.ACTIVE, null, dep.relationship, start, end, !theirs.isEmpty()));
        }
        return new DependantsResponse(user, new Dependants(list));
    }

    /** The first day (or the last) that the given schemes cover, as the API writes a date and time. */
    private static String period(List<Detail> details, boolean first) {
        return details.stream().map(d -> first ? d.start : d.end)
                .reduce((a, b) -> first ? (a.isBefore(b) ? a : b) : (a.isAfter(b) ? a : b))
                .map(SchemeRoutes::instant).orElse(null);
    }

    /** The member's policy and its documents; each document's link carries a key for this member. */
    private Object policies(Map<String, String> params, HttpExchange exchange) {
        Member member = server.signedIn(exchange);
        dependantOf(plan(member), params);
        MemberInfo info = data.members.get(member.id);
        Policy policy = info == null ? null : info.policy;
        if (policy == null) {
            return new PolicyResponse(false, null, null, null, null, null, new ArrayList<>());
        }
        List<PolicyCoverage> coverage = new ArrayList<>();
        for (Document doc : policy.documents) {
            String key = UUID.randomUUID().toString();
            documentKeys.put(key, member.id + " " + doc.policyNo);
            coverage.add(new PolicyCoverage(doc.title, doc.policyNo, doc.employeeType, doc.type,
                    server.baseUrl() + "api/v2/policy-documents/" + doc.policyNo + ".pdf?key=" + key));
        }
        return new PolicyResponse(true, policy.title, policy.content, policy.contentShort, policy.buttonText,
                policy.buttonUrl, coverage);
    }

    /** A policy document ("HF-2026-0042.pdf") for the holder of its link's key, or null (not found). */
    private byte[] document(String name, Map<String, String> params) {
        String owner = documentKeys.get(String.valueOf(params.get("key")));
        if (owner == null || !name.endsWith(".pdf")) {
            return null;
        }
        String memberId = owner.substring(0, owner.indexOf(' '));
        String policyNo = owner.substring(owner.indexOf(' ') + 1);
        if (!name.equals(policyNo + ".pdf")) {
            return null;
        }
        Document doc = data.members.get(memberId).policy.documents.stream()
                .filter(x -> x.policyNo.equals(policyNo)).findFirst().orElseThrow();
        return pdf(doc.title, "Policy no. " + doc.policyNo + ", " + doc.employeeType, "Member: " + server.member(memberId).name);
    }

    /** A one-page PDF with the given lines in Helvetica. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 72 770 Td 20 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' ");
        }
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** A day as the API writes a scheme date: its start in the plan's zone, ISO-8601 with the offset. */
    private static String instant(LocalDate day) {
        return day.atStartOfDay(ZONE).toOffsetDateTime().toString();
    }

    private static String money(String currency, Double amount) {
        return amount == null ? null : String.format(Locale.ROOT, "%s %,.2f", currency, amount);
    }
}
