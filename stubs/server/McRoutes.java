// Part of the backend stand-in (see StubServer): medical certificates (api/v2/mc...). A member submits an MC for
// one of his visits (a paid visit of Visits, activity type "transaction") or claims (ClaimRoutes, type "claim"), at
// most one each: its start and end dates with their half-day flags, a remark (the diagnosis) and its images
// (multipart parts "receipt[]"). The stand-in counts its days from the dates (both days counted, half a day off for
// each half day), keeps it, answers it by id and takes edits of it. The visits or claims an MC may belong to
// (mc/activity) are the member's, each marked once it has one. Its images are served back by a link with the
// certificate's key (api/v2/mc-images/...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class McRoutes {
    /** A medical certificate: whose, for which visit, its days and its images. */
    public static final class Certificate {
        public String id;
        public String member;
        public String activityType;
        public String activityId;
        public LocalDate start;
        public boolean startHalfDay;
        public LocalDate end;
        public boolean endHalfDay;
        public String remark;
        public double days;
        /** The images as uploaded: their file names and bytes. */
        public final List<String> imageNames = new ArrayList<>();
        public final List<byte[]> images = new ArrayList<>();
        final String key = UUID.randomUUID().toString();
    }

    /** The most images one MC takes, as the MC form allows. */
    static final int MAX_IMAGES = 3;
    private static final DateTimeFormatter ACTIVITY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final Map<String, Certificate> byId = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger(9001);

    McRoutes(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v2/mc/activity", this::activities);
        server.route("POST", "/api/v2/mc", this::submit);
        server.route("POST", "/api/v2/mc/edit/", this::edit);
        server.route("GET", "/api/v2/mc/", this::detail);
        server.document("/api/v2/mc-images/", "application/octet-stream", this::image);
    }

    /** The member's certificates, oldest first. */
    public List<Certificate> of(String memberId) {
        List<Certificate> list = new ArrayList<>();
        byId.values().stream().filter(c -> c.member.equals(memberId)).sorted((a, b) -> a.id.compareTo(b.id)).forEach(list::add);
        return list;
    }

    /** The certificate for that visit ("transaction") or claim ("claim"), or null. */
    public Certificate forActivity(String type, String activityId) {
        return byId.values().stream().filter(c -> c.activityType.equals(type) && c.activityId.equals(activityId))
                .findFirst().orElse(null);
    }

    /** A visit or claim an MC may be for: what McActivity and McDetail show of it. */
    static final class Activity {
        String id;
        String no;
        LocalDateTime date;
        String provider;
        String category;
        /** Who visited or claimed: the member's name or his dependant's. */
        String person;
    }

    /** The member's visits ("transaction") or claims ("claim") an MC may be for, newest first; 422 for another type. */
    private List<Activity> activitiesOf(StubServer.Member member, String type) {
        DashboardRoutes.Plan plan = CheckInRoutes.planOf(server, member);
        List<Activity> list = new ArrayList<>();
        if (type.equals("transaction")) {
            for (Visits.Visit v : server.visits.of(member.id)) {
                Activity a = new Activity();
                a.id = v.id;
                a.no = "TXN-" + v.id;
                a.date = LocalDateTime.parse(v.date);
                a.provider = v.clinicName;
                a.category = v.services.isEmpty() ? "Consultation" : String.join(", ", v.services);
                a.person = person(member, plan, v.dependant);
                list.add(0, a);
            }
        } else if (type.equals("claim")) {
            for (ClaimRoutes.Claim c : server.claims.of(member.id)) {
                DashboardRoutes.Category category = server.dashboard.category(c.categoryId);
                Activity a = new Activity();
                a.id = c.id;
                a.no = c.no;
                a.date = c.visitDate.atStartOfDay();
                a.provider = c.provider;
                a.category = category == null ? "Claim" : category.name;
                a.person = person(member, plan, c.dependant);
                list.add(0, a);
            }
        } else {
            throw StubServer.error(422, "Unknown activity type.");
        }
        return list;
    }

    private static String person(StubServer.Member member, DashboardRoutes.Plan plan, String dependantId) {
        DashboardRoutes.Dependant dependant = dependantId == null ? null : plan.dependant(dependantId);
        return dependant != null ? dependant.name : member.name;
    }

    /** The member's visits or claims (by the type asked) as McActivity's fields, each marked once it has an MC. */
    private Object activities(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        String type = String.valueOf(params.get("type"));
        JsonArray list = new JsonArray();
        for (Activity a : activitiesOf(member, type)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("no", a.no);
            o.addProperty("date", a.date.format(ACTIVITY_TIME));
            o.addProperty("provider_name", a.provider);
            o.addProperty("category", a.category);
            o.addProperty("is_mc_submitted", forActivity(type, a.id) != null);
            list.add(o);
        }
        return list;
    }

    private Object submit(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        Certificate c = new Certificate();
        c.member = member.id;
        fill(c, member, ClaimRoutes.Multipart.parse(exchange));
        c.id = String.valueOf(next.getAndIncrement());
        byId.put(c.id, c);
        return answer("The MC has been submitted.");
    }

    private Object edit(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        Certificate c = owned(member, exchange.getRequestURI().getPath().substring("/api/v2/mc/edit/".length()));
        Certificate edited = new Certificate();
        edited.member = member.id;
        edited.id = c.id;
        fill(edited, member, ClaimRoutes.Multipart.parse(exchange));
        c.activityType = edited.activityType;
        c.activityId = edited.activityId;
        c.start = edited.start;
        c.startHalfDay = edited.startHalfDay;
        c.end = edited.end;
        c.endHalfDay = edited.endHalfDay;
        c.remark = edited.remark;
        c.days = edited.days;
        c.imageNames.clear();
        c.imageNames.addAll(edited.imageNames);
        c.images.clear();
        c.images.addAll(edited.images);
        return answer("The MC has been updated.");
    }

    /** Reads the form into the certificate; 422 for a visit not the member's or taken, missing dates or images. */
    private void fill(Certificate c, StubServer.Member member, Map<String, List<ClaimRoutes.Multipart.Part>> form) {
        c.activityType = String.valueOf(ClaimRoutes.Multipart.text(form, "activity_type"));
        c.activityId = String.valueOf(ClaimRoutes.Multipart.text(form, "activity_id"));
        if (!(c.activityType.equals("transaction") || c.activityType.equals("claim"))
                || activitiesOf(member, c.activityType).stream().noneMatch(a -> a.id.equals(c.activityId))) {
            throw StubServer.error(422, "Please choose one of your visits or claims.");
        }
        Certificate taken = forActivity(c.activityType, c.activityId);
        if (taken != null && !taken.id.equals(c.id)) {
            throw StubServer.error(422, "An MC has already been submitted for this " + (c.activityType.equals("claim") ? "claim." : "visit."));
        }
        c.start = date(ClaimRoutes.Multipart.text(form, "start_date"));
        c.end = date(ClaimRoutes.Multipart.text(form, "end_date"));
        if (c.start == null || c.end == null) {
            throw StubServer.error(422, "Please enter the MC's start and end dates.");
        }
        if (c.end.isBefore(c.start)) {
            throw StubServer.error(422, "The MC's end date can't be before its start date.");
        }
        c.startHalfDay = "1".equals(ClaimRoutes.Multipart.text(form, "is_start_date_half_day"));
        c.endHalfDay = "1".equals(ClaimRoutes.Multipart.text(form, "is_end_date_half_day"));
        c.remark = ClaimRoutes.Multipart.text(form, "remark");
        c.days = days(c.start, c.startHalfDay, c.end, c.endHalfDay);
        for (ClaimRoutes.Multipart.Part p : form.getOrDefault("receipt[]", List.of())) {
            if (p.bytes.length == 0) {
                throw StubServer.error(422, "An image of the MC is empty.");
            }
            c.imageNames.add(p.fileName);
            c.images.add(p.bytes);
        }
        if (c.images.isEmpty() || c.images.size() > MAX_IMAGES) {
            throw StubServer.error(422, "Please attach 1 to " + MAX_IMAGES + " images of the MC.");
        }
    }

    /** The days from start to end, both counted, half a day less for each half day (one day is half a day at least). */
    static double days(LocalDate start, boolean startHalf, LocalDate end, boolean endHalf) {
        double days = ChronoUnit.DAYS.between(start, end) + 1;
        if (start.equals(end)) {
            return startHalf || endHalf ? 0.5 : 1;
        }
        return days - (startHalf ? 0.5 : 0) - (endHalf ? 0.5 : 0);
    }

    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private Certificate owned(StubServer.Member member, String id) {
        Certificate c = byId.get(id);
        if (c == null || !c.member.equals(member.id)) {
            throw StubServer.error(404, "No such MC.");
        }
        return c;
    }

    /** One MC in McDetail's fields (unwrapped); its dates as the start of their day, ISO with the offset. */
    private Object detail(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        Certificate c = owned(member, exchange.getRequestURI().getPath().substring("/api/v2/mc/".length()));
        Activity a = activitiesOf(member, c.activityType).stream().filter(x -> x.id.equals(c.activityId)).findFirst().orElseThrow();
        JsonObject d = new JsonObject();
        d.addProperty("days", c.days);
        d.addProperty("name", a.person);
        d.addProperty("provider_name", a.provider);
        d.addProperty("activity_no", a.no);
        d.addProperty("activity_id", a.id);
        d.addProperty("activity_type", c.activityType);
        d.addProperty("start_date", c.start.atStartOfDay().atOffset(ZoneOffset.UTC).toString());
        d.addProperty("is_start_date_half_day", c.startHalfDay);
        d.addProperty("end_date", c.end.atStartOfDay().atOffset(ZoneOffset.UTC).toString());
        d.addProperty("is_end_date_half_day", c.endHalfDay);
        d.addProperty("remarks", c.remark);
        JsonArray images = new JsonArray();
        for (int i = 0; i < c.images.size(); i++) {
            images.add(server.baseUrl() + "api/v2/mc-images/" + c.id + "/" + i + "/" + c.imageNames.get(i) + "?key=" + c.key);
        }
        d.add("images", images);
        return d;
    }

    /** An MC's image ("{id}/{index}/{name}") for the holder of its link's key, or null (not found). */
    private byte[] image(String path, Map<String, String> params) {
        String[] parts = path.split("/");
        Certificate c = parts.length == 3 ? byId.get(parts[0]) : null;
        if (c == null || !c.key.equals(params.get("key")) || !parts[1].matches("\\d+")
                || Integer.parseInt(parts[1]) >= c.images.size()) {
            return null;
        }
        return c.images.get(Integer.parseInt(parts[1]));
    }

    private static JsonObject answer(String message) {
        JsonObject body = StubServer.status("success");
        body.addProperty("message", message);
        return body;
    }
}
