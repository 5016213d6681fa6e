/*
 * Stand-in backend for tests: the signed-in provider's own profile (host api.provider.example), built from
 * the account's data. Start the backend with StandInServer.start() (see StandInServer).
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
        // Keys as in the app's UserData.
        s.route(StandInServer.PROVIDER, "GET", "/api/v1/ServiceProvider/serviceProviderProfile", call -> {
            Account a = s.user(call);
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
        });
    }
}
