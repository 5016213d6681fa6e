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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * register appends the seed bookings to the server's shared bookings list, moves each seeded
 * booking that has a dayOffset to today plus that offset while keeping the time after its 'T', and
 * then attaches one handler per method and path to the server. Each handler gets the signed-in
 * provider from s.user(call) and works only over that provider's rows in the server's shared lists
 * of bookings, employees, services, customers and vouchers, so a booking placed by AddBooking or a
 * status set by updateBookingStatus is seen by later calls. Bad input ends a call with a Failure
 * carrying a status code, such as 400 for a day not in MM-dd-yyyy or 404 for an unknown id. Free
 * slots, queue waits and prices are worked out anew on each request from the confirmed or pending
 * bookings, and details writes each service's servicePrice back into the stored booking before
 * turning it into JSON.
 */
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
        /** Where a home booking takes place (its address above). */
        Double lat;
        @SerializedName("long") Double lng;
        /** The chair rented for it at another salon (ChairRoutes.reserve), as the app's ChairReservationDetails. */
        Map<String, Object> chairReservation;
        String bookingDate;
        Boolean isQueue;
        Integer paymentMethodId;
        Status bookingStatus;
        List<Service> appointmentsServices = new ArrayList<>();
        VoucherDetails voucher;
    }

    /** Keys as in the app's VoucherDetails: what a voucher took off a booking. */
    static final class VoucherDetails {
        double amount;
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
                details(bookings, find(bookings, s.user(call), call.requireQuery("bookingId")), call.header("Accept-Language")));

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
            for (Booking b : queue(bookings, user.id, day(call.requireQuery("date")), employee)) {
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

        // The provider's active services whose name holds the search, by category, at the salon and at home (a
        // service is a queue or an appointment one as the employees who give it are).
        s.route(host, "GET", "/api/v1/Service/GetSPServices", call -> {
            Account user = s.user(call);
            String search = call.query("serviceName") == null ? "" : call.query("serviceName").toLowerCase();
            Map<Integer, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
            for (ServiceRoutes.Service service : s.services) {
                if (!service.providerId.equals(user.id) || !service.isActive || !service.enName.toLowerCase().contains(search)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", service.id);
                item.put("name", service.enName);
                item.put("price", Double.parseDouble(service.price));
                item.put("duration", service.duration.substring(0, 5));
                item.put("isHome", false);
                item.put("types", types(s, service));
                item.put("isBusySP", false);
                item.put("categoryID", service.categoryId);
                byCategory.computeIfAbsent(service.categoryId, id -> new ArrayList<>()).add(item);
            }
            List<Map<String, Object>> categories = new ArrayList<>();
            List<Map<String, Object>> atHome = new ArrayList<>();
            byCategory.forEach((id, services) -> {
                String name = ServiceRoutes.categories.stream().filter(c -> c.id == id).map(c -> c.name).findFirst().orElse("");
                categories.add(Map.of("id", id, "name", name, "serviceList", services));
                // A provider who goes to private places gives its services at the customer's home too.
                List<Map<String, Object>> home = new ArrayList<>();
                for (Map<String, Object> service : services) {
                    Map<String, Object> copy = new LinkedHashMap<>(service);
                    copy.put("isHome", true);
                    home.add(copy);
                }
                if (user.goingToPrivatePlaces) atHome.add(Map.of("id", id, "name", name, "serviceList", home));
            });
            return Map.of("list", List.of(Map.of("atHome", false, "centerTypeCategoryList", categories),
                    Map.of("atHome", true, "centerTypeCategoryList", atHome)));
        });

        // Whether the provider works on a day (its working week; 0 = Sunday), and its hours then.
        s.route(host, "GET", "/api/v1/WorkingDay/IsBookingDateWorkingDay", call -> {
            AccountRoutes.WorkingTime hours = workingTime(s.user(call), day(call.requireQuery("bookingDate")));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("isOpened", hours != null);
            out.put("startTime", hours == null ? null : hours.startTime);
            out.put("endtime", hours == null ? null : hours.endTime);
            return out;
        });

        // The employees who give a service on a day: a queue employee with the queue's length and wait, an
        // appointment employee with the free slots of the service's length in the working hours, less the
        // employee's bookings and pause times (and, today, the hours gone by).
        s.route(host, "GET", "/api/v1/Booking/GetServiceEmployees", call -> {
            Account user = s.user(call);
            ServiceRoutes.Service service = service(s, user, call.requireQuery("serviceID"));
            LocalDate day = day(call.requireQuery("bookingTime"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (EmployeeRoutes.Employee e : s.employees) {
                if (e.providerId.equals(user.id) && gives(e, service)) list.add(employee(s, user, e, day, minutes(service.duration), List.of()));
            }
            return Map.of("list", list);
        });

        // The services a queue employee also gives, less those already in the booking.
        s.route(host, "GET", "/api/v1/Booking/GetQueueServices", call -> {
            Account user = s.user(call);
            String employeeId = call.query("employeeID");
            List<String> booked = call.queries("serviceList");
            List<Map<String, Object>> list = new ArrayList<>();
            for (ServiceRoutes.Service service : s.services) {
                if (!service.providerId.equals(user.id) || !service.isActive || booked.contains(String.valueOf(service.id))) continue;
                if (employeeId != null && !gives(employee(s, employeeId), service)) continue;
                Map<String, Object> item = serviceItem(service);
                item.put("type", QUEUE);
                list.add(item);
            }
            return Map.of("list", list);
        });

        // The appointment services that can follow the booked ones on the day, each with its employees' free slots
        // (less the times the booked ones hold).
        s.route(host, "POST", "/api/v1/Booking/GetAppointmentServices", call -> {
            Account user = s.user(call);
            JsonObject body = call.json().getAsJsonObject();
            LocalDate day = day(body.get("bookingDate").getAsString());
            List<String> booked = new ArrayList<>();
            List<Service> held = new ArrayList<>();
            JsonElement taken = body.get("appointmentServiceEmployee");
            if (taken != null && taken.isJsonArray()) {
                for (JsonElement t : taken.getAsJsonArray()) {
                    JsonObject entry = t.getAsJsonObject();
                    booked.add(entry.get("serviceId").getAsString());
                    if (text(entry, "employeeID") == null || text(entry, "from") == null || text(entry, "to") == null) continue;
                    Service service = new Service();
                    service.employeeID = entry.get("employeeID").getAsInt();
                    service.serviceTimeSlot = Map.of("from", text(entry, "from"), "to", text(entry, "to"));
                    held.add(service);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (ServiceRoutes.Service service : s.services) {
                if (!service.providerId.equals(user.id) || !service.isActive || booked.contains(String.valueOf(service.id))) continue;
                List<Map<String, Object>> employees = new ArrayList<>();
                for (EmployeeRoutes.Employee e : s.employees) {
                    if (e.providerId.equals(user.id) && e.type == APPOINTMENT && gives(e, service)) {
                        employees.add(employee(s, user, e, day, minutes(service.duration), held));
                    }
                }
                if (employees.isEmpty()) continue;
                Map<String, Object> item = serviceItem(service);
                item.put("isHome", false);
                item.put("type", Map.of("id", APPOINTMENT, "name", "Appointment"));
                item.put("employees", employees);
                list.add(item);
            }
            return Map.of("list", list);
        });

        // The provider's active vouchers, to take off a booking's price.
        s.route(host, "GET", "/api/v1/Voucher/GetActiveVoucher", call -> {
            Account user = s.user(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (VoucherRoutes.Voucher voucher : s.vouchers.vouchers) {
                try {
                    s.vouchers.active(user, String.valueOf(voucher.id));
                } catch (Failure notActive) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", voucher.id);
                item.put("code", voucher.code);
                item.put("expirationDate", voucher.expirationDate);
                item.put("value", voucher.value.intValue());
                list.add(item);
            }
            return Map.of("list", list);
        });

        s.route(host, "POST", "/api/v1/Booking/CalculateBookingPrice", call -> {
            Account user = s.user(call);
            return price(s, user, call.json().getAsJsonObject(), call.header("Accept-Language"));
        });

        // Places a booking: each service with its employee and slot (or the employee's queue) on the day, for a
        // walk-in customer; the slot must still be free.
        s.route(host, "POST", "/api/v1/Booking/AddBooking", call -> {
            Account user = s.user(call);
            JsonObject body = call.json().getAsJsonObject();
            String requested = body.get("requestDateTime").getAsString();
            LocalDate day = day(requested);
            if (workingTime(user, day) == null) throw new Failure(409, "The salon is closed on " + requested);
            Booking b = new Booking();
            b.bookingId = bookings.stream().mapToInt(x -> x.bookingId).max().orElse(100) + 1;
            b.providerId = user.id;
            JsonObject walkIn = body.getAsJsonObject("anonymousUser");
            b.customerName = text(walkIn, "name");
            b.customerMobile = text(walkIn, "phone");
            b.isQueue = body.has("isQueue") && !body.get("isQueue").isJsonNull() && body.get("isQueue").getAsBoolean();
            b.paymentMethodId = body.get("paymentMetodID").getAsInt();
            b.bookingStatus = new Status(1, STATUSES.get(0));
            JsonObject location = body.has("location") && !body.get("location").isJsonNull() ? body.getAsJsonObject("location") : null;
            if (location != null) {
                b.address = text(location, "address");
                b.lat = location.get("lat").getAsDouble();
                b.lng = location.get("long").getAsDouble();
            }
            String first = null;
            String last = null;
            for (JsonElement element : body.getAsJsonArray("serviceBookingModel")) {
                JsonObject model = element.getAsJsonObject();
                ServiceRoutes.Service service = service(s, user, model.get("serviceId").getAsString());
                EmployeeRoutes.Employee e = employee(s, model.get("employeeID").getAsString());
                Service booked = new Service();
                booked.employeeID = e.id;
                booked.employeeName = e.nameEN;
                booked.serviceId = service.id;
                booked.serviceName = service.enName;
                booked.serviceDuration = service.duration.substring(0, 5);
                booked.originalPrice = Double.parseDouble(service.price);
                booked.serviceDiscount = 0.0;
                JsonObject slot = model.has("employeeSlot") && !model.get("employeeSlot").isJsonNull()
                        ? model.getAsJsonObject("employeeSlot") : null;
                if (slot != null) {
                    String from = slot.get("from").getAsString();
                    String to = slot.get("to").getAsString();
                    if (!freeSlots(s, user, e, day, minutes(service.duration), b.appointmentsServices).contains(from + "-" + to)) {
                        throw new Failure(409, e.nameEN + " is not free from " + from + " to " + to);
                    }
                    booked.serviceTimeSlot = Map.of("from", from, "to", to);
                    if (first == null) first = from;
                    if (last == null || to.compareTo(last) > 0) last = to;
                }
                b.appointmentsServices.add(booked);
            }
            JsonElement voucherId = body.get("voucherId");
            if (voucherId != null && !voucherId.isJsonNull()) {
                b.voucher = new VoucherDetails();
                b.voucher.amount = Math.min(b.appointmentsServices.stream().mapToDouble(x -> x.originalPrice).sum(),
                        s.vouchers.active(user, voucherId.getAsString()).value);
            }
            b.bookingDate = day + "T" + (first != null ? first : LocalTime.now().withNano(0));
            JsonObject chair = body.has("chairReservation") && !body.get("chairReservation").isJsonNull()
                    ? body.getAsJsonObject("chairReservation") : null;
            if (chair != null && first != null) {
                b.chairReservation = ChairRoutes.reserve(s, user, chair.get("chairServiceProviderId").getAsInt(), day, first, last,
                        b.customerName, b.customerMobile, chair.get("totalPriceWithoutVAT").getAsDouble());
            }
            bookings.add(b);
            return details(bookings, b, call.header("Accept-Language"));
        });

        // The bookings from startDate to endDate (days, both included), queue or appointment ones, of one employee or all.
        s.route(host, "GET", "/api/v1/Booking/GetSPBookings", call -> {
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

    /** A service's kinds, queue and appointment, as the provider's employees who give it are. */
    static List<Map<String, Object>> types(StandInServer s, ServiceRoutes.Service service) {
        List<Map<String, Object>> types = new ArrayList<>();
        for (int type : new int[]{QUEUE, APPOINTMENT}) {
            boolean given = false;
            for (EmployeeRoutes.Employee e : s.employees) given |= e.providerId.equals(service.providerId) && e.type == type && gives(e, service);
            if (given) types.add(Map.of("id", type, "name", type == QUEUE ? "Queue" : "Appointment"));
        }
        return types;
    }

    /** Employee types: 1 serves a queue, 2 appointments. */
    private static final int QUEUE = 1;
    private static final int APPOINTMENT = 2;

    /** The provider's hours on a day of its working week (0 = Sunday), or null when it does not work then. */
    private static AccountRoutes.WorkingTime workingTime(Account user, LocalDate day) {
        for (AccountRoutes.WorkingTime hours : user.week) if (hours.day == day.getDayOfWeek().getValue() % 7) return hours;
        return null;
    }

    private static ServiceRoutes.Service service(StandInServer s, Account user, String id) {
        for (ServiceRoutes.Service service : s.services) {
            if (service.providerId.equals(user.id) && String.valueOf(service.id).equals(id)) return service;
        }
        throw new Failure(404, "No service " + id);
    }

    private static EmployeeRoutes.Employee employee(StandInServer s, String id) {
        for (EmployeeRoutes.Employee e : s.employees) if (String.valueOf(e.id).equals(id)) return e;
        throw new Failure(404, "No employee " + id);
    }

    /** Whether an employee gives a service: named for it, or working in its category. */
    private static boolean gives(EmployeeRoutes.Employee e, ServiceRoutes.Service service) {
        return service.employeeIds.contains(e.id) || e.categoryIds.contains(service.categoryId);
    }

    /** The open (confirmed or pending) bookings of an employee on a day. */
    private static List<Booking> open(StandInServer s, Account user, EmployeeRoutes.Employee e, LocalDate day, boolean queue) {
        List<Booking> out = new ArrayList<>();
        for (Booking b : onDay(s.bookings, user, day)) {
            if (b.isQueue == queue && (b.bookingStatus.id == 1 || b.bookingStatus.id == 4)
                    && b.appointmentsServices.stream().anyMatch(service -> service.employeeID == e.id)) out.add(b);
        }
        return out;
    }

    /**
     * An employee's free slots ("HH:mm:ss-HH:mm:ss") of this many minutes on a day, one after another from opening,
     * less the times of the open bookings and of the services held (those of the booking being made).
     */
    private static List<String> freeSlots(StandInServer s, Account user, EmployeeRoutes.Employee e, LocalDate day, int minutes,
                                          List<Service> held) {
        List<String> out = new ArrayList<>();
        AccountRoutes.WorkingTime hours = workingTime(user, day);
        if (hours == null) return out;
        List<Service> booked = new ArrayList<>(held);
        for (Booking b : open(s, user, e, day, false)) booked.addAll(b.appointmentsServices);
        LocalTime close = LocalTime.parse(hours.endTime);
        for (LocalTime from = LocalTime.parse(hours.startTime); !from.plusMinutes(minutes).isAfter(close)
                && from.plusMinutes(minutes).isAfter(from); from = from.plusMinutes(minutes)) {
            LocalTime to = from.plusMinutes(minutes);
            if (day.equals(LocalDate.now()) && from.isBefore(LocalTime.now())) continue;
            boolean taken = false;
            for (EmployeeRoutes.PauseTime pause : e.pauseTimes) taken |= pause.overlaps(day, day, from, to);
            for (Service service : booked) {
                if (service.employeeID != e.id || service.serviceTimeSlot == null) continue;
                taken |= from.isBefore(LocalTime.parse(service.serviceTimeSlot.get("to")))
                        && to.isAfter(LocalTime.parse(service.serviceTimeSlot.get("from")));
            }
            if (!taken) out.add(from + ":00-" + to + ":00");
        }
        return out;
    }

    /** An employee as the app's ApiEmployee: a queue's length and wait, or the free slots of the day (less those held). */
    private static Map<String, Object> employee(StandInServer s, Account user, EmployeeRoutes.Employee e, LocalDate day, int minutes,
                                                List<Service> held) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("employeeID", e.id);
        item.put("employeeName", e.nameEN);
        item.put("employeeImage", e.photo == null || e.photo.isEmpty() ? null : e.photo);
        item.put("realRate", e.realRate);
        item.put("integerRate", e.integerRate);
        item.put("isQueue", e.type == QUEUE);
        item.put("isAvailableEmployee", true);
        if (e.type == QUEUE) {
            List<Booking> queue = open(s, user, e, day, true);
            int waiting = 0;
            for (Booking b : queue) for (Service service : b.appointmentsServices) waiting += minutes(service.serviceDuration);
            item.put("bookingCount", queue.size());
            item.put("waitingTime", String.format("%02d:%02d", waiting / 60, waiting % 60));
            item.put("freeSlots", List.of());
        } else {
            List<Map<String, String>> slots = new ArrayList<>();
            for (String slot : freeSlots(s, user, e, day, minutes, held)) {
                slots.add(Map.of("from", slot.substring(0, 8), "to", slot.substring(9)));
            }
            item.put("freeSlots", slots);
        }
        return item;
    }

    private static Map<String, Object> serviceItem(ServiceRoutes.Service service) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", service.id);
        item.put("name", service.enName);
        item.put("priceValue", Double.parseDouble(service.price));
        item.put("duration", service.duration.substring(0, 5));
        item.put("offer", null);
        return item;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * A booking's price as the app's BookingCalculationData: the services at the provider's prices, less the
     * voucher's value (an active voucher of the provider), plus a chair's price, plus VAT at the given percentage.
     */
    private static Map<String, Object> price(StandInServer s, Account user, JsonObject body, String language) {
        double services = 0;
        for (JsonElement element : body.getAsJsonArray("serviceList")) {
            services += Double.parseDouble(service(s, user, element.getAsJsonObject().get("id").getAsString()).price);
        }
        double voucher = 0;
        JsonObject chosen = body.has("voucher") && !body.get("voucher").isJsonNull() ? body.getAsJsonObject("voucher") : null;
        if (chosen != null) voucher = Math.min(services, s.vouchers.active(user, chosen.get("id").getAsString()).value);
        double chair = 0;
        JsonObject chairReservation = body.has("chairReservation") && !body.get("chairReservation").isJsonNull()
                ? body.getAsJsonObject("chairReservation") : null;
        if (chairReservation != null) chair = chairReservation.get("totalPriceWithoutVAT").getAsDouble();
        int vatPercent = body.has("vat") && !body.get("vat").isJsonNull() ? body.get("vat").getAsInt() : 0;
        double vat = Math.round((services - voucher + chair) * vatPercent) / 100.0;
        double total = services - voucher + chair + vat;
        List<Map<String, Object>> breakdown = new ArrayList<>();
        breakdown.add(Map.of("itemName", itemName(language, "Services"), "amount", services, "amountSign", 1, "isText", false));
        if (chosen != null) breakdown.add(Map.of("itemName", itemName(language, "Voucher"), "amount", voucher, "amountSign", 0, "isText", false));
        if (chairReservation != null) breakdown.add(Map.of("itemName", itemName(language, "Chair"), "amount", chair, "amountSign", 1, "isText", false));
        breakdown.add(Map.of("itemName", itemName(language, "VAT " + vatPercent + "%"), "amount", vat, "amountSign", 1, "isText", false));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("bookingPriceBreakdown", breakdown);
        out.put("total", total);
        return out;
    }

    /** A price line's name in the language the app asks in (Accept-Language), as the backend words it. */
    private static String itemName(String language, String english) {
        if (language == null || !language.startsWith("ar")) return english;
        return english.replace("Services", "الخدمات").replace("Discount", "الخصم").replace("Voucher", "القسيمة")
                .replace("Chair", "الكرسي").replace("VAT", "ضريبة القيمة المضافة");
    }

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

    /** An employee's queue on a day: the provider's queue bookings with one of the employee's services, in the order they joined it. */
    private static List<Booking> queue(List<Booking> bookings, String providerId, LocalDate day, Integer employee) {
        List<Booking> out = new ArrayList<>();
        for (Booking b : bookings) {
            if (b.isQueue && b.providerId.equals(providerId) && dateTime(b).toLocalDate().equals(day)
                    && b.appointmentsServices.stream().anyMatch(service -> java.util.Objects.equals(service.employeeID, employee))) out.add(b);
        }
        return out;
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

    /**
     * The booking as the app reads it: prices after discounts, a queue booking's services as queueServices (each with
     * its place in its employee's queue that day, the queue that Queuebookings lists), the breakdown, the total, and whether
     * it may be rated (once done).
     */
    private static JsonObject details(List<Booking> bookings, Booking b, String language) {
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
        if (b.isQueue) {
            List<Map<String, Object>> queue = new ArrayList<>();
            for (Service service : b.appointmentsServices) {
                int before = 0;
                int ahead = 0;
                int waiting = 0;
                for (Booking other : queue(bookings, b.providerId, dateTime(b).toLocalDate(), service.employeeID)) {
                    if (other == b) break;
                    before++;
                    if (other.bookingStatus.id != 1 && other.bookingStatus.id != 4) continue;
                    ahead++;
                    for (Service x : other.appointmentsServices) waiting += minutes(x.serviceDuration);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("employeeID", service.employeeID);
                item.put("employeeName", service.employeeName);
                item.put("queueNumber", before + 1);
                item.put("queueWaitingTime", String.format("%02d:%02d", waiting / 60, waiting % 60));
                item.put("queuedCustomers", ahead);
                item.put("serviceDuration", service.serviceDuration);
                item.put("serviceId", service.serviceId);
                item.put("serviceName", service.serviceName);
                item.put("servicePrice", service.servicePrice);
                item.put("serviceDiscount", service.serviceDiscount);
                item.put("originalPrice", service.originalPrice);
                queue.add(item);
            }
            out.add("queueServices", StandInServer.GSON.toJsonTree(queue));
        }
        List<Map<String, Object>> breakdown = new ArrayList<>();
        breakdown.add(Map.of("itemName", itemName(language, "Services"), "amount", subtotal, "amountSign", 1, "isText", false));
        breakdown.add(Map.of("itemName", itemName(language, "Discount"), "amount", discount, "amountSign", 0, "isText", false));
        double voucher = b.voucher == null ? 0 : b.voucher.amount;
        if (b.voucher != null) breakdown.add(Map.of("itemName", itemName(language, "Voucher"), "amount", voucher, "amountSign", 0, "isText", false));
        double chair = b.chairReservation == null ? 0 : ((Number) b.chairReservation.get("totalChairPrice")).doubleValue();
        if (b.chairReservation != null) breakdown.add(Map.of("itemName", itemName(language, "Chair"), "amount", chair, "amountSign", 1, "isText", false));
        out.add("bookingPriceBreakdown", StandInServer.GSON.toJsonTree(breakdown));
        out.addProperty("totalBookingPrice", subtotal - discount - voucher + chair);
        out.addProperty("spCanRate", b.bookingStatus.id == 3);
        return out;
    }
}
