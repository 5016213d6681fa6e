/*
 * Stand-in backend for tests: a provider's employees and their pause times (host api.provider.example), and
 * the employees who can perform the services of a category (host api-service-provider.example). The
 * employees live in StandInServer.employees, where the other routes can read them. Seed: the classpath file
 * /standin-employees.json. Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EmployeeRoutes {

    /** An employee of a provider; type 1 serves a queue, type 2 appointments. */
    static final class Employee {
        String providerId;
        int id;
        String nameEN;
        String nameAR;
        int type;
        String phone;
        String photo;
        List<Integer> categoryIds = new ArrayList<>();
        int assignedServicesCount;
        double realRate;
        int integerRate;
        List<PauseTime> pauseTimes = new ArrayList<>();
    }

    /** Days the employee does not work, from startTime to endTime on each day from startDate to endDate. */
    static final class PauseTime {
        int id;
        int startOffset;
        int endOffset;
        transient LocalDate startDate;
        transient LocalDate endDate;
        String startTime;
        String endTime;
        transient String createdDate;

        boolean overlaps(LocalDate fromDay, LocalDate toDay, LocalTime from, LocalTime to) {
            return !fromDay.isAfter(endDate) && !toDay.isBefore(startDate)
                    && from.isBefore(LocalTime.parse(endTime)) && to.isAfter(LocalTime.parse(startTime));
        }
    }

    private static final class Seed {
        List<Employee> employees;
    }

    private EmployeeRoutes() {
    }

    static void register(StandInServer s) {
        try (Reader in = new InputStreamReader(EmployeeRoutes.class.getResourceAsStream("/standin-employees.json"),
                StandardCharsets.UTF_8)) {
            s.employees.addAll(StandInServer.GSON.fromJson(in, Seed.class).employees);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        LocalDate today = LocalDate.now();
        int[] nextId = {1};
        for (Employee e : s.employees) {
            nextId[0] = Math.max(nextId[0], e.id + 1);
            for (PauseTime p : e.pauseTimes) {
                p.startDate = today.plusDays(p.startOffset);
                p.endDate = today.plusDays(p.endOffset);
                p.createdDate = today + "T00:00:00";
                nextId[0] = Math.max(nextId[0], p.id + 1);
            }
        }

        s.route(StandInServer.PROVIDER, "GET", "/api/v1/ServiceProvider/viewEmployees", call -> {
            Account user = s.user(call);
            boolean arabic = String.valueOf(call.header("Accept-Language")).startsWith("ar");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Employee e : s.employees) {
                if (!e.providerId.equals(user.id)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", e.id);
                item.put("name", arabic ? e.nameAR : e.nameEN);
                item.put("nameEN", e.nameEN);
                item.put("nameAR", e.nameAR);
                item.put("type", e.type);
                item.put("typeName", e.type == 1 ? "Queue" : "Appointment");
                item.put("photo", e.photo);
                // the app keeps the number without its leading zero, as a number
                item.put("phoneNumber", e.phone == null ? null : Long.parseLong(e.phone));
                item.put("assignedServicesCount", e.assignedServicesCount);
                List<Map<String, Object>> offDays = new ArrayList<>();
                for (PauseTime p : e.pauseTimes) offDays.add(pauseTime(p, e));
                item.put("employeeOffDays", offDays);
                item.put("realRate", e.realRate);
                item.put("integerRate", e.integerRate);
                list.add(item);
            }
            return Map.of("list", list);
        });

        s.route(StandInServer.PROVIDER, "POST", "/api/v1/Employee/Add", call -> {
            Account user = s.user(call);
            Employee e = new Employee();
            e.providerId = user.id;
            e.id = nextId[0]++;
            e.nameEN = name(call, "nameEN");
            e.nameAR = name(call, "nameAR");
            e.type = type(call.field("typeID"));
            e.phone = phone(s, user, optional(call, "phoneNumber"), -1);
            String image = optional(call, "image");
            e.photo = image == null ? "" : "data:image/jpeg;base64," + image.replaceAll("\\s", "");
            s.employees.add(e);
            return Map.of("id", e.id);
        });

        s.route(StandInServer.PROVIDER, "POST", "/api/v1/Employee/Edit", call -> {
            Account user = s.user(call);
            Employee e = employee(s, user, Integer.parseInt(call.field("id")));
            String nameEN = name(call, "nameEN");
            String nameAR = name(call, "nameAR");
            String phone = phone(s, user, optional(call, "phoneNumber"), e.id);
            e.nameEN = nameEN;
            e.nameAR = nameAR;
            if (phone != null) e.phone = phone;
            String image = optional(call, "image");
            if (image != null) e.photo = "data:image/jpeg;base64," + image.replaceAll("\\s", "");
            return Map.of("id", e.id);
        });

        s.route(StandInServer.PROVIDER, "DELETE", "/api/v1/Employee/Delete", call -> {
            Account user = s.user(call);
            s.employees.remove(employee(s, user, Integer.parseInt(call.requireQuery("employeeId"))));
            return Map.of("success", true);
        });

        s.route(StandInServer.PROVIDER, "POST", "/api/v1/EmployeeTimeOff/AddEmployeeTimeOff", call -> {
            Account user = s.user(call);
            Employee e = employee(s, user, Integer.parseInt(call.field("userId")));
            PauseTime p = new PauseTime();
            LocalTime from;
            LocalTime to;
            try {
                p.startDate = LocalDate.parse(call.field("startDate").substring(0, 10));
                p.endDate = LocalDate.parse(call.field("endDate").substring(0, 10));
                from = LocalTime.parse(call.field("startedAt"));
                to = LocalTime.parse(call.field("endAt"));
            } catch (DateTimeParseException | IndexOutOfBoundsException ex) {
                throw new Failure(400, "Dates are yyyy-MM-dd, times HH:mm");
            }
            if (p.startDate.isBefore(LocalDate.now())) throw new Failure(400, "A pause time can't start in the past");
            if (p.endDate.isBefore(p.startDate)) throw new Failure(400, "The end date is before the start date");
            if (!to.isAfter(from)) throw new Failure(400, "The end time must be after the start time");
            for (PauseTime other : e.pauseTimes) {
                if (other.overlaps(p.startDate, p.endDate, from, to)) {
                    throw new Failure(409, "The employee already has a pause time then");
                }
            }
            p.id = nextId[0]++;
            p.startTime = from.toString();
            p.endTime = to.toString();
            p.createdDate = LocalDate.now() + "T00:00:00";
            e.pauseTimes.add(p);
            Map<String, Object> saved = pauseTime(p, e);
            saved.put("employeeID", e.id);
            saved.put("createdDate", p.createdDate);
            saved.put("createdBy", user.name);
            return saved;
        });

        s.route(StandInServer.PROVIDER, "DELETE", "/api/v1/EmployeeTimeOff/DeleteEmployeeTimeOff", call -> {
            Account user = s.user(call);
            int id = Integer.parseInt(call.requireQuery("employeeTimeOffID"));
            for (Employee e : s.employees) {
                if (e.providerId.equals(user.id) && e.pauseTimes.removeIf(p -> p.id == id)) {
                    return Map.of("success", true);
                }
            }
            throw new Failure(404, "No pause time " + id);
        });

        s.route(StandInServer.SERVICE_PROVIDER, "GET", "/api/v1/Employee/GetEmployeesByCategory", call -> {
            Account user = s.user(call);
            int category = Integer.parseInt(call.requireQuery("centerTypeCategoryID"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Employee e : s.employees) {
                if (!e.providerId.equals(user.id) || !e.categoryIds.contains(category)) continue;
                list.add(serviceEmployee(e));
            }
            return Map.of("list", list);
        });
    }

    /** Keys as in the app's ServiceEmployeeResponse (also a service's employees, ServiceRoutes). */
    static Map<String, Object> serviceEmployee(Employee e) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", e.id);
        item.put("isCashier", false);
        item.put("isDeleted", false);
        item.put("isQueue", e.type == 1);
        item.put("name", e.nameEN);
        item.put("serviceProviderID", Integer.parseInt(e.providerId));
        item.put("typeID", e.type);
        item.put("noOfServices", e.assignedServicesCount);
        return item;
    }

    /** Keys as in the app's StopTimesResponse: dates as yyyy-MM-ddT00:00:00, times as HH:mm. */
    private static Map<String, Object> pauseTime(PauseTime p, Employee e) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", p.id);
        item.put("startDate", p.startDate + "T00:00:00");
        item.put("endDate", p.endDate + "T00:00:00");
        item.put("startTime", p.startTime);
        item.put("endTime", p.endTime);
        return item;
    }

    private static Employee employee(StandInServer s, Account user, int id) {
        for (Employee e : s.employees) if (e.id == id && e.providerId.equals(user.id)) return e;
        throw new Failure(404, "No employee " + id);
    }

    private static String name(Call call, String key) {
        String name = call.field(key).trim();
        if (name.length() < 2) throw new Failure(400, key + " must have at least 2 letters");
        return name;
    }

    private static int type(String typeId) {
        if (!typeId.equals("1") && !typeId.equals("2")) throw new Failure(400, "typeID is 1 (queue) or 2 (appointment)");
        return Integer.parseInt(typeId);
    }

    /** A mobile number no other employee of the provider has, or null when none is given. */
    private static String phone(StandInServer s, Account user, String phone, int employeeId) {
        if (phone == null || phone.isBlank()) return null;
        if (!phone.matches("05\\d{8}")) throw new Failure(400, "The mobile number is 05 and 8 digits");
        for (Employee e : s.employees) {
            if (e.providerId.equals(user.id) && e.id != employeeId && phone.equals(e.phone)) {
                throw new Failure(409, "Another employee has this mobile number");
            }
        }
        return phone;
    }

    private static String optional(Call call, String key) {
        try {
            return call.field(key);
        } catch (Failure absent) {
            return null;
        }
    }
}
