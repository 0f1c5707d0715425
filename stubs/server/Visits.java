// Part of the backend stand-in (see StubServer): the visits paid at panel clinics, a list per member, which the
// payment routes add to at check-out and the activities list reads.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Visits {
    /** A paid visit: who visited (the member, or a dependant of his), where, when, for what, and the amounts. */
    public static final class Visit {
        public String id;
        public String member;
        /** The dependant who visited; null when the member did. */
        public String dependant;
        public int clinic;
        public String clinicName;
        /** The clinic's panel category that the visit went under (the paying scheme's) and that scheme, null for none. */
        public int category;
        public Integer scheme;
        /** The check-out's date and time, ISO (2026-12-16T10:15:00). */
        public String date;
        public List<String> services = new ArrayList<>();
        public String currency;
        public double billed;
        /** What the plan paid from the scheme's balance. */
        public double covered;
        /** What the member paid at the clinic. */
        public double coPay;
        public String status;
    }

    private final Map<String, List<Visit>> byMember = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger(5001);

    /** The member's visits (his own and his dependants'), oldest first. */
    public List<Visit> of(String memberId) {
        return byMember.getOrDefault(memberId, List.of());
    }

    /** Records the visit under its member, giving it the next id. */
    Visit add(Visit visit) {
        visit.id = String.valueOf(next.getAndIncrement());
        byMember.computeIfAbsent(visit.member, k -> new ArrayList<>()).add(visit);
        return visit;
    }
}
