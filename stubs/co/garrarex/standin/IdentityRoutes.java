/*
 * Stand-in backend for tests: the identity server (hosts api.identity.example and api-identity.example).
 * Application tokens, logins, token refresh, password reset by SMS code or e-mail, customer registration.
 * Start the backend with StandInServer.start() (see StandInServer).
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;
import co.garrarex.standin.StandInServer.Mail;

import java.util.LinkedHashMap;
import java.util.Map;

final class IdentityRoutes {

    private static final String V1 = "/api/v1/";
    private static final String FORGET = V1 + "Account/forgetPasswordViaPhoneNumber/";
    private static final long HOUR = 3600;

    private IdentityRoutes() {
    }

    static void register(StandInServer s) {
        String host = StandInServer.IDENTITY;

        s.route(host, "POST", V1 + "Authorization/clientAuth", call -> {
            Map<String, Object> claims = new LinkedHashMap<>();
            claims.put("sub", String.valueOf(call.header("ClientId")));
            claims.put("scope", String.valueOf(call.header("Scope")));
            claims.put("exp", now() + HOUR);
            return Map.of("token", s.jwt(claims));
        });

        appRoute(s, host, "POST", V1 + "Account/mobileNumberLogin",
                call -> login(s, s.accountByPhone(call.field("mobileNumber")), call.field("password")));

        appRoute(s, host, "POST", V1 + "Account/emailLogin",
                call -> login(s, s.accountByEmail(call.field("email")), call.field("password")));

        // A refresh token stays good until its user signs out (NotificationRoutes), so requests that
        // refresh together with it all get a new access token.
        appRoute(s, host, "POST", V1 + "Authorization/refreshToken", call -> {
            String refresh = call.field("refreshToken");
            String accountId = s.refreshTokens.get(refresh);
            Account account = accountId == null ? null : s.accountById(accountId);
            if (account == null) throw new Failure(401, "Invalid refresh token");
            return tokens(s, account, refresh);
        });

        appRoute(s, host, "GET", FORGET + "verifyPhone", call -> {
            String phone = call.requireQuery("PhoneNumber");
            if (s.accountByPhone(phone) == null) throw new Failure(404, "No account with this phone number");
            s.sendSmsCode(phone);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isSuccess", true);
            data.put("code", null);
            data.put("remainingBlockTime", 60);
            data.put("message", "A verification code was sent to " + phone);
            return data;
        });

        appRoute(s, host, "GET", FORGET + "confirmPhone", call -> {
            String phone = call.requireQuery("PhoneNumber");
            checkCode(s, phone, call.requireQuery("code"));
            String token = StandInServer.randomToken();
            s.resetTokens.put(phone, token);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isSuccess", true);
            data.put("resetPasswordToken", token);
            data.put("message", null);
            return data;
        });

        appRoute(s, host, "POST", FORGET + "resetPassword", call -> {
            String phone = call.field("phoneNumber");
            Account account = s.accountByPhone(phone);
            if (account == null || !call.field("resetPasswordToken").equals(s.resetTokens.get(phone))) {
                throw new Failure(400, "Invalid reset password token");
            }
            account.password = call.field("newPassword");
            s.resetTokens.remove(phone);
            return Map.of("isSuccess", true);
        });

        appRoute(s, host, "POST", V1 + "Account/customer/register", call -> {
            String phone = call.field("phone");
            String email = call.field("email");
            if (s.accountByPhone(phone) != null) throw new Failure(400, "Phone number already registered");
            if (s.accountByEmail(email) != null) throw new Failure(400, "E-mail already registered");
            Account account = new Account();
            account.id = String.valueOf(s.nextAccountId++);
            account.name = call.field("name");
            account.email = email;
            account.phone = phone;
            account.password = call.field("password");
            account.userType = "Customer";
            s.accounts.add(account);
            s.sendSmsCode(phone);
            return Map.of("id", account.id, "name", account.name, "email", email, "phone", phone);
        });

        appRoute(s, host, "POST", V1 + "Account/customer/verify", call -> {
            String phone = call.field("phone");
            checkCode(s, phone, call.field("code"));
            Account account = s.accountByPhone(phone);
            account.verified = true;
            return tokens(s, account);
        });

        appRoute(s, StandInServer.IDENTITY_MAIL, "POST", V1 + "Account/serviceProvider/forgotPasswordViaEmail", call -> {
            Account account = s.accountByEmail(call.field("email"));
            if (account == null) throw new Failure(404, "No account with this e-mail");
            String token = StandInServer.randomToken();
            s.resetTokens.put(account.phone, token);
            s.sendMail(new Mail(account.email, "Reset your password",
                    "Hello " + account.name + ", use this token to set a new password: " + token));
            return Map.of("sent", "true");
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Object login(StandInServer s, Account account, String password) {
        if (account == null || !account.password.equals(password)) {
            throw new Failure(400, "Invalid user name or password");
        }
        return tokens(s, account);
    }

    /** A route that answers only requests carrying the application token from clientAuth. */
    private static void appRoute(StandInServer s, String host, String method, String path, StandInServer.Handler handler) {
        s.route(host, method, path, call -> {
            s.app(call);
            return handler.handle(call);
        });
    }

    /** Checks the last SMS code sent to a phone, then forgets it; a wrong one is a 400. */
    private static void checkCode(StandInServer s, String phone, String code) {
        if (!code.equals(s.smsCodes.get(phone))) throw new Failure(400, "Wrong verification code");
        s.smsCodes.remove(phone);
    }

    /** UserAuthResponse: a fresh access token (JWT, 1 hour) and a new refresh token the server remembers. */
    private static Map<String, Object> tokens(StandInServer s, Account account) {
        String refresh = StandInServer.randomToken();
        s.refreshTokens.put(refresh, account.id);
        return tokens(s, account, refresh);
    }

    /** UserAuthResponse with this refresh token. */
    private static Map<String, Object> tokens(StandInServer s, Account account, String refresh) {
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("sub", account.id);
        claims.put("unique_name", account.name);
        claims.put("email", account.email);
        claims.put("phone_number", account.phone);
        claims.put("usr_type", account.userType);
        claims.put("exp", now() + s.accessTokenSeconds);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", s.jwt(claims));
        data.put("refreshToken", refresh);
        return data;
    }
}
