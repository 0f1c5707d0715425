// Stand-in for the backend's account endpoints (part of StubServer, see there): the signed-in member's profile
// update (name, date of birth; the mobile number only as it stands, a new one goes through the one-time code),
// the password change (only with the right current password, a new one that meets the rules and is repeated),
// and the SMS two-factor setting: each member's own flag and the company's, seeded from accounts.json beside
// this file (keyed by member id). Where the company has turned two-factor on, it stays on for its members. With
// two-factor on, a right password at login gives no session yet: the code sent for it (OtpRoutes, sms_2fa) does.
package server;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountRoutes {
    /** One member's two-factor settings as accounts.json holds them. */
    public static final class TwoFactor {
        public boolean corp_sms_2fa_enabled;
        public boolean user_sms_2fa_enabled;
    }

    private final StubServer server;
    private final Map<String, TwoFactor> twoFactor;
    /** The login id tokens whose password was right and whose two-factor code is still to come. */
    private final Set<String> awaitingCode = ConcurrentHashMap.newKeySet();

    AccountRoutes(StubServer server) {
        this.server = server;
        try {
            twoFactor = server.load("accounts.json", new TypeToken<Map<String, TwoFactor>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.route("POST", "/api/v2/user/update_profile", this::updateProfile);
        server.route("POST", "/api/v2/user/update_password", this::updatePassword);
        server.route("GET", "/api/v2/settings/check-sms-2fa", (p, e) -> settings(server.signedIn(e)));
        server.route("POST", "/api/v2/settings/enable-sms-2fa", this::enableSms2fa);
    }

    /** The member's two-factor settings (a member with none seeded starts with it off). */
    public TwoFactor twoFactor(String memberId) {
        return twoFactor.computeIfAbsent(memberId, id -> new TwoFactor());
    }

    /** Whether a login of this member needs a one-time code after the password. */
    public boolean requiresCode(StubServer.Member member) {
        TwoFactor t = twoFactor(member.id);
        return t.corp_sms_2fa_enabled || t.user_sms_2fa_enabled;
    }

    /** A right password where a code is required: no session yet, the app asks for the code (sms_2fa) first. */
    JsonObject codeFirst(String idToken) {
        awaitingCode.add(idToken);
        JsonObject body = StubServer.status("success");
        body.addProperty("sms_2fa_enabled", true);
        return body;
    }

    /** Refuses a two-factor code for a login whose password has not been checked. */
    void passwordChecked(String idToken) {
        if (idToken == null || !awaitingCode.contains(idToken)) {
            throw StubServer.error(422, "Please log in with your password first.");
        }
    }

    private Object updateProfile(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        String name = StubServer.blankToNull(params.get("user_name"));
        String dob = StubServer.blankToNull(params.get("user_dob"));
        String phone = StubServer.digits(params.get("user_phone_no"));
        if (dob != null) {
            try {
                if (LocalDate.parse(dob).isAfter(LocalDate.now())) {
                    throw StubServer.error(422, "The date of birth can't be in the future.");
                }
            } catch (DateTimeParseException e) {
                throw StubServer.error(422, "The date of birth must be a date (yyyy-MM-dd).");
            }
        }
        if (phone != null && !phone.equals(StubServer.digits(member.mobile))) {
            throw StubServer.error(422, "A new mobile number is changed with a one-time code sent to it.");
        }
        if (name != null) {
            member.name = name.trim();
        }
        if (dob != null) {
            member.dob = dob;
        }
        return server.user(params, exchange);
    }

    private Object updatePassword(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        String password = params.get("new_password");
        if (member.password == null || !member.password.equals(params.get("current_password"))) {
            throw StubServer.error(422, "invalid_password", "The current password is incorrect.");
        }
        if (!meetsRules(password) || !password.equals(params.get("new_password_confirmation"))) {
            throw StubServer.error(422, "The new password must meet the rules and be typed the same twice.");
        }
        if (password.equals(member.password)) {
            throw StubServer.error(422, "The new password must differ from the current one.");
        }
        server.setPassword(member, password);
        JsonObject body = StubServer.status("success");
        body.addProperty("status_key", "user_password_saved_successfully");
        body.addProperty("message", "Your password has been updated.");
        return body;
    }

    /** The rules the app shows: at least 8 characters, an upper- and a lower-case letter, a digit, a symbol. */
    static boolean meetsRules(String p) {
        return p != null && p.length() >= 8 && p.chars().anyMatch(Character::isUpperCase)
                && p.chars().anyMatch(Character::isLowerCase) && p.chars().anyMatch(Character::isDigit)
                && p.chars().anyMatch(c -> !Character.isLetterOrDigit(c) && !Character.isWhitespace(c));
    }

    private Object enableSms2fa(Map<String, String> params, HttpExchange exchange) {
        StubServer.Member member = server.signedIn(exchange);
        String enable = params.get("enable_sms_2fa");
        TwoFactor t = twoFactor(member.id);
        if (!"true".equals(enable) && !"false".equals(enable)) {
            throw StubServer.error(422, "enable_sms_2fa must be true or false.");
        }
        if (t.corp_sms_2fa_enabled) {
            throw StubServer.error(422, "Your company has turned two-factor authentication on.");
        }
        if (member.mobile == null) {
            throw StubServer.error(422, "Add a mobile number before turning on two-factor authentication.");
        }
        t.user_sms_2fa_enabled = Boolean.parseBoolean(enable);
        return settings(member);
    }

    /** The settings as the app reads them (a bare object, no envelope). */
    private JsonObject settings(StubServer.Member member) {
        TwoFactor t = twoFactor(member.id);
        JsonObject body = new JsonObject();
        body.addProperty("corp_sms_2fa_enabled", t.corp_sms_2fa_enabled);
        body.addProperty("user_sms_2fa_enabled", t.user_sms_2fa_enabled);
        body.addProperty("has_phone_no", member.mobile != null);
        return body;
    }
}
