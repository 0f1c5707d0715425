// Part of the backend stand-in (see StubServer): paying for a visit at a panel clinic from the plan's benefit
// balance (api/v2/clinic/checkout/...): the open check-in's detail with the clinic's services, the bill's split
// into what the scheme covers and what the member pays, and the payment, which closes the check-in, lowers the
// scheme's balance and records the visit (Visits). The bill's split: the member pays the clinic's fixed
// co-payment; the scheme covers the rest up to the clinic's cap per visit and the scheme's balance left; the
// member pays whatever it does not cover.
package server;

import com.sg.brasatix.data.model.CheckOutContinue;
import com.sg.brasatix.data.model.CheckOutDetail;
import com.sg.brasatix.data.model.CheckOutTransaction;
import com.sg.brasatix.data.model.ClinicServiceData;
import com.sg.brasatix.data.model.ClinicServiceList;
import com.sun.net.httpserver.HttpExchange;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PaymentRoutes {
    /** A bill split between the scheme and the member. */
    static final class Split {
        double billed;
        double covered;
        double coPay;
        String capText;
        String coPaymentText;
    }

    /** A transaction's time as the receipt reads it. */
    static final DateTimeFormatter TXN_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final CheckInRoutes checkIns;
    /** The services each member's bill was for, as the continue step named them (by member id). */
    private final Map<String, List<String>> billedServices = new ConcurrentHashMap<>();

    PaymentRoutes(StubServer server, CheckInRoutes checkIns) {
        this.server = server;
        this.checkIns = checkIns;
        server.route("POST", "/api/v2/clinic/checkout/continue/", this::checkoutContinue);
        server.route("POST", "/api/v2/clinic/checkout/pay-now/", this::payNow);
        server.route("GET", "/api/v2/clinic/checkout/", this::detail);
    }

    /** A check-out request: the signed-in member, his plan, the clinic of the path and his open check-in there. */
    private final class CheckOut {
        final StubServer.Member member;
        final DashboardRoutes.Plan plan;
        final ClinicRoutes.Clinic clinic;
        final DashboardRoutes.CheckIn checkIn;

        /** 422 when the member is not checked in at the path's clinic. */
        CheckOut(HttpExchange exchange) {
            member = server.signedIn(exchange);
            plan = CheckInRoutes.planOf(server, member);
            clinic = checkIns.clinicOf(exchange);
            checkIn = plan.checkIn;
            if (checkIn == null || checkIn.clinicId != clinic.number()) {
                throw StubServer.error(422, "You are not checked in at " + clinic.name + ".");
            }
        }

        /** Who visits: the member, or the dependant he checked in. */
        String visitor() {
            DashboardRoutes.Dependant dependant = checkIn.dependantId == null ? null : plan.dependant(checkIn.dependantId);
            return dependant != null ? dependant.name : member.name;
        }
    }

    private static String money(String currency, double amount) {
        return String.format(Locale.ROOT, "%s %,.2f", currency, amount);
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** How a bill of that amount at that clinic splits for the plan as it stands. */
    static Split split(DashboardRoutes.Plan plan, ClinicRoutes.Clinic clinic, double amount) {
        DashboardRoutes.Scheme scheme = CheckInRoutes.schemeFor(plan, clinic);
        double balance = scheme == null ? 0 : scheme.balance();
        double coPayment = Math.min(clinic.coPayment, amount);
        Split split = new Split();
        split.billed = cents(amount);
        split.covered = cents(Math.min(amount - coPayment, Math.min(clinic.capPerVisit, balance)));
        split.coPay = cents(amount - split.covered);
        split.capText = money(plan.currency, clinic.capPerVisit) + " per visit";
        double over = split.coPay - coPayment;
        if (over > 0) {
            boolean overCap = amount - coPayment > clinic.capPerVisit && clinic.capPerVisit <= balance;
            split.coPaymentText = money(plan.currency, coPayment) + " per visit, and the " + money(plan.currency, over)
                    + (overCap ? " over the cap per visit" : " over your balance of " + money(plan.currency, balance));
        } else if (coPayment > 0) {
            split.coPaymentText = money(plan.currency, coPayment) + " per visit";
        }
        return split;
    }

    /** The bill's amount as the app sends it; 422 for none. */
    private static double amount(Map<String, String> params) {
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(params.get("full_bill_amount")));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (!(amount > 0)) {
            throw StubServer.error(422, "Please enter the bill's amount.");
        }
        return amount;
    }

    private Object detail(Map<String, String> params, HttpExchange exchange) {
        CheckOut v = new CheckOut(exchange);
        DashboardRoutes.Plan plan = v.plan;
        ClinicRoutes.Clinic clinic = v.clinic;
        DashboardRoutes.Scheme scheme = CheckInRoutes.schemeFor(plan, clinic);
        List<ClinicServiceData> services = new ArrayList<>();
        for (List<Object> s : clinic.services) {
            services.add(new ClinicServiceData(((Number) s.get(0)).intValue(), (String) s.get(1)));
        }
        return server.success(new CheckOutDetail(clinic.number(), clinic.name, scheme == null ? 0.0 : scheme.balance(),
                new ClinicServiceList(services), null, plan.currency, null));
    }

    private Object checkoutContinue(Map<String, String> params, HttpExchange exchange) {
        CheckOut v = new CheckOut(exchange);
        ClinicRoutes.Clinic clinic = v.clinic;
        double amount = amount(params);
        List<String> names = new ArrayList<>();
        String ids = StubServer.blankToNull(params.get("service_id"));
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            String name = clinic.services.stream().filter(s -> String.valueOf(((Number) s.get(0)).intValue()).equals(id.trim()))
                    .map(s -> (String) s.get(1)).findFirst().orElse(null);
            if (name == null) {
                throw StubServer.error(422, clinic.name + " has no such service.");
            }
            names.add(name);
        }
        billedServices.put(v.member.id, names);
        Split split = split(v.plan, clinic, amount);
        return server.success(new CheckOutContinue(v.plan.currency, split.covered, split.coPay, v.visitor(),
                null, split.capText, split.coPaymentText));
    }

    private Object payNow(Map<String, String> params, HttpExchange exchange) {
        CheckOut v = new CheckOut(exchange);
        DashboardRoutes.Plan plan = v.plan;
        ClinicRoutes.Clinic clinic = v.clinic;
        double amount = amount(params);
        Split split = split(plan, clinic, amount);
        DashboardRoutes.Scheme scheme = CheckInRoutes.schemeFor(plan, clinic);
        if (scheme != null) {
            scheme.used = cents(scheme.used + split.covered);
        }
        plan.checkIn = null;
        Visits.Visit visit = new Visits.Visit();
        visit.member = v.member.id;
        visit.dependant = v.checkIn.dependantId;
        visit.clinic = clinic.number();
        visit.clinicName = clinic.name;
        visit.category = clinic.categories.stream().filter(c -> scheme == null || scheme.categoryIds.contains(c)).findFirst().orElse(0);
        visit.scheme = scheme == null ? null : scheme.id;
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        visit.date = now.toString();
        List<String> services = billedServices.remove(v.member.id);
        visit.services = services != null ? services : List.of();
        visit.currency = plan.currency;
        visit.billed = split.billed;
        visit.covered = split.covered;
        visit.coPay = split.coPay;
        visit.status = "paid";
        server.visits.add(visit);
        return server.success(new CheckOutTransaction(visit.id, "TXN-" + visit.id, split.billed, clinic.name,
                now.format(TXN_TIME), split.covered, split.coPay, v.visitor(),
                plan.canSubmitMc, null, split.capText, split.coPaymentText));
    }
}
