// Part of the backend stand-in (see StubServer): the member's activities and a visit's transaction. The activities
// list (api/v2/activity) holds the visits paid at panel clinics (Visits) and the e-claims (ClaimRoutes, at the date
// of the visit claimed for), newest first under a header for each month, filtered by whose they are (the member's or
// one of his dependants'), type, scheme and dates; activity-filter names the plan's schemes and the earliest start
// among them for the filter sheet; activity/history is a visit's change log (its payment, then each batch of
// receipts) or a claim's (its status changes and amounts). A visit's transaction (api/v2/transaction/{id}), its
// itemised bill (.../bill) and the receipt files uploaded against it (.../receipt, multipart parts "receipt[]", at
// most five a visit), each served back by a link with a key (api/v2/receipts/...).
package server;

import com.google.gson.JsonObject;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.enums.AmendmentIcon;
import com.sg.brasatix.data.enums.ColorEnum;
import com.sg.brasatix.data.enums.Sign;
import com.sg.brasatix.data.enums.TransactionStatus;
import com.sg.brasatix.data.model.Activity;
import com.sg.brasatix.data.model.ActivityAmendment;
import com.sg.brasatix.data.model.ActivityFilterResponse;
import com.sg.brasatix.data.model.ActivityHistory;
import com.sg.brasatix.data.model.BillDetail;
import com.sg.brasatix.data.model.BillMemberInfo;
import com.sg.brasatix.data.model.BillSection;
import com.sg.brasatix.data.model.BillSectionItem;
import com.sg.brasatix.data.model.BillTransactionCost;
import com.sg.brasatix.data.model.BillTransactionSummary;
import com.sg.brasatix.data.model.SchemeChoice;
import com.sg.brasatix.data.model.TransactionHistory;
import com.sun.net.httpserver.HttpExchange;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public final class ActivityRoutes {
    /** The most receipt files one visit takes. */
    static final int MAX_RECEIPTS = 5;

    /** A receipt file stored against a visit: its name as uploaded, its bytes, when it came and its link's key. */
    public static final class Receipt {
        public final String name;
        public final byte[] bytes;
        public final LocalDateTime at;
        final String key = UUID.randomUUID().toString();

        Receipt(String name, byte[] bytes, LocalDateTime at) {
            this.name = name;
            this.bytes = bytes;
            this.at = at;
        }
    }

    /** A claim's status (ClaimRoutes, the app's ClaimStatus codes) as the list names it, and the colour of its amount. */
    private static final Map<String, String> CLAIM_STATUS = Map.of("0", "Pending", "1", "Approved", "2", "Rejected",
            "92", "Paid", "93", "Processing", "94", "Unsuccessful");
    private static final Map<String, ColorEnum> CLAIM_COLOR = Map.of("0", ColorEnum.YELLOW, "93", ColorEnum.YELLOW,
            "1", ColorEnum.GREEN, "92", ColorEnum.GREEN);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter LOG_TIME = DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH);

    private final StubServer server;
    /** The receipts of each visit (by visit id), in the order they came. */
    private final Map<String, List<Receipt>> receipts = new ConcurrentHashMap<>();

    ActivityRoutes(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v2/activity-filter", this::filter);
        server.route("GET", "/api/v2/activity", this::activities);
        server.route("GET", "/api/v2/activity/history", this::history);
        server.route(null, "/api/v2/transaction/", this::transaction);
        server.document("/api/v2/receipts/", "image/jpeg", this::receiptFile);
    }

    /** The receipts stored against the visit, oldest first. */
    public List<Receipt> receipts(String visitId) {
        return receipts.getOrDefault(visitId, List.of());
    }

    private Object filter(Map<String, String> params, HttpExchange exchange) {
        DashboardRoutes.Plan plan = CheckInRoutes.planOf(server, server.signedIn(exchange));
        List<SchemeChoice> choices = new ArrayList<>();
        LocalDate earliest = null;
        for (DashboardRoutes.Scheme s : plan.schemes) {
            choices.add(new SchemeChoice(String.valueOf(s.id), s.name));
            SchemeRoutes.Detail d = server.schemes.detail(String.valueOf(s.id));
            if (d != null && (earliest == null || d.start.isBefore(earliest))) {
                earliest = d.start;
            }
        }
        String start = earliest == null ? null : earliest.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime().toString();
        return new ActivityFilterResponse(start, choices);
    }

    /** The comma-separated values of a filter, or null (no filter) for none. */
    private static Set<String> list(Map<String, String> params, String name) {
        String value = StubServer.blankToNull(params.get(name));
        return value == null ? null : Arrays.stream(value.split(",")).map(String::trim).collect(Collectors.toSet());
    }

    /** A date bound of the filter as the day it falls on here, or null for none. */
    private static LocalDate day(Map<String, String> params, String name) {
        String value = StubServer.blankToNull(params.get(name));
        try {
            return value == null ? null : OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
        } catch (DateTimeParseException e) {
            throw StubServer.error(422, "The dates of the filter can't be read.");
        }
    }

    /** An activity of the list with what the filter reads: who (null for the member), its scheme, when. */
    private record Entry(String who, Integer scheme, LocalDateTime at, Activity activity) {
    }

    private Object activities(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        DashboardRoutes.Plan plan = CheckInRoutes.planOf(server, member);
        String dependant = StubServer.blankToNull(params.get("dependant_id"));
        Set<String> types = list(params, "activity");
        Set<String> schemes = list(params, "scheme_id");
        LocalDate from = day(params, "date_from");
        LocalDate to = day(params, "date_to");
        List<Entry> entries = new ArrayList<>();
        if (types == null || types.contains(ActivityType.transaction.name())) {
            for (Visits.Visit v : server.visits.of(member.id)) {
                LocalDateTime at = LocalDateTime.parse(v.date);
                entries.add(new Entry(v.dependant, v.scheme, at, new Activity(v.id, ActivityType.transaction, status(v),
                        at.format(TIME), v.clinicName, schemeName(plan, v.scheme), v.billed, Sign.NOTHING, number(v), v.currency,
                        ColorEnum.BLACK, false, categoryName(v.category), null, null, null)));
            }
        }
        // A claim stands at the date of the visit it claims for.
        if (types == null || types.contains(ActivityType.claim.name())) {
            for (ClaimRoutes.Claim c : server.claims.of(member.id)) {
                LocalDateTime at = c.visitDate.atStartOfDay();
                entries.add(new Entry(c.dependant, c.schemeId, at, new Activity(c.id, ActivityType.claim,
                        CLAIM_STATUS.getOrDefault(c.status, c.status), at.format(TIME), c.provider, schemeName(plan, c.schemeId),
                        c.amount, Sign.NOTHING, c.no, c.currency, CLAIM_COLOR.getOrDefault(c.status, ColorEnum.BLACK), false,
                        categoryName(c.categoryId), null, null, null)));
            }
        }
        Map<String, List<Activity>> months = new LinkedHashMap<>();
        entries.stream().filter(e -> Objects.equals(e.who(), dependant) && (schemes == null || schemes.contains(String.valueOf(e.scheme())))
                        && (from == null || !e.at().toLocalDate().isBefore(from)) && (to == null || !e.at().toLocalDate().isAfter(to)))
                .sorted(Comparator.comparing(Entry::at).reversed())
                .forEach(e -> months.computeIfAbsent(e.at().format(MONTH), k -> new ArrayList<>()).add(e.activity()));
        return server.success(months);
    }

    private String categoryName(int id) {
        DashboardRoutes.Category category = server.dashboard.category(id);
        return category == null ? null : category.name;
    }

    private static String status(Visits.Visit v) {
        return v.status.substring(0, 1).toUpperCase(Locale.ROOT) + v.status.substring(1);
    }

    private static String number(Visits.Visit v) {
        return "TXN-" + v.id;
    }

    private static String schemeName(DashboardRoutes.Plan plan, Integer scheme) {
        return plan.schemes.stream().filter(s -> scheme != null && s.id == scheme).map(s -> s.name).findFirst().orElse(null);
    }

    /** The signed-in member's visit with that id; 404 for another's or none. */
    private Visits.Visit visit(StubServer.Member member, String id) {
        return server.visits.of(member.id).stream().filter(v -> v.id.equals(id)).findFirst()
                .orElseThrow(() -> StubServer.error(404, "There is no such visit."));
    }

    /** Who visited: the member, or the dependant of his plan. */
    private static String visitor(StubServer.Member member, DashboardRoutes.Plan plan, Visits.Visit v) {
        DashboardRoutes.Dependant d = v.dependant == null ? null : plan.dependant(v.dependant);
        return d != null ? d.name : member.name;
    }

    private static String money(String currency, double amount) {
        return String.format(Locale.ROOT, "%s %,.2f", currency, amount);
    }

    private Object history(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        if (ActivityType.claim.name().equals(params.get("type"))) {
            return server.success(claimLog(member, String.valueOf(params.get("id"))));
        } else if (!ActivityType.transaction.name().equals(params.get("type"))) {
            throw StubServer.error(404, "There is no change log of this activity.");
        }
        DashboardRoutes.Plan plan = CheckInRoutes.planOf(server, member);
        Visits.Visit v = visit(member, String.valueOf(params.get("id")));
        List<ActivityHistory> log = new ArrayList<>();
        Map<LocalDateTime, List<Receipt>> batches = receipts(v.id).stream()
                .collect(Collectors.groupingBy(r -> r.at, LinkedHashMap::new, Collectors.toList()));
        batches.forEach((at, batch) -> {
            String count = batch.size() == 1 ? "1 receipt" : batch.size() + " receipts";
            log.add(0, new ActivityHistory(at.format(LOG_TIME), "Receipts uploaded by " + member.name, List.of(
                    new ActivityAmendment(AmendmentIcon.MISC, "Receipts", count + " added", count, null))));
        });
        String billed = money(v.currency, v.billed), covered = money(v.currency, v.covered);
        String scheme = schemeName(plan, v.scheme);
        log.add(new ActivityHistory(LocalDateTime.parse(v.date).format(LOG_TIME), "Checked out by " + visitor(member, plan, v), List.of(
                new ActivityAmendment(AmendmentIcon.CLINIC, "Clinic", v.clinicName, null, null),
                new ActivityAmendment(AmendmentIcon.SERVICE, "Services", String.join(", ", v.services), null, null),
                new ActivityAmendment(AmendmentIcon.BILL, "Bill", billed + " billed", billed, null),
                new ActivityAmendment(AmendmentIcon.APPROVED, "Paid", covered + (scheme == null ? " from the plan" : " from " + scheme)
                        + ", " + money(v.currency, v.coPay) + " at the clinic", covered, null))));
        return server.success(log);
    }

    /** An e-claim's change log, newest first: each status change, with the amount claimed and what it was before. */
    private List<ActivityHistory> claimLog(StubServer.Member member, String id) {
        ClaimRoutes.Claim c = server.claims.of(member.id).stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> StubServer.error(404, "There is no such claim."));
        List<ActivityHistory> log = new ArrayList<>();
        Double before = null;
        for (ClaimRoutes.StatusChange change : c.history) {
            String amount = money(c.currency, change.amount);
            List<ActivityAmendment> amendments = new ArrayList<>();
            if (before == null) {
                amendments.add(new ActivityAmendment(AmendmentIcon.CLAIM, "Amount", amount + " claimed", amount, null));
            } else if (before != change.amount) {
                String was = money(c.currency, before);
                amendments.add(new ActivityAmendment(AmendmentIcon.BILL, "Amount", amount + " claimed, was " + was, amount, was));
            }
            amendments.add(new ActivityAmendment(CLAIM_COLOR.get(change.status) == ColorEnum.GREEN ? AmendmentIcon.APPROVED
                    : AmendmentIcon.MISC, "Status", CLAIM_STATUS.getOrDefault(change.status, change.status), null, null));
            log.add(0, new ActivityHistory(change.at.format(LOG_TIME), change.copywriting, amendments));
            before = change.amount;
        }
        return log;
    }

    /** api/v2/transaction/{id}, its bill (GET .../bill) and its receipts (POST .../receipt). */
    private Object transaction(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        String[] path = exchange.getRequestURI().getPath().substring("/api/v2/transaction/".length()).split("/");
        String method = exchange.getRequestMethod();
        Visits.Visit v = visit(member, path[0]);
        DashboardRoutes.Plan plan = CheckInRoutes.planOf(server, member);
        if (path.length == 1 && method.equals("GET")) {
            return server.success(transaction(member, plan, v));
        } else if (path.length == 2 && path[1].equals("bill") && method.equals("GET")) {
            return bill(member, plan, v);
        } else if (path.length == 2 && path[1].equals("receipt") && method.equals("POST")) {
            return upload(v, exchange);
        }
        throw StubServer.error(404, "Not found");
    }

    private TransactionHistory transaction(StubServer.Member member, DashboardRoutes.Plan plan, Visits.Visit v) {
        List<String> links = new ArrayList<>();
        List<Receipt> stored = receipts(v.id);
        for (int i = 0; i < stored.size(); i++) {
            links.add(server.baseUrl() + "api/v2/receipts/" + v.id + "/" + i + "?key=" + stored.get(i).key);
        }
        // The visit's MC (McRoutes): once it has one, the page shows it rather than offering to submit one.
        McRoutes.Certificate mc = server.mc.forActivity("transaction", v.id);
        return new TransactionHistory(v.id, number(v), v.billed, v.clinicName, TransactionStatus.COMPLETE,
                LocalDateTime.parse(v.date).format(TIME), visitor(member, plan, v), v.currency, String.join(", ", v.services),
                categoryName(v.category), links, null, v.covered, v.coPay, true, false, mc == null ? null : mc.id, mc != null,
                plan.canSubmitMc && mc == null, null, true);
    }

    /** The itemised bill, in the app's bill model as it is (no status wrapper). */
    private BillDetail bill(StubServer.Member member, DashboardRoutes.Plan plan, Visits.Visit v) {
        DashboardRoutes.Dependant d = v.dependant == null ? null : plan.dependant(v.dependant);
        BillMemberInfo who = new BillMemberInfo(visitor(member, plan, v), d != null ? d.relationship : "Member",
                d != null ? d.dob : member.dob, v.clinicName, LocalDateTime.parse(v.date).format(TIME));
        String services = v.services.isEmpty() ? "Consultation" : String.join(", ", v.services);
        BillSection section = new BillSection("Services", List.of(new BillSectionItem(services, null, null, v.billed)),
                v.billed, "Total");
        String scheme = schemeName(plan, v.scheme);
        BillTransactionSummary summary = new BillTransactionSummary(v.billed, List.of(
                new BillTransactionCost(scheme == null ? "Paid by the plan" : "Paid by " + scheme, v.covered),
                new BillTransactionCost("Paid at the clinic", v.coPay)));
        return new BillDetail(v.currency, who, null, null, List.of(section), summary);
    }

    private Object upload(Visits.Visit v, HttpExchange exchange) {
        if (!String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
            throw StubServer.error(422, "The receipts must come as a multipart form.");
        }
        List<Receipt> files = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        for (ClaimRoutes.Multipart.Part part : ClaimRoutes.Multipart.parse(exchange).getOrDefault("receipt[]", List.of())) {
            if (part.fileName == null || part.bytes.length == 0) {
                throw StubServer.error(422, "A receipt file is empty.");
            }
            files.add(new Receipt(part.fileName, part.bytes, now));
        }
        if (files.isEmpty()) {
            throw StubServer.error(422, "Please choose the receipts to upload.");
        }
        List<Receipt> stored = receipts.computeIfAbsent(v.id, k -> new ArrayList<>());
        synchronized (stored) {
            if (stored.size() + files.size() > MAX_RECEIPTS) {
                throw StubServer.error(422, "A visit takes at most " + MAX_RECEIPTS + " receipts.");
            }
            stored.addAll(files);
        }
        JsonObject body = StubServer.status("success");
        body.addProperty("message", files.size() == 1 ? "The receipt is uploaded." : files.size() + " receipts are uploaded.");
        return body;
    }

    /** A stored receipt ("{visit id}/{index}") for the holder of its link's key, or null (not found). */
    private byte[] receiptFile(String path, Map<String, String> params) {
        String[] parts = path.split("/");
        List<Receipt> stored = parts.length == 2 && parts[1].matches("\\d{1,2}") ? receipts(parts[0]) : List.of();
        int index = stored.isEmpty() ? -1 : Integer.parseInt(parts[1]);
        return index >= 0 && index < stored.size() && stored.get(index).key.equals(params.get("key")) ? stored.get(index).bytes : null;
    }
}
