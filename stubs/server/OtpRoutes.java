// Part of the backend stand-in (see StubServer): one-time codes and password resets. It keeps a code store per
// recipient (a phone number or an e-mail address) and type (first_time_login, validate_otp, reset_pass,
// update_mobile, ...) and answers the endpoints of app.api.UserAuthApi that send, resend and check codes (the
// first login's, the password reset's and the signed-in member's under user/) and that save a reset password.
// Each request issues a fresh code, which a resend ends; a code is used once. Codes are sent nowhere: tests
// read them with code(recipient, type).
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import server.StubServer.Member;

public final class OtpRoutes {
    /** A code as issued: who it verifies, the channel it went by, and whether it was used. */
    static final class Code {
        final String code;
        final Member member;
        final String channel;
        boolean used;

        Code(String code, Member member, String channel) {
            this.code = code;
            this.member = member;
            this.channel = channel;
        }
    }

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    /** The live code of each type and recipient ("reset_pass 6591234567"). */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** Where a member's last code of a type went ("1003 first_time_login" to the recipient). */
    private final Map<String, String> sentTo = new ConcurrentHashMap<>();
    /** The type of a member's last code by flow ("1003 first-login"), for resends that name no type. */
    private final Map<String, String> lastType = new ConcurrentHashMap<>();
    /** Reset tokens (from a checked reset code or a reset link) to the member whose password they may set. */
    private final Map<String, Member> resetTokens = new ConcurrentHashMap<>();

    OtpRoutes(StubServer server) {
        this.server = server;
        server.route("POST", "/api/v2/first-login-send-otp", (p, e) -> send(server.memberOfIdToken(p), p, "first-login", p.get("method"), p.get("type")));
        server.route("POST", "/api/v2/first-login-resend-otp", (p, e) -> resend(server.memberOfIdToken(p), p, "first-login", p.get("method")));
        server.route("POST", "/api/v2/first-login-submit-otp", this::firstLoginSubmit);
        server.route("POST", "/api/v2/reset-password-send-otp", (p, e) -> send(withPassword(server.memberOfIdToken(p)), p, "reset", p.get("reset_method"), "reset_pass"));
        server.route("POST", "/api/v2/reset-password-resend-otp", (p, e) -> send(withPassword(server.memberOfIdToken(p)), p, "reset", p.get("reset_method"), "reset_pass"));
        server.route("POST", "/api/v2/reset-password-submit-otp", (p, e) -> resetToken(check(server.memberOfIdToken(p), "reset_pass", p.get("otp")).member));
        server.route("POST", "/api/v2/reset-password", (p, e) -> resetLink(withPassword(server.memberOfIdToken(p)), p));
        server.route("POST", "/api/v2/user/reset-password", (p, e) -> resetLink(server.signedIn(e), p));
        server.route("POST", "/api/v2/user/send-otp", (p, e) -> send(server.signedIn(e), p, "user", p.get("reset_method"), p.get("type")));
        server.route("POST", "/api/v2/user/resend-otp", (p, e) -> resend(server.signedIn(e), p, "user", p.get("reset_method")));
        server.route("POST", "/api/v2/user/submit-otp", this::userSubmit);
        server.route("POST", "/api/v2/save-password", this::savePassword);
    }

    /** The live code last sent to that recipient (a phone number as any format writes it, or an e-mail) for that type. */
    public String code(String recipient, String type) {
        Code code = codes.get(type + " " + key(recipient));
        return code == null || code.used ? null : code.code;
    }

    /** Issues a fresh code of that type to the recipient for the member; the recipient's code before it ends. */
    String issue(Member member, String recipient, String type, String channel) {
        Code before = codes.get(type + " " + key(recipient));
        String code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (before != null && before.code.equals(code));
        codes.put(type + " " + key(recipient), new Code(code, member, channel));
        sentTo.put(member.id + " " + type, key(recipient));
        return code;
    }

    /** Checks the member's code of that type and uses it up; a wrong, ended or used code is refused with its message. */
    Code check(Member member, String type, String given) {
        String recipient = sentTo.get(member.id + " " + type);
        Code code = recipient == null ? null : codes.get(type + " " + recipient);
        if (code == null || code.member != member) {
            throw StubServer.error(422, "Please request a code first.");
        }
        if (!code.code.equals(given)) {
            throw StubServer.error(422, "The code is incorrect. Please check it or request a new one.");
        }
        if (code.used) {
            throw StubServer.error(422, "This code has already been used. Please request a new one.");
        }
        code.used = true;
        return code;
    }

    private Object send(Member member, Map<String, String> params, String flow, String channel, String type) {
        if (type == null || type.isBlank()) {
            throw StubServer.error(422, "The code's type is missing.");
        }
        if (type.equals("first_time_login") && member.password != null) {
            throw StubServer.error(422, "user_exists", "This member has logged in before.");
        }
        String recipient = recipient(member, params.get("user_phone_no"), channel);
        issue(member, recipient, type, channel);
        lastType.put(member.id + " " + flow, type);
        return answer("otp_sent", "We sent a code to " + recipient + ".");
    }

