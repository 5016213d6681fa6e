/*
 * Stand-in backend for tests: the signed-in provider's own profile record (host api.provider.example): the
 * account tab's toggles, name, e-mail and password, profile picture, gallery, city, address, working week,
 * minimum charge, VAT and freelance certificates and the Instagram link, and the OAuth side of Instagram
 * (api.instagram.com, graph.instagram.com) that the link goes through. Seed: /standin-account.json (cities,
 * the Instagram account's media). Start the backend with StandInServer.start() (see StandInServer).
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;

import com.google.gson.JsonElement;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountRoutes {

    static final String INSTAGRAM = "api.instagram.com";
    static final String INSTAGRAM_GRAPH = "graph.instagram.com";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** Keys as in the app's GalleryResponse. */
    static final class Image {
        String image;
        boolean isDefault;
        boolean isExternal;

        Image(String image, boolean isDefault, boolean isExternal) {
            this.image = image;
            this.isDefault = isDefault;
            this.isExternal = isExternal;
        }
    }

    /** Keys as in the app's WorkingDayResponse; times as "HH:mm:ss". */
    static final class WorkingTime {
        String startTime;
        String endTime;
        int day;
    }

    static final class City {
        int id;
        String name;

        @Override
        public String toString() {
            return name;
        }
    }

    static final class Seed {
        List<City> cities;
        List<String> instagramMedia;
    }

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
        Seed seed;
        try (Reader in = new InputStreamReader(AccountRoutes.class.getResourceAsStream("/standin-account.json"),
                StandardCharsets.UTF_8)) {
            seed = StandInServer.GSON.fromJson(in, Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        s.accountSeed = seed;
        // Keys as in the app's UserData.
        s.route(StandInServer.PROVIDER, "GET", "/api/v1/ServiceProvider/serviceProviderProfile",
                call -> profile(s.user(call), seed.cities));

        // The three toggles of the account tab; each answers {"success": true} once the record changed.
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/enableDisableOnlineBooking", call -> {
            Account a = s.user(call);
            a.onlineBookings = !call.flag("isOffline", !a.onlineBookings);
            return success(true);
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/goPrivatPlace", call -> {
            Account a = s.user(call);
            if (call.json() == null || !call.json().isJsonPrimitive()) throw new Failure(400, "A boolean body is required");
            a.goingToPrivatePlaces = call.json().getAsBoolean();
            return success(true);
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/BookingWizardEnabled", call -> {
            Account a = s.user(call);
            a.bookingWizardEnabled = Boolean.parseBoolean(call.requireQuery("isBookingWizardEnabled"));
            return success(true);
        });

        // Names, e-mail and password
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/updateProfile", call -> {
            Account a = s.user(call);
            String nameAr = call.field("name").trim();
            String email = call.field("email").trim();
            if (nameAr.length() < 2) throw new Failure(400, "The name must be at least 2 characters");
            changeEmail(s, a, email);
            a.nameAr = nameAr;
            JsonElement nameEn = call.json().getAsJsonObject().get("nameEN");
            if (nameEn != null && !nameEn.isJsonNull()) a.nameEn = nameEn.getAsString().trim();
            a.name = a.nameEn != null && !a.nameEn.isEmpty() ? a.nameEn : a.nameAr;
            return success(true);
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/changeName", call -> {
            Account a = own(s, call);
            String name = call.field("newName").trim();
            if (name.length() < 2) throw new Failure(400, "The name must be at least 2 characters");
            a.name = name;
            a.nameEn = name;
            return success(true);
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/changeProviderEmail", call -> {
            changeEmail(s, own(s, call), call.field("newEmail").trim());
            return success(true);
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/changeProviderPassword", call -> {
            Account a = own(s, call);
            if (!a.password.equals(call.field("currentPassword"))) throw new Failure(400, "The current password is wrong");
            String password = call.field("newPassword");
            if (password.length() < 6) throw new Failure(400, "The new password must be at least 6 characters");
            a.password = password;
            return success(true);
        });

        // Profile picture and gallery: a picture arrives as Base64 and is kept under an address of its own.
        s.route(StandInServer.PROVIDER, "POST", "/api/v1/Image/updateProfileImage", call -> {
            Account a = s.user(call);
            a.image = store(s, a, call.field("image"), "profile");
            return a.image;
        });
        s.route(StandInServer.PROVIDER, "GET", "/api/v1/Image/SPImages", call -> {
            Account a = s.user(call);
            List<Image> images = new ArrayList<>(a.images);
            if (a.instagramToken != null) {
                for (String media : seed.instagramMedia) images.add(new Image(media, false, true));
            }
            return list(images);
        });
        s.route(StandInServer.PROVIDER, "POST", "/api/v1/Image/uploadSPImage", call -> {
            Account a = s.user(call);
            boolean cover = call.flag("isDefault", false);
            if (cover) a.images.forEach(image -> image.isDefault = false);
            Image image = new Image(store(s, a, call.field("image"), "gallery"), cover, false);
            a.images.add(image);
            return image.image;
        });
        s.route(StandInServer.PROVIDER, "DELETE", "/api/v1/Image/deleteSPImage", call -> {
            Account a = s.user(call);
            if (call.json() == null || !call.json().isJsonArray() || call.json().getAsJsonArray().size() == 0) {
                throw new Failure(400, "Name the images to delete");
            }
            List<String> names = new ArrayList<>();
            call.json().getAsJsonArray().forEach(name -> names.add(name.getAsString()));
            return a.images.removeIf(image -> names.contains(image.image));
        });

        // City and address
        s.route(StandInServer.PROVIDER, "GET", "/api/v1/City/getAllCities", call -> {
            s.user(call);
            return list(seed.cities);
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/UpdateCity", call -> {
            Account a = own(s, call);
            int id = Integer.parseInt(call.field("cityID"));
            if (city(seed.cities, id) == null) throw new Failure(404, "No city " + id);
            a.cityId = id;
            return true;
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/UpdateAddress", call -> {
            Account a = own(s, call);
            double lat = Double.parseDouble(call.field("latitude"));
            double lng = Double.parseDouble(call.field("longitude"));
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new Failure(400, "Not a place on earth");
            a.lat = lat;
            a.lng = lng;
            a.address = call.field("addressEN");
            a.addressAr = call.field("addressAR");
            StandInServer.Bare out = new StandInServer.Bare();
            out.put("success", true);
            return out;
        });

        // The working week
        s.route(StandInServer.PROVIDER, "GET", "/api/v1/ServiceProvider/WorkingTime", call -> list(s.user(call).week));
        s.route(StandInServer.PROVIDER, "POST", "/api/v1/ServiceProvider/addWorkingTime", call -> {
            Account a = s.user(call);
            if (call.json() == null || !call.json().isJsonArray()) throw new Failure(400, "A list of working days is required");
            List<WorkingTime> days = new ArrayList<>();
            for (JsonElement e : call.json().getAsJsonArray()) days.add(workingTime(StandInServer.GSON.fromJson(e, WorkingTime.class)));
            for (WorkingTime day : days) {
                a.week.removeIf(other -> other.day == day.day);
                a.week.add(day);
            }
            return success(true);
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/UpdateWorkingTime", call -> {
            Account a = s.user(call);
            WorkingTime day = workingTime(StandInServer.GSON.fromJson(call.json(), WorkingTime.class));
            if (!a.week.removeIf(other -> other.day == day.day)) throw new Failure(404, "Day " + day.day + " is not a working day");
            a.week.add(day);
            return success(true);
        });
        s.route(StandInServer.PROVIDER, "DELETE", "/api/v1/ServiceProvider/deleteWorkingTime", call -> {
            Account a = s.user(call);
            int day = Integer.parseInt(call.requireQuery("day"));
            if (!a.week.removeIf(other -> other.day == day)) throw new Failure(404, "Day " + day + " is not a working day");
            return success(true);
        });

        // Minimum charge for home bookings, VAT and freelance certificates
        s.route(StandInServer.PROVIDER, "GET", "/api/v1/ServiceProvider/GetHomeServicesMinimumCharge",
                call -> s.user(call).minimumCharge);
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/UpdateHomeServicesMinimumCharge", call -> {
            Account a = s.user(call);
            int charge;
            try {
                charge = Integer.parseInt(call.field("minimumCharge").trim());
            } catch (NumberFormatException e) {
                throw new Failure(400, "The minimum charge must be a whole number");
            }
            if (charge < 0) throw new Failure(400, "The minimum charge cannot be negative");
            a.minimumCharge = charge;
            return success(true);
        });
        s.route(StandInServer.PROVIDER, "GET", "/api/v1/ServiceProvider/GetSPVAT", call -> {
            Account a = s.user(call);
            Map<String, Object> vat = new LinkedHashMap<>();
            vat.put("certificateNumber", a.vatNumber);
            vat.put("vatValue", a.vatValue);
            return vat;
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/ServiceProvider/SetSPVAT", call -> {
            Account a = s.user(call);
            int value = call.json().getAsJsonObject().get("vatValue").getAsInt();
            JsonElement number = call.json().getAsJsonObject().get("certificateNumber");
            String certificate = number == null || number.isJsonNull() ? "" : number.getAsString().trim();
            if (value < 0 || value > 100) throw new Failure(400, "The VAT percentage must be between 0 and 100");
            if (value > 0 && !certificate.matches("\\d{15}")) throw new Failure(400, "The VAT certificate number has 15 digits");
            a.vatValue = value;
            a.vatNumber = certificate;
            StandInServer.Bare out = new StandInServer.Bare();
            out.put("success", true);
            return out;
        });
        s.route(StandInServer.PROVIDER, "GET", "/api/v1/FreelanceCertificate/Get", call -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("data", s.user(call).freelanceCertificate);
            return out;
        });
        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/FreelanceCertificate/Update", call -> {
            Account a = s.user(call);
            String number = call.field("freelanceCertificateNumber").trim();
            if (!number.matches("[A-Za-z0-9-]{4,20}")) throw new Failure(400, "Not a freelance certificate number");
            a.freelanceCertificate = number;
            return success(true);
        });

        // Instagram: the provider's link, and the OAuth exchange that gives its token
        s.route(StandInServer.PROVIDER, "POST", "/api/v1/InstaLink/Add", call -> {
            Account a = s.user(call);
            String token = call.field("token");
            if (!s.instagramTokens.containsKey(token)) throw new Failure(400, "Instagram does not know this token");
            a.instagramToken = token;
            return flag(true);
        });
        s.route(StandInServer.PROVIDER, "DELETE", "/api/v1/InstaLink/remove", call -> {
            Account a = s.user(call);
            boolean linked = a.instagramToken != null;
            a.instagramToken = null;
            return flag(linked);
        });
        s.route(INSTAGRAM, "GET", "/oauth/authorize", call -> {
            // The person approves at once: back to the app's redirect address with a one-time code.
            String code = StandInServer.randomToken();
            // Instagram's authorize step shows the person a login and consent page and accepts
            // only a redirect_uri registered for the client. This stub skips both, accepts any
            // redirect_uri, and remembers only which client_id the code went to.
            s.instagramCodes.put(code, call.requireQuery("client_id"));
            throw new StandInServer.Redirect(call.requireQuery("redirect_uri") + "?code=" + code);
        });
        s.route(INSTAGRAM, "POST", "/oauth/access_token", call -> {
            String clientId = s.instagramCodes.remove(call.form("code"));
            // Instagram's code exchange also requires client_secret, grant_type and the same
            // redirect_uri. This stub checks only that the code is unused and was issued to the
            // same client_id.
            if (clientId == null || !clientId.equals(call.form("client_id"))) throw new Failure(400, "Invalid authorization code");
            StandInServer.Bare out = new StandInServer.Bare();
            String token = StandInServer.randomToken();
            // The lifetime stored here is never compared with the clock by these routes, so the
            // token stays usable, unlike Instagram, where a short-lived token lapses after an
            // hour.
            s.instagramTokens.put(token, 3600L);
            out.put("access_token", token);
            // Every exchange here answers with this same user_id, whereas Instagram gives the id
            // of the person who approved.
            out.put("user_id", 17841400000000001L);
            return out;
        });
        s.route(INSTAGRAM_GRAPH, "GET", "/access_token", call -> {
            // A short-lived token becomes a long-lived one (60 days).
            if (!s.instagramTokens.containsKey(call.requireQuery("access_token"))) throw new Failure(400, "Invalid token");
            StandInServer.Bare out = new StandInServer.Bare();
            String token = StandInServer.randomToken();
            s.instagramTokens.put(token, 5184000L);
            out.put("access_token", token);
            out.put("token_type", "bearer");
            out.put("expires_in", 5184000L);
            return out;
        });
    }

    /** The signed-in account, which must be the one the body's userID names. */
    private static Account own(StandInServer s, Call call) {
        Account a = s.user(call);
        if (!a.id.equals(call.field("userID"))) throw new Failure(403, "Not your account");
        return a;
    }

    private static void changeEmail(StandInServer s, Account a, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Failure(400, "Not an e-mail address");
        Account other = s.accountByEmail(email);
        if (other != null && other != a) throw new Failure(409, "This e-mail belongs to another account");
        a.email = email;
    }

    /** Keeps the picture where the app will fetch it, and gives that address. */
    private static String store(StandInServer s, Account a, String base64, String kind) {
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new Failure(400, "The image is not Base64");
        }
        if (bytes.length == 0) throw new Failure(400, "The image is empty");
        String path = "/images/" + kind + "-" + a.id + "-" + Integer.toHexString(java.util.Arrays.hashCode(bytes)) + ".jpg";
        s.pictures.put(StandInServer.PROVIDER + path, bytes);
        return "https://" + StandInServer.PROVIDER + path;
    }

    private static WorkingTime workingTime(WorkingTime day) {
        if (day == null || day.day < 0 || day.day > 6) throw new Failure(400, "The day must be 0 (Sunday) to 6");
        try {
            LocalTime start = LocalTime.parse(day.startTime);
            LocalTime end = LocalTime.parse(day.endTime);
            if (!start.isBefore(end)) throw new Failure(400, "The end must come after the start");
            day.startTime = TIME.format(start);
            day.endTime = TIME.format(end);
        } catch (DateTimeParseException | NullPointerException e) {
            throw new Failure(400, "Times are HH:mm");
        }
        return day;
    }

    private static City city(List<City> cities, Integer id) {
        if (id == null) return null;
        for (City c : cities) if (c.id == id) return c;
        return null;
    }

    private static Map<String, Object> list(List<?> items) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", items);
        return out;
    }

    static Map<String, Object> success(boolean success) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        return out;
    }

    private static Map<String, Object> flag(boolean value) {
        Map<String, Object> out = new HashMap<>();
        out.put("data", value);
        return out;
    }

    static Map<String, Object> profile(Account a, List<City> cities) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("serviceProviderId", a.id);
        profile.put("uSerID", a.id);
        profile.put("userName", a.name);
        profile.put("nameAr", a.nameAr);
        profile.put("nameEn", a.nameEn);
        profile.put("userMail", a.email);
        profile.put("userPhone", a.phone);
        profile.put("userImage", a.image);
        profile.put("address", a.address);
        profile.put("city", city(cities, a.cityId));
        profile.put("workingDays", a.week.size());
        profile.put("long", a.lng == null ? null : String.valueOf(a.lng));
        profile.put("lat", a.lat == null ? null : String.valueOf(a.lat));
        profile.put("status", a.active);
        profile.put("onlineBookings", a.onlineBookings);
        profile.put("goingToPrivatePlaces", a.goingToPrivatePlaces);
        profile.put("hasInstagramLink", a.instagramToken != null);
        profile.put("isBookingWizardEnabled", a.bookingWizardEnabled);
        return profile;
    }
}
