/*
 * Stand-in backend for tests: a provider's offers (host api-service-provider.example) - the paged offer list, one
 * offer's details with each service's price after the offer computed from its price and the offer's percentage,
 * adding an offer, deleting an offer or taking one service out of it. An offer covers services of
 * StandInServer.services (ServiceRoutes); the offers live in StandInServer.offers. Seed: the classpath file
 * /standin-offer.json. Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;
import com.google.gson.JsonElement;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OfferRoutes {

    /** An offer of a provider on some of its services; dates as "yyyy-MM-ddTHH:mm:ss". */
    static final class Offer {
        Integer id;
        String providerId;
        String name;
        String durationFrom;
        String durationTo;
        Integer percentage;
        String status;
        List<Integer> serviceIds = new ArrayList<>();
    }

    private static final class Seed {
        List<Offer> offers;
    }

    /** Offers a page of the list holds. */
    private static final int PAGE = 10;

    private OfferRoutes() {
    }

    static void register(StandInServer s) {
        try (Reader in = new InputStreamReader(OfferRoutes.class.getResourceAsStream("/standin-offer.json"),
                StandardCharsets.UTF_8)) {
            s.offers.addAll(StandInServer.GSON.fromJson(in, Seed.class).offers);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        int[] nextId = {100};
        String host = StandInServer.SERVICE_PROVIDER;

        // Newest first, PAGE offers from $skip.
        s.route(host, "GET", "/odata/v1/OfferList", call -> {
            Account user = s.user(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = s.offers.size() - 1; i >= 0; i--) {
                if (s.offers.get(i).providerId.equals(user.id)) list.add(details(s, s.offers.get(i)));
            }
            String skip = call.query("$skip");
            int from = Math.min(skip == null ? 0 : Integer.parseInt(skip), list.size());
            return Map.of("list", list.subList(from, Math.min(from + PAGE, list.size())));
        });

        s.route(host, "GET", "/api/v1/Offer/Details", call ->
                details(s, find(s, s.user(call), call.requireQuery("offerId"))));

        s.route(host, "POST", "/api/v1/Offer/addOffer", call -> {
            Account user = s.user(call);
            Offer offer = new Offer();
            offer.providerId = user.id;
            offer.name = call.field("offerName").trim();
            offer.percentage = Integer.parseInt(call.field("offerPercentage"));
            offer.durationFrom = date(call.field("offerStart"));
            offer.durationTo = date(call.field("offerEnd"));
            if (offer.name.isEmpty()) throw new Failure(400, "The offer's name is required");
            if (offer.percentage < 1 || offer.percentage > 100) throw new Failure(400, "Invalid percentage");
            if (offer.durationTo.compareTo(offer.durationFrom) < 0) throw new Failure(400, "The offer ends before it starts");
            JsonElement ids = call.json("serviceListIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new Failure(400, "Choose at least one service");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                ServiceRoutes.Service service = ServiceRoutes.find(s, user, id.getAsString());
                if (offerOf(s, service.id) != null) throw new Failure(400, service.enName + " already has an offer");
                offer.serviceIds.add(service.id);
            }
            offer.id = nextId[0]++;
            offer.status = "Active";
            s.offers.add(offer);
            return null;
        });

        // Without serviceId the whole offer goes; with one, only that service leaves it (and an offer left
        // without services goes too).
        s.route(host, "DELETE", "/api/v1/Offer/deleteOffer", call -> {
            Offer offer = find(s, s.user(call), call.requireQuery("offerId"));
            String serviceId = call.query("serviceId");
            if (serviceId == null || serviceId.isEmpty()) {
                s.offers.remove(offer);
            } else {
                if (!offer.serviceIds.remove(Integer.valueOf(serviceId))) {
                    throw new Failure(404, "Offer " + offer.id + " has no service " + serviceId);
                }
                if (offer.serviceIds.isEmpty()) s.offers.remove(offer);
            }
            return null;
        });
    }

    /** "dd/MM/yyyy" (as the app sends it) or "yyyy-MM-ddTHH:mm:ss" as "yyyy-MM-ddTHH:mm:ss", else 400. */
    private static String date(String text) {
        try {
            LocalDateTime value = text.contains("/")
                    ? LocalDate.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy")).atStartOfDay()
                    : LocalDateTime.parse(text);
            return value.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        } catch (DateTimeParseException e) {
            throw new Failure(400, "Invalid date " + text);
        }
    }

    /** The offer that covers this service, or null. */
    static Offer offerOf(StandInServer s, int serviceId) {
        for (Offer o : s.offers) if (o.serviceIds.contains(serviceId)) return o;
        return null;
    }

    /** Keys as in the app's ServiceOfferResponse, or null when the service has no offer. */
    static Map<String, Object> serviceOffer(StandInServer s, int serviceId) {
        Offer offer = offerOf(s, serviceId);
        if (offer == null) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", offer.id);
        out.put("name", offer.name);
        out.put("percentage", offer.percentage);
        out.put("startDate", offer.durationFrom);
        out.put("endDate", offer.durationTo);
        return out;
    }

    /** A deleted service leaves its offer. */
    static void dropService(StandInServer s, int serviceId) {
        Offer offer = offerOf(s, serviceId);
        if (offer == null) return;
        offer.serviceIds.remove(Integer.valueOf(serviceId));
        if (offer.serviceIds.isEmpty()) s.offers.remove(offer);
    }

    /** Keys as in the app's ApiOffers and its services. */
    private static Map<String, Object> details(StandInServer s, Offer offer) {
        List<Map<String, Object>> services = new ArrayList<>();
        for (ServiceRoutes.Service service : s.services) {
            if (!offer.serviceIds.contains(service.id)) continue;
            double price = Double.parseDouble(service.price);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", service.id);
            row.put("name", service.enName);
            row.put("duration", service.duration);
            row.put("atHome", false);
            row.put("serviceType", ServiceRoutes.centerType(ServiceRoutes.category(service.categoryId).centerTypeId).name);
            row.put("price", price);
            row.put("priceAfterOffer", price * (100 - offer.percentage) / 100);
            services.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", offer.id);
        out.put("durationFrom", offer.durationFrom);
        out.put("durationTo", offer.durationTo);
        out.put("percentage", offer.percentage);
        out.put("serviceList", services);
        out.put("serviceProvider", null);
        out.put("status", offer.status);
        return out;
    }

    /** The signed-in provider's offer with this id, else 404. */
    private static Offer find(StandInServer s, Account user, String id) {
        for (Offer o : s.offers) {
            if (o.providerId.equals(user.id) && String.valueOf(o.id).equals(id)) return o;
        }
        throw new Failure(404, "No offer " + id);
    }
}
