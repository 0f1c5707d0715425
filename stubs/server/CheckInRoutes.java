// Part of the backend stand-in (see StubServer): checking in at a panel clinic by its QR code, the check-in's
// detail and its cancelling (api/v2/clinic/checkin/...). The clinics are ClinicRoutes' (server.clinics, from
// clinics.json), each with its categories, services, cap per visit and co-payment; the open check-in is the
// member's plan's (DashboardRoutes), one per member: the member himself or one of his dependants at one clinic,
// until it is cancelled or paid at check-out.
package server;

import com.sg.brasatix.data.model.CheckInDetail;
import com.sun.net.httpserver.HttpExchange;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

public final class CheckInRoutes {
    static final DateTimeFormatter VISIT_TIME = DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH);

    private final StubServer server;

    CheckInRoutes(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v2/clinic/checkin/detail/", this::detail);
        server.route("GET", "/api/v2/clinic/checkin/cancel/", this::cancel);
        server.route("GET", "/api/v2/clinic/checkin/", this::checkIn);
    }

    /** The clinic with that id, or null. */
    ClinicRoutes.Clinic clinic(int id) {
        return server.clinics.clinic(String.valueOf(id));
    }

    /** The clinic that the request's last path segment names; 404 for an unknown one. */
    ClinicRoutes.Clinic clinicOf(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        ClinicRoutes.Clinic clinic = server.clinics.clinic(path.substring(path.lastIndexOf('/') + 1));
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

    /** The member's scheme that pays for the clinic's first category that the plan covers, or null. */
    static DashboardRoutes.Scheme schemeFor(DashboardRoutes.Plan plan, ClinicRoutes.Clinic clinic) {
        return clinic.categories.stream().flatMap(c -> plan.schemes.stream().filter(s -> s.categoryIds.contains(c)))
                .findFirst().orElse(null);
    }

    private Object checkIn(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        DashboardRoutes.Plan plan = planOf(server, member);
        ClinicRoutes.Clinic clinic = clinicOf(exchange);
        String dependantId = StubServer.blankToNull(params.get("dependant_id"));
        if (dependantId != null && plan.dependant(dependantId) == null) {
            throw StubServer.error(404, "This member has no such dependant.");
        }
        if (schemeFor(plan, clinic) == null) {
            throw StubServer.error(422, "Your plan does not cover visits to " + clinic.name + ".");
        }
        DashboardRoutes.CheckIn open = plan.checkIn;
        if (open != null) {
            ClinicRoutes.Clinic at = clinic(open.clinicId);
            throw StubServer.error(422, "You are already checked in at " + (at != null ? at.name : "a clinic")
                    + ". Check out or cancel that visit first.");
        }
        DashboardRoutes.CheckIn checkIn = new DashboardRoutes.CheckIn();
        checkIn.clinicId = clinic.number();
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
        ClinicRoutes.Clinic clinic = clinicOf(exchange);
        DashboardRoutes.CheckIn open = plan.checkIn;
        if (open == null || open.clinicId != clinic.number()) {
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
        ClinicRoutes.Clinic clinic = clinicOf(exchange);
        if (plan.checkIn == null || plan.checkIn.clinicId != clinic.number()) {
            throw StubServer.error(404, "There is no check-in at " + clinic.name + " to cancel.");
        }
        plan.checkIn = null;
        com.google.gson.JsonObject body = StubServer.status("success");
        body.addProperty("message", "Your visit to " + clinic.name + " is cancelled.");
        return body;
    }
}
