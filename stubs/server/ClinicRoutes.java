// Stand-in for the backend's clinic endpoints (part of StubServer, see there): the member's panel categories
// (the plan's, as DashboardRoutes works them out), the clinics near a point (sorted, filtered by category, country
// and opening hours, paged), the keyword search with its suggestions and each member's search history, a clinic's
// detail, and each member's favourites. The clinics (their categories by the dashboard's catalogue ids, opening
// hours, services, and what a visit may cost the plan: cap per visit and co-payment, which CheckInRoutes and
// PaymentRoutes read through server.clinics) and the members' favourites and history are seeded from clinics.json
// beside this file.
// Opening hours are read at the stand-in's clock (settable by tests).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sg.brasatix.data.model.PanelCategory;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class ClinicRoutes {
    /** The clinics' local time zone (Singapore and Malaysia keep the same time). */
    static final ZoneId ZONE = ZoneId.of("Asia/Singapore");
    static final List<String> DAYS = Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday");

    /** A clinic as clinics.json holds it; services are [id, name] pairs, hours "HH:mm-HH:mm" blocks by day. */
    static final class Clinic {
        String id;
        String name;
        String country;
        List<Integer> categories;
        double lat;
        double lng;
        String address;
        String location_name;
        String contact;
        String whatsapp;
        String website;
        Booking booking;
        String desc;
        List<String> doctors;
        List<List<Object>> services;
        Map<String, List<String>> hours;
        boolean open_24_hours;
        /** The most the plan pays for one visit (check-out, PaymentRoutes). */
        double capPerVisit;
        /** The fixed part of each visit's bill that the member pays himself. */
        double coPayment;

        /** The id as a number, as check-ins, check-outs and visits carry it. */
        int number() {
            return Integer.parseInt(id);
        }
    }

    /** How a clinic takes appointments: the app's action code (4: WhatsApp), its title, short text and full details. */
    static final class Booking {
        String action;
        String title;
        String text;
        String details;
    }

    static final class Data {
        List<Clinic> clinics;
        Map<String, List<String>> favourites;
        Map<String, List<String>> searchHistory;
    }

    private final StubServer server;
    private final List<Clinic> clinics;
    private final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, List<String>> searchHistory = new ConcurrentHashMap<>();
    private volatile Clock clock = Clock.system(ZONE);

    ClinicRoutes(StubServer server) {
        this.server = server;
        Data data;
        try {
            data = server.load("clinics.json", Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        clinics = data.clinics;
        data.favourites.forEach((member, ids) -> favourites.put(member, new LinkedHashSet<>(ids)));
        data.searchHistory.forEach((member, words) -> searchHistory.put(member, new ArrayList<>(words)));
        server.route("GET", "/api/v2/panel-categories", (p, e) -> server.success(activeCategories(e)));
        server.route("GET", "/api/v2/clinic/nearby-filter", this::nearby);
        server.route("GET", "/api/v2/clinic/search", this::search);
        server.route("GET", "/api/v2/clinic/search-autocomplete", this::autocomplete);
        server.route("GET", "/api/v2/clinic/search-history", this::history);
        server.route("GET", "/api/v2/clinic/delete-search-history", this::deleteHistory);
        server.route("GET", "/api/v2/clinic/favorites", this::favouriteList);
        server.route("GET", "/api/v2/clinic/favorites/add-remove/", this::toggleFavourite);
        server.route("GET", "/api/v2/clinic/", this::detail);
    }

    /** The time at which opening hours are read (the wall clock unless a test sets another). */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** The ids of a member's favourite clinics, in the order they were added. */
    public List<String> favourites(String memberId) {
        return new ArrayList<>(favourites.getOrDefault(memberId, Set.of()));
    }

    /** The clinic with that id, or null. */
    Clinic clinic(String id) {
        return clinics.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    /** A member's search keywords, newest first. */
    public List<String> searchHistory(String memberId) {
        return new ArrayList<>(searchHistory.getOrDefault(memberId, List.of()));
    }

    /** The categories of the member's plan, as home lists them. */
    private List<PanelCategory> activeCategories(HttpExchange exchange) {
        DashboardRoutes.Plan plan = server.dashboard.plan(server.signedIn(exchange).id);
        return plan == null ? List.of() : server.dashboard.panelCategories(plan);
    }

    private Object nearby(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        int category = Integer.parseInt(params.getOrDefault("category_id", "0"));
        Set<String> countries = codes(params.get("country"));
        Set<String> hours = codes(params.get("operating_hour"));
        LocalDateTime now = LocalDateTime.now(clock.withZone(ZONE));
        Predicate<Clinic> matches = c -> (category == 0 || c.categories.contains(category))
                && (countries.isEmpty() || countries.contains("SG".equals(c.country) ? "1" : "3"))
                && (hours.isEmpty() || (isOpen(c, now) ? hours.contains("open") : hours.contains("close"))
                        || (c.open_24_hours && hours.contains("is_24_hours")));
        boolean alphabetical = "alphabetical".equals(params.get("sort"));
        return page(member, params, matches, alphabetical);
    }

    private Object search(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        String typed = StubServer.blankToNull(params.get("keyword"));
        if (typed == null) {
            throw StubServer.error(422, "Please type a clinic's name, service or area.");
        }
        String keyword = typed.trim().toLowerCase(Locale.ROOT);
        List<String> history = searchHistory.computeIfAbsent(member.id, k -> new ArrayList<>());
        synchronized (history) {
            history.removeIf(keyword::equalsIgnoreCase);
            history.add(0, typed.trim());
        }
        Integer category = number(params.get("category_id"));
        Predicate<Clinic> matches = c -> (category == null || c.categories.contains(category)) && mentions(c, keyword);
        return page(member, params, matches, false);
    }

    private Object autocomplete(Map<String, String> params, HttpExchange exchange) {
        server.signedIn(exchange);
        String keyword = String.valueOf(params.get("keyword")).trim().toLowerCase(Locale.ROOT);
        Integer category = number(params.get("category_id"));
        JsonObject body = StubServer.status("success");
        body.add("data", server.gson.toJsonTree(clinics.stream()
                .filter(c -> (category == null || c.categories.contains(category)) && mentions(c, keyword))
                .map(c -> c.name).sorted().limit(10).collect(Collectors.toList())));
        return body;
    }

    private Object history(Map<String, String> params, HttpExchange exchange) {
        JsonObject body = StubServer.status("success");
        body.add("search_history", server.gson.toJsonTree(searchHistory(server.signedIn(exchange).id)));
        return body;
    }

    private Object deleteHistory(Map<String, String> params, HttpExchange exchange) {
        List<String> history = searchHistory.getOrDefault(server.signedIn(exchange).id, new ArrayList<>());
        synchronized (history) {
            history.removeAll(codes(params.get("keywords")));
        }
        JsonObject body = StubServer.status("success");
        body.addProperty("message", "Search history deleted.");
        return body;
    }

    private Object favouriteList(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        Set<String> ids = favourites.getOrDefault(member.id, Set.of());
        return page(member, params, c -> ids.contains(c.id), false);
    }

    private Object toggleFavourite(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        Clinic clinic = clinic(exchange, "/api/v2/clinic/favorites/add-remove/");
        Set<String> ids = favourites.computeIfAbsent(member.id, k -> new LinkedHashSet<>());
        boolean added;
        synchronized (ids) {
            added = ids.add(clinic.id) || !ids.remove(clinic.id);
        }
        JsonObject body = StubServer.status("success");
        body.addProperty("status_key", added ? "user_favourite_added_successfully" : "user_favourite_deleted_successfully");
        body.addProperty("message", added ? "Added to your favourites." : "Removed from your favourites.");
        return body;
    }

    private Object detail(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        Clinic clinic = clinic(exchange, "/api/v2/clinic/");
        LocalDateTime now = LocalDateTime.now(clock.withZone(ZONE));
        JsonObject data = new JsonObject();
        data.add("clinic", toJson(clinic, member, decimal(params.get("lat")), decimal(params.get("long")), now));
        JsonArray doctors = new JsonArray();
        for (String name : clinic.doctors) {
            JsonObject doctor = new JsonObject();
            doctor.addProperty("doctor_name", name);
            doctors.add(doctor);
        }
        data.add("doctors", doctors);
        data.add("clinic_services", services(clinic));
        JsonArray week = new JsonArray();
        for (String day : DAYS) {
            List<String> blocks = clinic.open_24_hours ? List.of("00:00-24:00") : hoursOn(clinic, day);
            JsonObject hours = new JsonObject();
            hours.addProperty("day", day);
            hours.add("operating_hour", server.gson.toJsonTree(blocks));
            hours.addProperty("active_block", day.equals(dayName(now)));
            hours.addProperty("24_hours", clinic.open_24_hours);
            hours.addProperty("closed", blocks.isEmpty());
            week.add(hours);
        }
        data.add("clinic_operating_hour_detail", week);
        return server.success(data);
    }

    /** The clinic that the path names after its prefix; 404 when there is none. */
    private Clinic clinic(HttpExchange exchange, String prefix) {
        Clinic clinic = clinic(exchange.getRequestURI().getPath().substring(prefix.length()));
        if (clinic == null) {
            throw StubServer.error(404, "We can't find this clinic.");
        }
        return clinic;
    }

    /** One page of the matching clinics: nearest first when a point is given (unless alphabetical), else by name. */
    private JsonObject page(StubServer.Member member, Map<String, String> params, Predicate<Clinic> matches, boolean alphabetical) {
        Double lat = decimal(params.get("lat"));
        Double lng = decimal(params.get("long"));
        Comparator<Clinic> order = lat == null || lng == null || alphabetical
                ? Comparator.comparing(c -> c.name)
                : Comparator.comparingDouble(c -> distanceKm(lat, lng, c));
        List<Clinic> found = clinics.stream().filter(matches).sorted(order).collect(Collectors.toList());
        int perPage = Math.max(1, Integer.parseInt(params.getOrDefault("perPage", "20")));
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        LocalDateTime now = LocalDateTime.now(clock.withZone(ZONE));
        JsonArray rows = new JsonArray();
        found.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(c -> rows.add(toJson(c, member, lat, lng, now)));
        JsonObject clinicsPage = new JsonObject();
        clinicsPage.add("data", rows);
        JsonObject setting = new JsonObject();
        setting.addProperty("show_country", true);
        setting.addProperty("show_24_hrs", clinics.stream().anyMatch(c -> c.open_24_hours));
        JsonObject body = StubServer.status("success");
        body.addProperty("no_of_pages", (found.size() + perPage - 1) / perPage);
        body.addProperty("provider_count", found.size());
        body.add("filter_setting", setting);
        body.add("clinics", clinicsPage);
        return body;
    }

    /** Whether the clinic's name, area, categories or services hold the (lower-case) keyword. */
    private boolean mentions(Clinic c, String keyword) {
        List<String> words = new ArrayList<>(List.of(c.name, c.location_name));
        words.addAll(categoryNames(c));
        c.services.forEach(s -> words.add((String) s.get(1)));
        return words.stream().anyMatch(w -> w.toLowerCase(Locale.ROOT).contains(keyword));
    }

    private JsonObject toJson(Clinic c, StubServer.Member member, Double lat, Double lng, LocalDateTime now) {
        JsonObject o = new JsonObject();
        o.addProperty("clinic_id", c.id);
        o.addProperty("clinic_name", c.name);
        o.addProperty("clinic_contact_no", c.contact);
        o.addProperty("clinic_whatsapp_no", c.whatsapp);
        o.addProperty("clinic_website", c.website);
        o.addProperty("clinic_address", c.address);
        o.addProperty("address_str", c.address);
        o.addProperty("clinic_lat", c.lat);
        o.addProperty("clinic_lng", c.lng);
        o.addProperty("clinic_desc", c.desc);
        o.addProperty("clinic_has_appt", c.booking == null ? 0 : 1);
        if (c.booking != null) {
            o.addProperty("clinic_appt_action", c.booking.action);
            o.addProperty("clinic_appt_title", c.booking.title);
            o.addProperty("clinic_appt_short_desc", c.booking.text);
            o.addProperty("clinic_appt_content", c.booking.details);
        }
        o.addProperty("categories_str", String.join(", ", categoryNames(c)));
        o.add("services", services(c));
        boolean open = isOpen(c, now);
        o.addProperty("currently_open", open);
        o.addProperty("current_time_block", c.open_24_hours ? "24 hours" : hoursOn(c, dayName(now)).stream()
                .filter(b -> !LocalTime.parse(b.substring(6).replace("24:00", "23:59")).isBefore(now.toLocalTime()))
                .findFirst().orElse(null));
        o.addProperty("location_name", c.location_name);
        if (lat != null && lng != null) {
            o.addProperty("distance_string", String.format(Locale.ROOT, "%.1f km", distanceKm(lat, lng, c)));
        }
        o.addProperty("is_favorite", favourites.getOrDefault(member.id, Set.of()).contains(c.id));
        return o;
    }

    /** The names of the clinic's categories, in the dashboard's catalogue. */
    private List<String> categoryNames(Clinic c) {
        return c.categories.stream().map(id -> server.dashboard.category(id).name).collect(Collectors.toList());
    }

    private JsonArray services(Clinic c) {
        JsonArray services = new JsonArray();
        for (List<Object> s : c.services) {
            JsonObject service = new JsonObject();
            service.addProperty("service_id", ((Number) s.get(0)).intValue());
            service.addProperty("clinic_service_name", (String) s.get(1));
            services.add(service);
        }
        return services;
    }

    /** Open when it is open round the clock or the time falls in one of the day's blocks. */
    static boolean isOpen(Clinic c, LocalDateTime now) {
        if (c.open_24_hours) {
            return true;
        }
        LocalTime time = now.toLocalTime();
        for (String block : hoursOn(c, dayName(now))) {
            LocalTime from = LocalTime.parse(block.substring(0, 5));
            String end = block.substring(6);
            if (!time.isBefore(from) && (end.equals("24:00") || time.isBefore(LocalTime.parse(end)))) {
                return true;
            }
        }
        return false;
    }

    static List<String> hoursOn(Clinic c, String day) {
        return c.hours == null ? List.of() : c.hours.getOrDefault(day, List.of());
    }

    static String dayName(LocalDateTime time) {
        return time.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    /** The great-circle distance in kilometres. */
    static double distanceKm(double lat, double lng, Clinic c) {
        double dLat = Math.toRadians(c.lat - lat), dLng = Math.toRadians(c.lng - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(c.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A comma-separated list's items ("" or absent: none). */
    static Set<String> codes(String list) {
        return list == null || list.isBlank() ? Set.of()
                : Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
    }

    /** A whole-number parameter; null when absent or not a number (the app sends "null" for no category). */
    static Integer number(String value) {
        Double d = decimal(value);
        return d == null ? null : d.intValue();
    }

    static Double decimal(String value) {
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