    /** A resend that names no type: the member's last code of that flow, again, by the channel now chosen. */
    private Object resend(Member member, Map<String, String> params, String flow, String channel) {
        String type = lastType.get(member.id + " " + flow);
        if (type == null) {
            throw StubServer.error(422, "Please request a code first.");
        }
        return send(member, params, flow, channel, type);
    }

    /** Where a code goes: the member's e-mail, or by SMS or WhatsApp to the number given (a new one) or on file. */
    private static String recipient(Member member, String phone, String channel) {
        if ("email".equals(channel)) {
            if (member.email == null) {
                throw StubServer.error(422, "There is no e-mail address for this account.");
            }
            return member.email;
        }
        if (!"mobile".equals(channel) && !"whatsapp".equals(channel)) {
            throw StubServer.error(422, "Unknown way to send the code.");
        }
        String number = StubServer.blankToNull(phone) != null ? phone : member.mobile;
        if (number == null) {
            throw StubServer.error(422, "There is no mobile number for this account.");
        }
        return "+" + StubServer.digits(number);
    }

    private static String key(String recipient) {
        return recipient.contains("@") ? recipient.toLowerCase() : StubServer.digits(recipient);
    }

    /** A success answer with its status key and message. */
    private static JsonObject answer(String statusKey, String message) {
        JsonObject body = StubServer.status("success");
        body.addProperty("status_key", statusKey);
        body.addProperty("message", message);
        return body;
    }

    /** The request's code type, when it is one that endpoint handles. */
    private static String type(Map<String, String> params, String... handled) {
        String type = String.valueOf(params.get("type"));
        if (!Arrays.asList(handled).contains(type)) {
            throw StubServer.error(422, "Unknown code type.");
        }
        return type;
    }

    private static Member withPassword(Member member) {
        if (member.password == null) {
            throw StubServer.error(422, "first_time_login", "This member has no password yet.");
        }
        return member;
    }

    /**
     * The first login's code (the mobile number it went to becomes the member's when they had none), or a login by
     * code, which signs in; or the two-factor code after a right password (AccountRoutes), which signs in too.
     */
    private Object firstLoginSubmit(Map<String, String> params, HttpExchange exchange) {
        Member member = server.memberOfIdToken(params);
        String type = type(params, "first_time_login", "validate_otp", "sms_2fa");
        if (type.equals("sms_2fa")) {
            server.accounts.passwordChecked(params.get("id_token"));
        }
        Code code = check(member, type, params.get("otp"));
        if (type.equals("sms_2fa")) {
            return server.loginTokensFor(member);
        }
        if (type.equals("validate_otp")) {
            return server.tokensFor(member);
        }
        if (member.mobile == null && !code.channel.equals("email")) {
            member.mobile = "+" + sentTo.get(member.id + " " + type);
        }
        return answer("user_phone_no_verified_successfully", "Your mobile number is verified.");
    }

    /** The signed-in member's code: a new mobile number's (it becomes theirs) or a password reset's. */
    private Object userSubmit(Map<String, String> params, HttpExchange exchange) {
        Member member = server.signedIn(exchange);
        String type = type(params, "update_mobile", "reset_pass");
        check(member, type, params.get("otp"));
        if (type.equals("reset_pass")) {
            return resetToken(member);
        }
        member.mobile = "+" + sentTo.get(member.id + " " + type);
        JsonObject body = answer("user_phone_no_verified_successfully", "Your mobile number is updated.");
        body.addProperty("user_phone_no", member.mobile);
        return body;
    }

    /** A checked reset code gives a token that may set the password once. */
    private Object resetToken(Member member) {
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, member);
        JsonObject body = answer(null, "Please enter your new password.");
        body.addProperty("reset_token", token);
        body.addProperty("user_phone_no", member.mobile);
        body.addProperty("user_email", member.email);
        return body;
    }

    /** A reset link by e-mail or SMS, carrying a reset token; a new link ends the member's one before. */
    private Object resetLink(Member member, Map<String, String> params) {
        String recipient = recipient(member, null, params.get("reset_method"));
        resetTokens.values().removeIf(m -> m == member);
        resetTokens.put(UUID.randomUUID().toString(), member);
        JsonObject body = answer("password_reset_sent_successfully", "We sent a link to reset your password to " + recipient + ".");
        body.addProperty("user_email", member.email);
        body.addProperty("user_phone_no", member.mobile);
        return body;
    }

    /** Sets the password with a reset token (used once) when the confirmation matches it. */
    private Object savePassword(Map<String, String> params, HttpExchange exchange) {
        String password = params.get("password");
        if (password == null || password.isEmpty() || !password.equals(params.get("password_confirmation"))) {
            throw StubServer.error(422, "password_reset_failed", "The passwords don't match.");
        }
        Member member = resetTokens.remove(String.valueOf(params.get("token")));
        if (member == null) {
            throw StubServer.error(422, "password_reset_failed", "This reset has expired. Please request a new code.");
        }
        server.setPassword(member, password);
        return answer("user_password_saved_successfully", "Your password has been saved.");
    }
}
