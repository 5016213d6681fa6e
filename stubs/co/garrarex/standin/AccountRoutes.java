/*
 * Stand-in backend for tests: the signed-in provider's own profile (host api.provider.example), built from
 * the account's data. Start the backend with StandInServer.start() (see StandInServer).
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountRoutes {

    /** Keys as in the app's WorkingDayResponse; times as "HH:mm:ss". */
    static final class WorkingTime {
        String startTime;
        String endTime;
        int day;
    }

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
        // Keys as in the app's UserData.
        s.route(StandInServer.PROVIDER, "GET", "/api/v1/ServiceProvider/serviceProviderProfile",
                call -> profile(s.user(call)));

        // The three toggles of the account tab; each answers {"success": true} once the record changed.
        s.route(StandInServer.PROVIDER, "GET", "/api/v1/ServiceProvider/GetSPVAT", call -> {
            Account a = s.user(call);
            Map<String, Object> vat = new LinkedHashMap<>();
            vat.put("certificateNumber", a.vatNumber);
            vat.put("vatValue", a.vatValue);
            return vat;
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/enableDisableOnlineBooking", call -> {
            Account a = s.user(call);
            a.onlineBookings = !call.flag("isOffline", !a.onlineBookings);
            return success(true);
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/goPrivatPlace", call -> {
            Account a = s.user(call);
            if (call.json() == null || !call.json().isJsonPrimitive()) throw new StandInServer.Failure(400, "A boolean body is required");
            a.goingToPrivatePlaces = call.json().getAsBoolean();
            return success(true);
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/BookingWizardEnabled", call -> {
            Account a = s.user(call);
            a.bookingWizardEnabled = Boolean.parseBoolean(call.requireQuery("isBookingWizardEnabled"));
            return success(true);
        });
    }

    static Map<String, Object> success(boolean success) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        return out;
    }

    static Map<String, Object> profile(Account a) {
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("serviceProviderId", a.id);
            profile.put("uSerID", a.id);
            profile.put("userName", a.name);
            profile.put("userMail", a.email);
            profile.put("userPhone", a.phone);
            profile.put("status", a.active);
            profile.put("onlineBookings", a.onlineBookings);
            profile.put("goingToPrivatePlaces", a.goingToPrivatePlaces);
            profile.put("isBookingWizardEnabled", a.bookingWizardEnabled);
            return profile;
    }
}
