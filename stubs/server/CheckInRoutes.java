// Part of the backend stand-in (see StubServer): checking in at a panel clinic by its QR code, the check-in's
// detail and its cancelling (api/v2/clinic/checkin/...). The clinics come from checkin-clinics.json beside it,
// keyed by clinic id; the open check-in is the member's plan's (DashboardRoutes), one per member: the member
// himself or one of his dependants at one clinic, until it is cancelled or paid at check-out.
package server;

import com.google.gson.reflect.TypeToken;
import com.sg.brasatix.data.model.CheckInDetail;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CheckInRoutes {
    /** A panel clinic: its name, country, the panel category it serves, its services, what a visit may cost the plan. */
    public static final class Clinic {
        public int id;
        public String name;
        public String country;
        public int category;
        public String address;
        /** Each service as [id, name]. */
        public List<List<Object>> services;
        /** The most the plan pays for one visit. */
        public double capPerVisit;
        /** The fixed part of each visit's bill that the member pays himself. */
        public double coPayment;
    }

    static final DateTimeFormatter VISIT_TIME = DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH);

    private final StubServer server;
    private final Map<String, Clinic> clinics;

    CheckInRoutes(StubServer server) throws IOException {
        this.server = server;
        clinics = server.load("checkin-clinics.json", new TypeToken<Map<String, Clinic>>() { }.getType());
        clinics.forEach((id, c) -> c.id = Integer.parseInt(id));
        server.route("GET", "/api/v2/clinic/checkin/detail/", this::detail);
        server.route("GET", "/api/v2/clinic/checkin/cancel/", this::cancel);
        server.route("GET", "/api/v2/clinic/checkin/", this::checkIn);
    }

    /** The clinic with that id, or null. */
    public Clinic clinic(int id) {
        return clinics.get(String.valueOf(id));
    }

    /** The clinic that the request's last path segment names; 404 for an unknown one. */
    Clinic clinicOf(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1);
        Clinic clinic = id.matches("\\d{1,9}") ? clinic(Integer.parseInt(id)) : null;
        if (clinic == null) {
            throw StubServer.error(404, "This clinic is not on the plan's panel.");
        }
        return clinic;
    }

    static DashboardRoutes.Plan planOf(StubServer server, StubServer.Member member) {
        DashboardRoutes.Plan plan = server.dashboard.plan(member.id);
        if (plan == null) {
            throw StubServer.error(404, "This member has no plan.");
        }
        return plan;
    }

    /** The member's scheme that pays for the clinic's category, or null. */
    static DashboardRoutes.Scheme schemeFor(DashboardRoutes.Plan plan, Clinic clinic) {
        return plan.schemes.stream().filter(s -> s.categoryIds.contains(clinic.category)).findFirst().orElse(null);
    }

    private Object checkIn(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        DashboardRoutes.Plan plan = planOf(server, member);
        Clinic clinic = clinicOf(exchange);
        String dependantId = StubServer.blankToNull(params.get("dependant_id"));
        if (dependantId != null && plan.dependant(dependantId) == null) {
            throw StubServer.error(404, "This member has no such dependant.");
        }
        if (schemeFor(plan, clinic) == null) {
            throw StubServer.error(422, "Your plan does not cover visits to " + clinic.name + ".");
        }
        DashboardRoutes.CheckIn open = plan.checkIn;
        if (open != null) {
            Clinic at = clinic(open.clinicId);
            throw StubServer.error(422, "You are already checked in at " + (at != null ? at.name : "a clinic")
                    + ". Check out or cancel that visit first.");
        }
        DashboardRoutes.CheckIn checkIn = new DashboardRoutes.CheckIn();
        checkIn.clinicId = clinic.id;
        checkIn.dependantId = dependantId;
        checkIn.at = LocalDateTime.now();
        plan.checkIn = checkIn;
        com.google.gson.JsonObject body = StubServer.status("success");
        body.addProperty("status_key", "register_success");
        body.addProperty("message", "You are checked in at " + clinic.name + ".");
        return body;
    }

    private Object detail(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        DashboardRoutes.Plan plan = planOf(server, member);
        Clinic clinic = clinicOf(exchange);
        DashboardRoutes.CheckIn open = plan.checkIn;
        if (open == null || open.clinicId != clinic.id) {
            throw StubServer.error(404, "There is no check-in at " + clinic.name + ".");
        }
        DashboardRoutes.Dependant dependant = open.dependantId == null ? null : plan.dependant(open.dependantId);
        DashboardRoutes.Scheme scheme = schemeFor(plan, clinic);
        double cap = scheme == null ? 0 : Math.min(clinic.capPerVisit, scheme.balance());
        return server.success(new CheckInDetail(dependant != null ? dependant.name : member.name,
                dependant != null ? dependant.relationship : "Self", dependant != null ? dependant.dob : member.dob,
                open.at == null ? null : open.at.format(VISIT_TIME), clinic.name, cap, plan.currency, null));
    }

    private Object cancel(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        DashboardRoutes.Plan plan = planOf(server, member);
        Clinic clinic = clinicOf(exchange);
        if (plan.checkIn == null || plan.checkIn.clinicId != clinic.id) {
            throw StubServer.error(404, "There is no check-in at " + clinic.name + " to cancel.");
        }
        plan.checkIn = null;
        com.google.gson.JsonObject body = StubServer.status("success");
        body.addProperty("message", "Your visit to " + clinic.name + " is cancelled.");
        return body;
    }
}
