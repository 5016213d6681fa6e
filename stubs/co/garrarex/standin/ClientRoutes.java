/*
 * Stand-in backend for tests: a provider's clients (host api.salon-backend.example) — customers with an account
 * and anonymous (walk-in) clients the provider adds, their booking history worked out from the provider's
 * bookings (matched by phone), the rates the provider gives a customer after a closed booking, with the
 * client's rating worked out from them, and replies to those rates. For the signed-in provider only.
 * Seed: the classpath file /standin-clients.json. Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClientRoutes {

    /** A provider's client, keys as in the app's ApiClient where they match. */
    static final class Customer {
        Integer id;
        String providerId;
        String name;
        String phone;
        String email;
        boolean isCustomer;
        String customerUserId;
        List<Rate> rates = new ArrayList<>();
    }

    /** A rate the provider gave a customer for a booking, keys as in the app's ApiRates. */
    static final class Rate {
        Integer id;
        Integer bookingId;
        String spName;
        Integer serviceCount;
        String review;
        String date;
        Float rate;
        List<ReviewRoutes.Reply> replies = new ArrayList<>();
    }

    private static final class Seed {
        List<Customer> customers;
    }

    /** The booking status id of a closed booking (BookingRoutes' STATUSES). */
    private static final int CLOSED = 3;

    final List<Customer> customers = new ArrayList<>();
    private int nextCustomerId = 1000;
    private int nextRateId = 1000;

    private ClientRoutes() {
    }

    static ClientRoutes register(StandInServer s) {
        ClientRoutes c = new ClientRoutes();
        try (Reader in = new InputStreamReader(ClientRoutes.class.getResourceAsStream("/standin-clients.json"),
                StandardCharsets.UTF_8)) {
            c.customers.addAll(StandInServer.GSON.fromJson(in, Seed.class).customers);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String host = StandInServer.SALON_BACKEND;

        s.route(host, "GET", "/odata/SPCustomerOdata", call -> {
            Account user = s.user(call);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Customer customer : c.customers) {
                if (!customer.providerId.equals(user.id)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", customer.id);
                item.put("name", customer.name);
                item.put("phone", customer.phone);
                item.put("email", customer.email);
                item.put("rate", rating(customer));
                item.put("isRatedByServiceProvider", !customer.rates.isEmpty());
                item.put("isCustomer", customer.isCustomer);
                item.put("noOfBookings", bookings(s, user, customer).size());
                item.put("customerUserId", customer.customerUserId);
                out.add(item);
            }
            out.sort(Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("id")).reversed());
            return Map.of("list", page(out, call));
        });

        s.route(host, "POST", "/api/v1/AnonymousCustomer/Add", call -> {
            Account user = s.user(call);
            String name = call.field("name").trim();
            String phone = call.field("phone").trim();
            if (name.isEmpty()) throw new Failure(400, "The client's name is required");
            if (!phone.matches("05\\d{8}")) throw new Failure(400, "Invalid phone number " + phone);
            for (Customer customer : c.customers) {
                if (customer.providerId.equals(user.id) && phone.equals(customer.phone)) {
                    throw new Failure(409, phone + " is already your client " + customer.name);
                }
            }
            Customer customer = new Customer();
            customer.id = c.nextCustomerId++;
            customer.providerId = user.id;
            customer.name = name;
            customer.phone = phone;
            c.customers.add(customer);
            return null;
        });

        s.route(host, "GET", "/odata/CustomerBookingOdata", call -> {
            Account user = s.user(call);
            Customer customer = c.find(user, call.requireQuery("customerId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (BookingRoutes.Booking booking : bookings(s, user, customer)) {
                double price = 0;
                for (BookingRoutes.Service service : booking.appointmentsServices) {
                    price += service.originalPrice - service.serviceDiscount;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", booking.bookingId);
                item.put("isQueue", booking.isQueue);
                item.put("noOfServices", booking.appointmentsServices.size());
                item.put("bookingStatus", booking.bookingStatus.id);
                item.put("bookingPrice", price);
                item.put("bookingDate", booking.bookingDate);
                out.add(item);
            }
            out.sort(Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("id")).reversed());
            return Map.of("list", page(out, call));
        });

        s.route(host, "GET", "/odata/CustomerRateOData", call -> {
            Customer customer = c.find(s.user(call), call.requireQuery("customerId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Rate rate : customer.rates) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(rate.id));
                item.put("spName", rate.spName);
                item.put("serviceCount", rate.serviceCount);
                item.put("review", rate.review);
                item.put("date", rate.date);
                item.put("rate", rate.rate);
                out.add(0, item);
            }
            return Map.of("list", out);
        });

        s.route(host, "GET", "/api/v1/Customer/serviceProviderRates", call -> {
            Customer customer = c.find(s.user(call), call.requireQuery("customerId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Rate rate : customer.rates) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("reviewId", rate.id);
                item.put("bookingId", rate.bookingId);
                item.put("customerName", customer.name);
                item.put("spName", rate.spName);
                item.put("rate", rate.rate);
                item.put("feedback", rate.review);
                item.put("reviewDateTime", rate.date);
                item.put("canReply", false);
                item.put("canReport", false);
                item.put("replies", rate.replies);
                out.add(0, item);
            }
            return Map.of("list", out);
        });

        s.route(host, "GET", "/api/v1/Customer/GetRate", call -> {
            Account user = s.user(call);
            String id = call.requireQuery("rateId");
            Customer customer = c.byRate(user, id);
            Rate rate = rateById(customer, id);
            return ReviewRoutes.details(id, customer.name, rate.spName, rate.rate, rate.review, rate.bookingId, true,
                    rate.replies);
        });

        s.route(host, "POST", "/api/v1/CustomerReview/Reply", call -> {
            Account user = s.user(call);
            String id = call.field("reviewId");
            rateById(c.byRate(user, id), id).replies.add(s.reviews.reply(user, call));
            return null;
        });

        s.route(host, "POST", "/api/v1/Booking/RateCustomer", call -> {
            Account user = s.user(call);
            String bookingId = call.field("bookingId");
            BookingRoutes.Booking booking = null;
            for (BookingRoutes.Booking b : s.bookings) {
                if (b.providerId.equals(user.id) && String.valueOf(b.bookingId).equals(bookingId)) booking = b;
            }
            if (booking == null) throw new Failure(404, "No booking " + bookingId);
            if (booking.bookingStatus.id != CLOSED) throw new Failure(409, "Only a closed booking can be rated");
            int stars = Integer.parseInt(call.field("rate"));
            if (stars < 1 || stars > 5) throw new Failure(400, "A rate is from 1 to 5");
            Customer customer = c.byPhone(user, booking.customerMobile);
            if (customer == null) {
                customer = new Customer();
                customer.id = c.nextCustomerId++;
                customer.providerId = user.id;
                customer.name = booking.customerName;
                customer.phone = booking.customerMobile;
                customer.isCustomer = true;
                c.customers.add(customer);
            }
            for (Rate r : customer.rates) {
                if (String.valueOf(r.bookingId).equals(bookingId)) throw new Failure(409, "Booking " + bookingId + " is already rated");
            }
            Rate rate = new Rate();
            rate.id = c.nextRateId++;
            rate.bookingId = booking.bookingId;
            rate.spName = user.name;
            rate.serviceCount = booking.appointmentsServices.size();
            rate.review = optional(call, "review");
            rate.date = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(ReviewRoutes.DATE_TIME);
            rate.rate = (float) stars;
            customer.rates.add(rate);
            return null;
        });
        return c;
    }

    /** The client's rating: the average of the rates it was given, 0 before the first. */
    private static double rating(Customer customer) {
        if (customer.rates.isEmpty()) return 0;
        double sum = 0;
        for (Rate rate : customer.rates) sum += rate.rate;
        return Math.round(sum / customer.rates.size() * 10) / 10.0;
    }

    /** The provider's bookings made for this client's phone. */
    private static List<BookingRoutes.Booking> bookings(StandInServer s, Account user, Customer customer) {
        List<BookingRoutes.Booking> out = new ArrayList<>();
        for (BookingRoutes.Booking b : s.bookings) {
            if (b.providerId.equals(user.id) && b.customerMobile.equals(customer.phone)) out.add(b);
        }
        return out;
    }

    /** The page the OData query asks for: $skip items left out, then take (10 unless given). */
    private static <T> List<T> page(List<T> all, Call call) {
        int skip = call.query("$skip") == null ? 0 : Integer.parseInt(call.query("$skip"));
        int take = call.query("take") == null ? 10 : Integer.parseInt(call.query("take"));
        return all.subList(Math.min(skip, all.size()), Math.min(skip + take, all.size()));
    }

    /** A string member of the JSON body, or null when it is absent. */
    private static String optional(Call call, String name) {
        try {
            return call.field(name);
        } catch (Failure absent) {
            return null;
        }
    }

    private static Rate rateById(Customer customer, String id) {
        for (Rate rate : customer.rates) if (String.valueOf(rate.id).equals(id)) return rate;
        throw new Failure(404, "No rate " + id);
    }

    /** The signed-in provider's client with this id, else 404. */
    Customer find(Account user, String id) {
        for (Customer customer : customers) {
            if (customer.providerId.equals(user.id) && String.valueOf(customer.id).equals(id)) return customer;
        }
        throw new Failure(404, "No client " + id);
    }

    /** The provider's client with this phone, or null. */
    Customer byPhone(Account user, String phone) {
        for (Customer customer : customers) {
            if (customer.providerId.equals(user.id) && phone.equals(customer.phone)) return customer;
        }
        return null;
    }

    private Customer byRate(Account user, String rateId) {
        for (Customer customer : customers) {
            if (!customer.providerId.equals(user.id)) continue;
            for (Rate rate : customer.rates) if (String.valueOf(rate.id).equals(rateId)) return customer;
        }
        throw new Failure(404, "No rate " + rateId);
    }
}
