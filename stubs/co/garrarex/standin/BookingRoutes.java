/*
 * Stand-in backend for tests: a provider's bookings and the walk-in customers found by phone (host api-service-provider.example) —
 * one booking's details, with each service's price, the price breakdown and the total computed from the services'
 * prices and discounts; changing a booking's status; finding a walk-in customer by phone; the day board (an
 * employee's appointments or queue on a day, worked out from the bookings); the paged upcoming and previous
 * bookings and the bookings of a date range. Seed: the classpath file /standin-booking.json (a booking's dayOffset
 * counts days from the day the backend starts). Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BookingRoutes {

    /** Keys as in the app's ApiBookingDetailsResponse, plus the owner's account id. */
    static final class Booking {
        Integer bookingId;
        String providerId;
        Integer dayOffset;
        Integer customerId;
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

    /** The app sends days as MM-dd-yyyy; bookings carry ISO date-times. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd-yyyy");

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
        for (Booking b : bookings) {
            if (b.dayOffset != null) {
                b.bookingDate = LocalDate.now().plusDays(b.dayOffset) + b.bookingDate.substring(b.bookingDate.indexOf('T'));
            }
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

        // A walk-in customer is one of the provider's clients, or someone who booked before (maybe without a name).
        s.route(host, "GET", "/api/v1/Booking/checkAnonymousCustomerPhoneExist", call -> {
            Account user = s.user(call);
            String phone = call.requireQuery("phoneNumber");
            Map<String, Object> found = null;
            for (ClientRoutes.Customer c : s.clients.customers) {
                if (found == null && c.providerId.equals(user.id) && phone.equals(c.phone)) found = customer(c.id, c.name, phone);
            }
            for (Booking b : bookings) {
                if (found == null && b.providerId.equals(user.id) && phone.equals(b.customerMobile)) {
                    found = customer(b.customerId, b.customerName, phone);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("isFound", found != null);
            out.put("userData", found);
            return out;
        });

        // type 1: the queue employees, 2: the appointment ones, anything else: all
        s.route(host, "GET", "/api/v1/Employee/GetEmployees", call -> {
            Account user = s.user(call);
            String type = call.query("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (EmployeeRoutes.Employee e : s.employees) {
                if (!e.providerId.equals(user.id)) continue;
                if (("1".equals(type) || "2".equals(type)) && e.type != Integer.parseInt(type)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", e.id);
                item.put("image", e.photo == null || e.photo.isEmpty() ? null : e.photo);
                item.put("name", e.nameEN);
                item.put("type", e.type);
                item.put("rate", e.realRate);
                list.add(item);
            }
            return Map.of("list", list);
        });

        s.route(host, "GET", "/api/v1/AppointmentBooking", call -> {
            Account user = s.user(call);
            int employee = Integer.parseInt(call.requireQuery("employeeId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Booking b : onDay(bookings, user, day(call.requireQuery("date")))) {
                if (b.isQueue) continue;
                String from = null;
                String to = null;
                int count = 0;
                for (Service service : b.appointmentsServices) {
                    if (service.employeeID != employee) continue;
                    count++;
                    if (from == null || service.serviceTimeSlot.get("from").compareTo(from) < 0) from = service.serviceTimeSlot.get("from");
                    if (to == null || service.serviceTimeSlot.get("to").compareTo(to) > 0) to = service.serviceTimeSlot.get("to");
                }
                if (count == 0) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("bookingID", b.bookingId);
                item.put("bookingServiesCount", count);
                item.put("bookingStatus", b.bookingStatus.id);
                item.put("customerName", b.customerName);
                item.put("timeRangeModel", Map.of("from", from, "to", to));
                list.add(item);
            }
            list.sort(Comparator.comparing(item -> ((Map<?, ?>) item.get("timeRangeModel")).get("from").toString()));
            return Map.of("list", list);
        });

        // The queue of an employee on a day, in the order it was booked; each waits for the open bookings before it.
        s.route(host, "GET", "/api/v1/Booking/Queuebookings", call -> {
            Account user = s.user(call);
            int employee = Integer.parseInt(call.requireQuery("employeeID"));
            List<Map<String, Object>> list = new ArrayList<>();
            int waiting = 0;
            for (Booking b : onDay(bookings, user, day(call.requireQuery("date")))) {
                if (!b.isQueue || b.appointmentsServices.stream().noneMatch(service -> service.employeeID == employee)) continue;
                List<String> names = new ArrayList<>();
                int minutes = 0;
                for (Service service : b.appointmentsServices) {
                    names.add(service.serviceName);
                    minutes += minutes(service.serviceDuration);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("bookingID", b.bookingId);
                item.put("bookingServicesCount", names.size());
                item.put("bookingStatusID", b.bookingStatus.id);
                item.put("customerMobile", b.customerMobile);
                item.put("customerName", b.customerName);
                item.put("estimateWaitingTime", String.format("%02d:%02d", waiting / 60, waiting % 60));
                item.put("queueNumber", list.size() + 1);
                item.put("serviceList", names);
                list.add(item);
                if (b.bookingStatus.id == 1 || b.bookingStatus.id == 4) waiting += minutes;
            }
            return Map.of("list", list);
        });

        s.route(host, "GET", "/odata/UpcommingBookingOdata", call ->
                page(call, reservations(bookings, s.user(call), b -> !dateTime(b).isBefore(LocalDateTime.now()), true)));
        s.route(host, "GET", "/odata/PreviousBookingOdata", call ->
                page(call, reservations(bookings, s.user(call), b -> dateTime(b).isBefore(LocalDateTime.now()), false)));

        // The bookings from startDate to endDate (days, both included), queue or appointment ones, of one employee or all.
        s.route(ADMIN_HOST, "GET", "/api/v1/Booking/GetSPBookings", call -> {
            LocalDate start = day(call.requireQuery("startDate"));
            LocalDate end = day(call.requireQuery("endDate"));
            boolean queue = Boolean.parseBoolean(call.requireQuery("isQueue"));
            String employee = call.query("EmployeeID");
            return Map.of("list", reservations(bookings, s.user(call), b -> {
                LocalDate d = dateTime(b).toLocalDate();
                return !d.isBefore(start) && !d.isAfter(end) && b.isQueue == queue && (employee == null
                        || b.appointmentsServices.stream().anyMatch(service -> String.valueOf(service.employeeID).equals(employee)));
            }, true));
        });
    }

    private static Map<String, Object> customer(Integer id, String name, String phone) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("name", name);
        out.put("phone", phone);
        return out;
    }

    /** The host of the Retrofit base URL, which the admin bookings' relative path resolves against. */
    private static final String ADMIN_HOST = "api-service-provider.app.example";

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text, DAY);
        } catch (DateTimeParseException e) {
            throw new Failure(400, "Days are MM-dd-yyyy: " + text);
        }
    }

    private static LocalDateTime dateTime(Booking b) {
        return LocalDateTime.parse(b.bookingDate);
    }

    private static List<Booking> onDay(List<Booking> bookings, Account user, LocalDate day) {
        List<Booking> out = new ArrayList<>();
        for (Booking b : bookings) {
            if (b.providerId.equals(user.id) && dateTime(b).toLocalDate().equals(day)) out.add(b);
        }
        return out;
    }

    /** "HH:mm" or "HH:mm:ss" as minutes. */
    static int minutes(String duration) {
        String[] parts = duration.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** The provider's bookings that match, one row each as the app's ApiReservation, by date (then id, newest first). */
    private static List<Map<String, Object>> reservations(List<Booking> bookings, Account user,
                                                         java.util.function.Predicate<Booking> match, boolean ascending) {
        List<Booking> found = new ArrayList<>();
        for (Booking b : bookings) if (b.providerId.equals(user.id) && match.test(b)) found.add(b);
        Comparator<Booking> byDate = Comparator.comparing(BookingRoutes::dateTime);
        found.sort((ascending ? byDate : byDate.reversed()).thenComparing(b -> -b.bookingId));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Booking b : found) {
            List<String> names = new ArrayList<>();
            List<String> employees = new ArrayList<>();
            String from = null;
            String to = null;
            int minutes = 0;
            for (Service service : b.appointmentsServices) {
                names.add(service.serviceName);
                if (!employees.contains(service.employeeName)) employees.add(service.employeeName);
                minutes += minutes(service.serviceDuration);
                if (service.serviceTimeSlot != null) {
                    if (from == null) from = service.serviceTimeSlot.get("from");
                    to = service.serviceTimeSlot.get("to");
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("bookingID", b.bookingId);
            item.put("bookingDate", b.bookingDate);
            item.put("bookingSlot", b.isQueue || from == null ? null : Map.of("from", from, "to", to));
            item.put("bookingStatus", b.bookingStatus);
            item.put("duration", b.isQueue ? String.format("%02d:%02d", minutes / 60, minutes % 60) : null);
            item.put("isQueue", b.isQueue);
            item.put("serviceName", String.join(", ", names));
            item.put("employeeName", String.join(", ", employees));
            item.put("customerName", b.customerName);
            item.put("customerMobile", b.customerMobile);
            list.add(item);
        }
        return list;
    }

    /** One page as the OData routes give it: $skip rows left out, then take rows (10 unless asked). */
    private static Map<String, Object> page(Call call, List<Map<String, Object>> rows) {
        int skip = Integer.parseInt(call.query("$skip") == null ? "0" : call.query("$skip"));
        int take = Integer.parseInt(call.query("take") == null ? "10" : call.query("take"));
        return Map.of("list", rows.subList(Math.min(skip, rows.size()), Math.min(skip + take, rows.size())));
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
        out.remove("dayOffset");
        out.remove("customerId");
        out.add("bookingPriceBreakdown", StandInServer.GSON.toJsonTree(List.of(
                Map.of("itemName", "Services", "amount", subtotal, "amountSign", 1, "isText", false),
                Map.of("itemName", "Discount", "amount", discount, "amountSign", 0, "isText", false))));
        out.addProperty("totalBookingPrice", subtotal - discount);
        out.addProperty("spCanRate", b.bookingStatus.id == 3);
        return out;
    }
}
