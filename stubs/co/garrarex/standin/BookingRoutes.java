/*
 * Stand-in backend for tests: a provider's bookings (host api-service-provider.example) — one booking's details,
 * with each service's price, the price breakdown and the total computed from the services' prices and discounts,
 * and changing a booking's status. Seed: the classpath file /standin-booking.json. Start the backend with
 * StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BookingRoutes {

    /** Keys as in the app's ApiBookingDetailsResponse, plus the owner's account id. */
    static final class Booking {
        Integer bookingId;
        String providerId;
        String customerName;
        String customerMobile;
        String address;
        String bookingDate;
        Boolean isQueue;
        Integer paymentMethodId;
        Status bookingStatus;
        List<Service> appointmentsServices = new ArrayList<>();
    }

    /** Keys as in the app's BookingStatus. */
    static final class Status {
        int id;
        String name;

        Status(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** Keys as in the app's BookedAppointmentService; servicePrice is worked out here. */
    static final class Service {
        Integer employeeID;
        String employeeName;
        String serviceDuration;
        Integer serviceId;
        String serviceName;
        Double originalPrice;
        Double serviceDiscount;
        Double servicePrice;
        Map<String, String> serviceTimeSlot;
    }

    private static final class Seed {
        List<Booking> bookings;
    }

    /** The status names the app sends, by the status ids it shows (1 confirmed, 2 cancelled, 3 done, 4 pending). */
    private static final List<String> STATUSES = List.of("Confirmed", "Cancelled", "Closed", "Pending");

    private BookingRoutes() {
    }

    static void register(StandInServer s) {
        List<Booking> bookings = s.bookings;
        try (Reader in = new InputStreamReader(BookingRoutes.class.getResourceAsStream("/standin-booking.json"),
                StandardCharsets.UTF_8)) {
            bookings.addAll(StandInServer.GSON.fromJson(in, Seed.class).bookings);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String host = StandInServer.SERVICE_PROVIDER;

        s.route(host, "GET", "/api/v1/Booking/getBookingDetails", call ->
                details(find(bookings, s.user(call), call.requireQuery("bookingId"))));

        s.route(host, "PUT", "/api/v1/Booking/updateBookingStatus", call -> {
            Booking booking = find(bookings, s.user(call), call.requireQuery("bookingId"));
            String name = call.requireQuery("bookingStatus");
            int index = 0;
            while (index < STATUSES.size() && !STATUSES.get(index).equalsIgnoreCase(name)) index++;
            if (index == STATUSES.size()) throw new Failure(400, "Unknown booking status " + name);
            booking.bookingStatus = new Status(index + 1, STATUSES.get(index));
            return true;
        });
    }

    private static Booking find(List<Booking> bookings, Account user, String id) {
        for (Booking b : bookings) {
            if (String.valueOf(b.bookingId).equals(id) && b.providerId.equals(user.id)) return b;
        }
        throw new Failure(404, "No booking " + id);
    }

    /** The booking as the app reads it: prices after discounts, the breakdown, the total, and whether it may be rated (once done). */
    private static JsonObject details(Booking b) {
        double subtotal = 0;
        double discount = 0;
        for (Service service : b.appointmentsServices) {
            service.servicePrice = service.originalPrice - service.serviceDiscount;
            subtotal += service.originalPrice;
            discount += service.serviceDiscount;
        }
        JsonObject out = StandInServer.GSON.toJsonTree(b).getAsJsonObject();
        out.remove("providerId");
        out.add("bookingPriceBreakdown", StandInServer.GSON.toJsonTree(List.of(
                Map.of("itemName", "Services", "amount", subtotal, "amountSign", 1, "isText", false),
                Map.of("itemName", "Discount", "amount", discount, "amountSign", 0, "isText", false))));
        out.addProperty("totalBookingPrice", subtotal - discount);
        out.addProperty("spCanRate", b.bookingStatus.id == 3);
        return out;
    }
}
