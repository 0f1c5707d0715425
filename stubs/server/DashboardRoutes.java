// Stand-in for the backend's home dashboard (api/v2/dashboard), part of the StubServer beside it. It holds each
// member's plan, seeded from dashboard.json beside it: the schemes with their limits and what is used, the panel
// categories they cover, the dependants, a pending check-in, when the password was last changed, the employer's
// look (whitelabel). Other areas' routes look a member's plan up through plan(memberId) and change it there (a
// check-in, a claim), so the home screen reads what they did. It answers in the app's own dashboard model, so the
// keys are the ones Gson reads.
package server;

import com.sg.brasatix.data.model.BenefitInfo;
import com.sg.brasatix.data.model.LandingResponse;
import com.sg.brasatix.data.model.PanelCategory;
import com.sg.brasatix.data.model.WhitelabelData;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DashboardRoutes {
    /** A password stays valid this many days after it was set; home warns in the last days of it. */
    static final int PASSWORD_VALID_DAYS = 90;
    static final int PASSWORD_WARNING_DAYS = 14;

    /** A panel category of clinics (general practice, dental, ...). */
    public static final class Category {
        public int id;
        public String name;
        public String image;
    }

    /** One scheme of a member's plan: the panel categories it pays for, its limit and what is used of it. */
    public static final class Scheme {
        public int id;
        public String code;
        public String name;
        public List<Integer> categoryIds = new ArrayList<>();
        public double limit;
        public double used;
        /** Whether bills from outside the panel can be claimed from it (e-claims). */
        public boolean claimable;

        public double balance() {
            return Math.max(0, limit - used);
        }
    }

    public static final class Dependant {
        public String id;
        public String name;
        public String relationship;
        public String dob;
    }

    /** A check-in at a panel clinic not yet checked out; dependantId null when the member checked in himself. */
    public static final class CheckIn {
        public int clinicId;
        public String dependantId;
        /** When the member checked in (set by the check-in route). */
        public transient LocalDateTime at;
    }

    /** What the backend knows of a member's plan. */
    public static final class Plan {
        public String currency;
        public int passwordAgeDays;
        /** The day the password was last set; from passwordAgeDays when the data is read. */
        public transient LocalDate passwordChangedOn;
        public boolean canSubmitMc;
        public boolean showHowTo;
        public boolean showActivity;
        public Integer consultCategoryId;
        public String teleConsultUrl;
        public List<Scheme> schemes = new ArrayList<>();
        public List<Dependant> dependants = new ArrayList<>();
        public CheckIn checkIn;
        /** The employer's look for the app (colour, logos), or null for the app's own. */
        public WhitelabelData whitelabel;

        public Dependant dependant(String id) {
            return dependants.stream().filter(d -> d.id.equals(id)).findFirst().orElse(null);
        }

        /** Days until the password expires, 0 once it has. */
        public long passwordDaysLeft() {
            return Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), passwordChangedOn.plusDays(PASSWORD_VALID_DAYS)));
        }
    }

    static final class Data {
        List<Category> categories;
        Map<String, Plan> plans;
    }

    private final StubServer server;
    private final Data data;

    DashboardRoutes(StubServer server) throws IOException {
        this.server = server;
        data = server.load("dashboard.json", Data.class);
        for (Plan plan : data.plans.values()) {
            plan.passwordChangedOn = LocalDate.now().minusDays(plan.passwordAgeDays);
        }
        server.route("GET", "/api/v2/dashboard", this::dashboard);
    }

    /** The plan of a member (by the member's id), or null. */
    public Plan plan(String memberId) {
        return data.plans.get(memberId);
    }

    public Category category(int id) {
        return data.categories.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    /** The categories the member's schemes cover, in the catalogue's order; active while a scheme has balance. */
    public List<PanelCategory> panelCategories(Plan plan) {
        List<PanelCategory> list = new ArrayList<>();
        for (Category c : data.categories) {
            boolean covered = false, active = false;
            for (Scheme s : plan.schemes) {
                if (s.categoryIds.contains(c.id)) {
                    covered = true;
                    active |= s.balance() > 0;
                }
            }
            if (covered) {
                list.add(new PanelCategory(c.id, c.image, c.name, active));
            }
        }
        return list;
    }

    private Object dashboard(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        Plan plan = plan(member.id);
        if (plan == null) {
            throw StubServer.error(404, "This member has no plan.");
        }
        String dependantId = StubServer.blankToNull(params.get("dependant_id"));
        Dependant dependant = dependantId == null ? null : plan.dependant(dependantId);
        if (dependantId != null && dependant == null) {
            throw StubServer.error(404, "This member has no such dependant.");
        }
        List<PanelCategory> categories = panelCategories(plan);
        boolean anyActive = categories.stream().anyMatch(PanelCategory::getActive);
        boolean claimable = plan.schemes.stream().anyMatch(s -> s.claimable);
        boolean canClaim = plan.schemes.stream().anyMatch(s -> s.claimable && s.balance() > 0);
        String reason = canClaim ? null : claimable ? "Your e-claim balance is used up." : "Your plan does not cover e-claims.";
        CheckIn checkIn = plan.checkIn;
        Dependant checkedIn = checkIn == null || checkIn.dependantId == null ? null : plan.dependant(checkIn.dependantId);
        long daysLeft = plan.passwordDaysLeft();
        PanelCategory consult = null;
        for (PanelCategory c : categories) {
            if (plan.consultCategoryId != null && plan.consultCategoryId.equals(c.getCategoryId())) {
                consult = c;
            }
        }
        return new LandingResponse(dependant != null ? dependant.name : member.name,
                checkIn != null, checkIn != null ? checkIn.clinicId : null,
                checkIn == null ? null : checkedIn != null ? checkedIn.name : member.name,
                checkIn != null ? checkIn.dependantId : null,
                canClaim, reason, plan.currency, plan.dependants.size(),
                anyActive, checkIn != null,
                benefitInfo(plan), plan.canSubmitMc, plan.whitelabel,
                daysLeft <= PASSWORD_WARNING_DAYS, (int) daysLeft,
                categories, member.mobile != null, member.email != null,
                consult, plan.teleConsultUrl, !categories.isEmpty(), !categories.isEmpty(),
                plan.showHowTo, plan.showActivity, member.mobile == null);
    }

    /** What is left of the plan: the total balance, and the schemes with nothing left. */
    private static BenefitInfo benefitInfo(Plan plan) {
        if (plan.schemes.isEmpty()) {
            return new BenefitInfo(false, null, null, null);
        }
        double left = plan.schemes.stream().mapToDouble(Scheme::balance).sum();
        List<String> usedUp = new ArrayList<>();
        for (Scheme s : plan.schemes) {
            if (s.balance() <= 0) {
                usedUp.add(s.name);
            }
        }
        String desc = String.format(Locale.ROOT, "%s %,.2f left across %d schemes", plan.currency, left, plan.schemes.size());
        return new BenefitInfo(true, "Your plan balance", desc, usedUp.isEmpty() ? null : "* No balance left: " + String.join(", ", usedUp));
    }
}
