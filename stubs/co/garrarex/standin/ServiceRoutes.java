/*
 * Stand-in backend for tests: a provider's services (host api-service-provider.example) - the general center
 * types with their center types and categories, the provider's own center types, the services grouped by center
 * type, one service's details, adding, editing, pricing, activating and deleting a service, and the services that
 * have an offer. Each service's offer is the provider's offer that covers it (OfferRoutes). The services live in
 * StandInServer.services, where the other routes can read them. Seed: the classpath file /standin-services.json.
 * Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ServiceRoutes {

    /** A provider's service: its names, category, price (as the app sends it), duration "HH:mm:ss". */
    static final class Service {
        int id;
        String providerId;
        String enName;
        String arName;
        int categoryId;
        String price;
        String duration;
        boolean isActive;
        List<Integer> employeeIds = new ArrayList<>();
    }

    static final class GeneralCenterType {
        int id;
        String name;
        List<CenterType> centerTypes = new ArrayList<>();
    }

    static final class CenterType {
        int id;
        String name;
    }

    static final class Category {
        int id;
        String name;
        int centerTypeId;
    }

    private static final class Seed {
        List<GeneralCenterType> generalCenterTypes;
        List<Category> categories;
        Map<String, List<Integer>> providerCenterTypes;
        List<Service> services;
    }

    static List<GeneralCenterType> generalCenterTypes = new ArrayList<>();
    static List<Category> categories = new ArrayList<>();

    private ServiceRoutes() {
    }

    static void register(StandInServer s) {
        Seed seed;
        try (Reader in = new InputStreamReader(ServiceRoutes.class.getResourceAsStream("/standin-services.json"),
                StandardCharsets.UTF_8)) {
            seed = StandInServer.GSON.fromJson(in, Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        generalCenterTypes = seed.generalCenterTypes;
        categories = seed.categories;
        s.services.addAll(seed.services);
        int[] nextId = {1000};
        String host = StandInServer.SERVICE_PROVIDER;

        for (String path : new String[]{"/api/v1/GeneralCenterType/GetGeneralCenterTypes",
                "/api/v1/GeneralCenterType/GeneralCenterTypes"}) {
            s.route(host, "GET", path, call -> {
                s.user(call);
                return Map.of("list", generalCenterTypes);
            });
        }

        s.route(host, "GET", "/api/v1/Category/GetCenterTypeCategories", call -> {
            s.user(call);
            int centerTypeId = Integer.parseInt(call.requireQuery("centerTypeList"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Category c : categories) {
                if (c.centerTypeId == centerTypeId) found.add(Map.of("id", c.id, "name", c.name));
            }
            return Map.of("list", List.of(Map.of("categories", found)));
        });

        s.route(host, "GET", "/api/v1/ServiceProvider/GetSpCenterTypes", call -> {
            Account user = s.user(call);
            List<Map<String, Object>> found = new ArrayList<>();
            for (int id : seed.providerCenterTypes.getOrDefault(user.id, List.of())) {
                found.add(Map.of("id", id, "name", centerType(id).name));
            }
            return Map.of("list", found);
        });

        // The provider's services of one general center type (all of them without one), grouped by center type.
        s.route(host, "GET", "/api/v1/GeneralCenterType/serviceList", call -> {
            Account user = s.user(call);
            String general = call.query("generalCenterTypeId");
            List<Map<String, Object>> groups = new ArrayList<>();
            for (GeneralCenterType g : generalCenterTypes) {
                if (general != null && !general.equals(String.valueOf(g.id))) continue;
                for (CenterType t : g.centerTypes) {
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (Service service : s.services) {
                        if (service.providerId.equals(user.id) && category(service.categoryId).centerTypeId == t.id) {
                            rows.add(row(s, service));
                        }
                    }
                    if (!rows.isEmpty()) groups.add(Map.of("centerTypeCat", t.name, "serviceList", rows));
                }
            }
            return Map.of("list", groups);
        });

        s.route(host, "GET", "/api/v1/Service/getServiceById", call ->
                details(s, find(s, s.user(call), call.requireQuery("serviceId"))));

        s.route(host, "POST", "/api/v1/Service/AddService", call -> {
            Service service = new Service();
            service.id = nextId[0]++;
            service.providerId = s.user(call).id;
            service.isActive = true;
            fill(service, call);
            s.services.add(service);
            return details(s, service);
        });

        s.route(host, "PUT", "/api/v1/Service/EditService", call -> {
            Service service = find(s, s.user(call), call.field("id"));
            fill(service, call);
            return details(s, service);
        });

        s.route(host, "PUT", "/api/v1/Service/editServicePrice", call -> {
            Service service = find(s, s.user(call), call.field("serviceID"));
            service.price = price(call.field("price"));
            return row(s, service);
        });

        s.route(host, "PUT", "/api/v1/Service/activateAndDeactivateService", call -> {
            Service service = find(s, s.user(call), call.field("serviceId"));
            service.isActive = Boolean.parseBoolean(call.field("activate"));
            return row(s, service);
        });

        s.route(host, "DELETE", "/api/v1/Service/deleteService", call -> {
            Service service = find(s, s.user(call), call.requireQuery("serviceId"));
            s.services.remove(service);
            OfferRoutes.dropService(s, service.id);
            return null;
        });

        s.route(host, "GET", "/api/v1/Service/getServiceOffers", call -> {
            Account user = s.user(call);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Service service : s.services) {
                if (service.providerId.equals(user.id) && OfferRoutes.offerOf(s, service.id) != null) {
                    rows.add(row(s, service));
                }
            }
            return Map.of("list", rows);
        });

        // The provider's services to put in an offer: general center type > center type > category > services.
        s.route(host, "GET", "/api/v1/Service/GetServicesForOffer", call -> {
            Account user = s.user(call);
            List<Map<String, Object>> generals = new ArrayList<>();
            for (GeneralCenterType g : generalCenterTypes) {
                List<Map<String, Object>> types = new ArrayList<>();
                for (CenterType t : g.centerTypes) {
                    List<Map<String, Object>> cats = new ArrayList<>();
                    for (Category c : categories) {
                        if (c.centerTypeId != t.id) continue;
                        List<Map<String, Object>> rows = new ArrayList<>();
                        for (Service service : s.services) {
                            if (!service.providerId.equals(user.id) || service.categoryId != c.id) continue;
                            Map<String, Object> row = new LinkedHashMap<>();
                            row.put("id", service.id);
                            row.put("name", service.enName);
                            row.put("price", Double.parseDouble(service.price));
                            row.put("duration", service.duration);
                            row.put("isBusySP", false);
                            row.put("isHome", false);
                            row.put("types", List.of());
                            row.put("categoryID", c.id);
                            row.put("categoryName", c.name);
                            rows.add(row);
                        }
                        if (!rows.isEmpty()) cats.add(Map.of("id", c.id, "name", c.name, "serviceList", rows));
                    }
                    if (!cats.isEmpty()) types.add(Map.of("id", t.id, "name", t.name, "centerTypeCategoryList", cats));
                }
                if (!types.isEmpty()) generals.add(Map.of("id", g.id, "name", g.name, "iconPath", "", "centerTypes", types));
            }
            return Map.of("list", generals);
        });
    }

    /** The signed-in provider's service with this id, else 404. */
    static Service find(StandInServer s, Account user, String id) {
        for (Service service : s.services) {
            if (service.providerId.equals(user.id) && String.valueOf(service.id).equals(id)) return service;
        }
        throw new Failure(404, "No service " + id);
    }

    /** Names, category, price, duration and employees from an AddService or EditService body. */
    private static void fill(Service service, Call call) {
        Category category = category(Integer.parseInt(call.field("categoryid")));
        String enName = call.field("nameEn").trim();
        String arName = call.field("nameAR").trim();
        if (enName.isEmpty() || arName.isEmpty()) throw new Failure(400, "Both names are required");
        String duration = call.field("duration");
        if (!duration.matches("\\d{2}:\\d{2}:00") || duration.equals("00:00:00")) {
            throw new Failure(400, "Invalid duration " + duration);
        }
        service.categoryId = category.id;
        service.enName = enName;
        service.arName = arName;
        service.price = price(call.field("priceValue"));
        service.duration = duration;
        service.employeeIds = new ArrayList<>();
        JsonElement employees = call.json("employeeServices");
        if (employees != null && employees.isJsonArray()) {
            for (JsonElement e : (JsonArray) employees) {
                service.employeeIds.add(((JsonObject) e).get("employeeID").getAsInt());
            }
        }
    }

    /** A price above zero, kept as the plain number the app sent ("150", "99.5"), else 400. */
    private static String price(String text) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            if (value.signum() > 0) return value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException ignored) {
            // falls through to the 400
        }
        throw new Failure(400, "Invalid price " + text);
    }

    static Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        throw new Failure(400, "No category " + id);
    }

    static CenterType centerType(int id) {
        for (GeneralCenterType g : generalCenterTypes) for (CenterType t : g.centerTypes) if (t.id == id) return t;
        throw new Failure(400, "No center type " + id);
    }

    static GeneralCenterType generalCenterTypeOf(int centerTypeId) {
        for (GeneralCenterType g : generalCenterTypes) for (CenterType t : g.centerTypes) if (t.id == centerTypeId) return g;
        throw new Failure(400, "No center type " + centerTypeId);
    }

    /** Keys as in the app's ServiceResponse. */
    private static Map<String, Object> row(StandInServer s, Service service) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", service.id);
        row.put("name", service.enName);
        row.put("priceValue", service.price);
        row.put("duration", service.duration);
        row.put("isActive", service.isActive);
        row.put("categoryID", service.categoryId);
        row.put("offer", OfferRoutes.serviceOffer(s, service.id));
        row.put("currency", "SAR");
        return row;
    }

    /** Keys as in the app's ServiceDetailsResponse. */
    private static Map<String, Object> details(StandInServer s, Service service) {
        Category category = category(service.categoryId);
        CenterType type = centerType(category.centerTypeId);
        GeneralCenterType general = generalCenterTypeOf(type.id);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", service.id);
        out.put("name", service.enName);
        out.put("arName", service.arName);
        out.put("enName", service.enName);
        out.put("generalCenterTypeID", general.id);
        out.put("generalCenterTypeName", general.name);
        out.put("centerTypeID", type.id);
        out.put("centerTypeName", type.name);
        out.put("categoryID", category.id);
        out.put("categoryName", category.name);
        out.put("priceValue", service.price);
        out.put("currency", "SAR");
        out.put("duration", service.duration);
        out.put("isActive", service.isActive);
        List<Map<String, Object>> employees = new ArrayList<>();
        for (EmployeeRoutes.Employee e : s.employees) {
            if (service.employeeIds.contains(e.id)) employees.add(EmployeeRoutes.serviceEmployee(e));
        }
        out.put("employeeList", employees);
        out.put("offer", OfferRoutes.serviceOffer(s, service.id));
        // As a new booking reads a service (its ApiService): the service itself, at the salon
        out.put("price", Double.parseDouble(service.price));
        out.put("isHome", false);
        out.put("types", BookingRoutes.types(s, service));
        return out;
    }
}
