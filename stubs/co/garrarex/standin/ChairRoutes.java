/*
 * Stand-in backend for tests: the chair bookings made at a provider's salon (host api.provider.example), listed
 * for one day, and the salon's chairs: how many, their price, and whether they can be booked. Seed: the classpath file /standin-chairs.json. Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ChairRoutes {

    /** Keys as in the app's ChairBookingResponse, plus the owner's account id and the booking's day. */
    static final class ChairBooking {
        String providerId;
        int dayOffset;
        transient LocalDate day;
        Map<String, Object> bookingStatus;
        Double chairPrice;
        Map<String, String> duration;
        String customerName;
        String customerMobile;
        String spName;
        String spNumber;
    }

    /** Keys as in the app's GetChairsNumResponse, plus the owner's account id. */
    static final class Chairs {
        String providerId;
        int id;
        int noOfChairs;
        double chairPrice;
        boolean isEnabled;
    }

    private static final class Seed {
        List<ChairBooking> chairBookings;
        List<Chairs> chairs;
    }

    /** The app sends days as MM-dd-yyyy. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd-yyyy");

    private ChairRoutes() {
    }

    static void register(StandInServer s) {
        List<ChairBooking> bookings = new ArrayList<>();
        List<Chairs> chairs = new ArrayList<>();
        try (Reader in = new InputStreamReader(ChairRoutes.class.getResourceAsStream("/standin-chairs.json"),
                StandardCharsets.UTF_8)) {
            Seed seed = StandInServer.GSON.fromJson(in, Seed.class);
            bookings.addAll(seed.chairBookings);
            chairs.addAll(seed.chairs);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        LocalDate today = LocalDate.now();
        for (ChairBooking b : bookings) b.day = today.plusDays(b.dayOffset);

        s.route(StandInServer.PROVIDER, "GET", "/api/v1/Booking/GetChairBookingsList", call -> {
            Account user = s.user(call);
            LocalDate day;
            try {
                day = LocalDate.parse(call.requireQuery("bookingDate"), DAY);
            } catch (DateTimeParseException e) {
                throw new Failure(400, "bookingDate must be MM-dd-yyyy");
            }
            List<JsonObject> list = new ArrayList<>();
            for (ChairBooking b : bookings) {
                if (b.providerId.equals(user.id) && b.day.equals(day)) {
                    JsonObject item = StandInServer.GSON.toJsonTree(b).getAsJsonObject();
                    item.remove("providerId");
                    item.remove("dayOffset");
                    list.add(item);
                }
            }
            list.sort((a, b) -> a.getAsJsonObject("duration").get("from").getAsString()
                    .compareTo(b.getAsJsonObject("duration").get("from").getAsString()));
            return Map.of("list", list);
        });

        s.route(StandInServer.PROVIDER, "GET", "/api/v1/SPChair/Get", call -> {
            JsonObject item = StandInServer.GSON.toJsonTree(chairs(chairs, s.user(call))).getAsJsonObject();
            item.remove("providerId");
            return item;
        });

        s.route(StandInServer.PROVIDER, "POST", "/api/v1/SPChair/Update", call -> {
            Chairs mine = chairs(chairs, s.user(call));
            int count;
            double price;
            try {
                count = Integer.parseInt(call.field("noOfChairs"));
                price = Double.parseDouble(call.field("chairPrice"));
            } catch (NumberFormatException e) {
                throw new Failure(400, "noOfChairs and chairPrice are numbers");
            }
            if (Integer.parseInt(call.field("id")) != mine.id) throw new Failure(404, "No chairs " + call.field("id"));
            if (count < 0 || price < 0) throw new Failure(400, "noOfChairs and chairPrice can't be below zero");
            mine.noOfChairs = count;
            mine.chairPrice = price;
            mine.isEnabled = call.flag("isEnabled", mine.isEnabled);
            return Map.of("success", true);
        });
    }

    /** The provider's chairs; a provider the seed does not name has none, not bookable, until it saves some. */
    private static Chairs chairs(List<Chairs> chairs, Account user) {
        for (Chairs c : chairs) if (c.providerId.equals(user.id)) return c;
        Chairs none = new Chairs();
        none.providerId = user.id;
        none.id = chairs.stream().mapToInt(c -> c.id).max().orElse(0) + 1;
        chairs.add(none);
        return none;
    }
}
