/*
 * Stand-in backend for tests: a provider's offers (host api-service-provider.example) — one offer's details,
 * with each service's price after the offer computed from its price and the offer's percentage, and deleting
 * an offer. Seed: the classpath file /standin-offer.json. Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OfferRoutes {

    /** Keys as in the app's ApiOffers, plus the owner's account id. */
    static final class Offer {
        Integer id;
        String providerId;
        String durationFrom;
        String durationTo;
        Integer percentage;
        String status;
        List<Service> serviceList = new ArrayList<>();
    }

    /** Keys as in the app's offer Service. */
    static final class Service {
        Integer id;
        String name;
        Double price;
        String duration;
        Boolean atHome;
        String serviceType;
    }

    private static final class Seed {
        List<Offer> offers;
    }

    private OfferRoutes() {
    }

    static void register(StandInServer s) {
        List<Offer> offers = new ArrayList<>();
        try (Reader in = new InputStreamReader(OfferRoutes.class.getResourceAsStream("/standin-offer.json"),
                StandardCharsets.UTF_8)) {
            offers.addAll(StandInServer.GSON.fromJson(in, Seed.class).offers);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String host = StandInServer.SERVICE_PROVIDER;

        s.route(host, "GET", "/api/v1/Offer/Details", call -> {
            Offer offer = find(offers, s.user(call), call.requireQuery("offerId"));
            List<Map<String, Object>> services = new ArrayList<>();
            for (Service service : offer.serviceList) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", service.id);
                row.put("name", service.name);
                row.put("duration", service.duration);
                row.put("atHome", service.atHome);
                row.put("serviceType", service.serviceType);
                row.put("price", service.price);
                row.put("priceAfterOffer", service.price * (100 - offer.percentage) / 100);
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
        });

        s.route(host, "DELETE", "/api/v1/Offer/deleteOffer", call -> {
            offers.remove(find(offers, s.user(call), call.requireQuery("offerId")));
            return true;
        });
    }

    /** The signed-in provider's offer with this id, else 404. */
    private static Offer find(List<Offer> offers, Account user, String id) {
        for (Offer o : offers) {
            if (o.providerId.equals(user.id) && String.valueOf(o.id).equals(id)) return o;
        }
        throw new Failure(404, "No offer " + id);
    }
}
