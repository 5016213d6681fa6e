/*
 * Stand-in backend for tests: the chair bookings made at a provider's salon (host api.provider.example), listed
 * for one day, and the salon's chairs: how many, their price, and whether they can be booked; and the other
 * salons' chairs that are free for a new booking's hours (host api-service-provider.example), with their price. Seed: the classpath file /standin-chairs.json. Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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
        List<ChairBooking> bookings = s.chairBookings;
        List<Chairs> chairs = s.chairs;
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

        // The other salons with a bookable chair free in every one of the booking's service times on its day (fewer
        // chair bookings overlapping each time than chairs), priced for the hours those times add up to, with the
        // salon's VAT. A chair offer's id is its salon's service provider id, through which the app reaches the
        // salon's owner (ChatRoutes).
        s.route(StandInServer.SERVICE_PROVIDER, "POST", "/api/v1/ServiceProvider/GetAvailableChairs", call -> {
            Account user = s.user(call);
            JsonObject body = call.json().getAsJsonObject();
            final LocalDate day;
            try {
                day = LocalDate.parse(body.get("date").getAsString(), DAY);
            } catch (DateTimeParseException e) {
                throw new Failure(400, "date must be MM-dd-yyyy");
            }
            List<LocalTime[]> times = new ArrayList<>();
            double hours = 0;
            for (JsonElement element : body.getAsJsonArray("serviceTimes")) {
                JsonObject time = element.getAsJsonObject();
                LocalTime from = LocalTime.parse(time.get("from").getAsString());
                LocalTime to = LocalTime.parse(time.get("to").getAsString());
                times.add(new LocalTime[]{from, to});
                hours += Duration.between(from, to).toMinutes() / 60.0;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Chairs c : chairs) {
                Account salon = s.accountById(c.providerId);
                if (salon == null || salon.id.equals(user.id) || !c.isEnabled) continue;
                if (free(bookings, c, day, times)) list.add(offer(s, salon, c, hours));
            }
            return Map.of("list", list);
        });
    }

    /** Whether a chair of the salon is free in each of these times on the day: fewer chair bookings overlap it than it has chairs. */
    private static boolean free(List<ChairBooking> bookings, Chairs c, LocalDate day, List<LocalTime[]> times) {
        for (LocalTime[] time : times) {
            long taken = bookings.stream().filter(b -> b.providerId.equals(c.providerId) && b.day.equals(day)
                    && LocalTime.parse(b.duration.get("from")).isBefore(time[1])
                    && LocalTime.parse(b.duration.get("to")).isAfter(time[0])).count();
            if (taken >= c.noOfChairs) return false;
        }
        return true;
    }

    /**
     * Rents a chair of the salon with this service provider id to a booking for its hours on its day (a chair
     * booking at the salon), refused when none is free then; gives it as the app's ChairReservationDetails.
     */
    static Map<String, Object> reserve(StandInServer s, Account renter, int salonId, LocalDate day, String from, String to,
            String customerName, String customerMobile, double price) {
        Account salon = s.accountById(s.chat.providerUserIds.getOrDefault(salonId, String.valueOf(salonId)));
        Chairs c = salon == null ? null : s.chairs.stream().filter(x -> x.providerId.equals(salon.id)).findFirst().orElse(null);
        List<LocalTime[]> times = List.<LocalTime[]>of(new LocalTime[]{LocalTime.parse(from), LocalTime.parse(to)});
        if (c == null || !c.isEnabled || !free(s.chairBookings, c, day, times)) {
            throw new Failure(409, "No chair is free at " + salonId + " from " + from + " to " + to);
        }
        ChairBooking b = new ChairBooking();
        b.providerId = salon.id;
        b.day = day;
        b.bookingStatus = Map.<String, Object>of("id", 1, "name", "Confirmed");
        b.chairPrice = c.chairPrice;
        b.duration = Map.of("from", from, "to", to);
        b.customerName = customerName;
        b.customerMobile = customerMobile;
        b.spName = renter.name;
        b.spNumber = renter.phone;
        s.chairBookings.add(b);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("chairServiceProviderId", salonId);
        out.put("serviceProviderName", salon.name);
        out.put("chairPrice", c.chairPrice);
        out.put("totalHours", Duration.between(times.get(0)[0], times.get(0)[1]).toMinutes() / 60.0);
        out.put("totalChairPrice", price);
        return out;
    }

    /** A salon's chair offer as the app's ChairModel: the salon, its chairs' price, and the cost of these hours. */
    private static Map<String, Object> offer(StandInServer s, Account salon, Chairs c, double hours) {
        Integer id = s.chat.providerUserIds.entrySet().stream().filter(e -> e.getValue().equals(salon.id))
                .map(Map.Entry::getKey).findFirst().orElse(Integer.parseInt(salon.id));
        double rate = s.reviews.reviews.stream().filter(r -> r.providerId.equals(salon.id))
                .mapToDouble(r -> r.rate).average().orElse(0);
        double price = Math.round(c.chairPrice * hours * 100) / 100.0;
        int vatPercent = salon.vatValue == null ? 0 : salon.vatValue;
        double vat = Math.round(price * vatPercent) / 100.0;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("location", Map.of("address", salon.address, "long", salon.lng, "lat", salon.lat));
        out.put("name", salon.name);
        out.put("telephone", salon.phone);
        out.put("rate", rate);
        out.put("chairPrice", c.chairPrice);
        out.put("totalHours", hours);
        out.put("totalPriceWithoutVAT", price);
        out.put("vatPercentage", (double) vatPercent);
        out.put("vatAmount", vat);
        out.put("totalPriceWithVAT", price + vat);
        return out;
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
