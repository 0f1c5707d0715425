// Part of the backend stand-in (see StubServer): the signed-in member's family (api/v2/dependants), from the
// member's plan that DashboardRoutes keeps. It answers in the app's own model (DependantsResponse): the member
// and the dependants, each with whether the plan lets them visit panel clinics.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.util.Map;

public final class DependantRoutes {
    private final StubServer server;

    DependantRoutes(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v2/dependants", this::dependants);
    }

    private Object dependants(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        DashboardRoutes.Plan plan = server.dashboard.plan(member.id);
        if (plan == null) {
            throw StubServer.error(404, "This member has no plan.");
        }
        // The family shares the plan: its panel schemes cover each of them.
        boolean hasPanel = !server.dashboard.panelCategories(plan).isEmpty();
        JsonObject user = new JsonObject();
        user.addProperty("user_id", Integer.parseInt(member.id));
        user.addProperty("user_name", member.name);
        user.addProperty("user_dob", member.dob);
        user.addProperty("has_panel", hasPanel);
        JsonArray list = new JsonArray();
        for (DashboardRoutes.Dependant d : plan.dependants) {
            JsonObject dep = new JsonObject();
            dep.addProperty("dep_id", d.id);
            dep.addProperty("dep_name", d.name);
            dep.addProperty("dep_dob", d.dob);
            dep.addProperty("dep_relationship_text", d.relationship);
            dep.addProperty("has_panel", hasPanel);
            list.add(dep);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        JsonObject body = StubServer.status("success");
        body.add("user", user);
        body.add("dependants", data);
        return body;
    }
}
