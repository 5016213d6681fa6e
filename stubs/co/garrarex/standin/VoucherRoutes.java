/*
 * Stand-in backend for tests: a provider's vouchers (host api.salon-backend.example) — the active ones (started
 * and not expired) and sending one to the provider's clients, who are then its holders. For the signed-in
 * provider only. Seed: the classpath file /standin-vouchers.json. Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;

import com.google.gson.JsonArray;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VoucherRoutes {

    /** Keys as in the app's ApiVoucher, plus its owner, its start and the clients it was sent to. */
    static final class Voucher {
        Integer id;
        String providerId;
        String code;
        Double value;
        String startDate;
        String expirationDate;
        List<Integer> customerIds = new ArrayList<>();
    }

    private static final class Seed {
        List<Voucher> vouchers;
    }

    final List<Voucher> vouchers = new ArrayList<>();

    private VoucherRoutes() {
    }

    static VoucherRoutes register(StandInServer s) {
        VoucherRoutes v = new VoucherRoutes();
        try (Reader in = new InputStreamReader(VoucherRoutes.class.getResourceAsStream("/standin-vouchers.json"),
                StandardCharsets.UTF_8)) {
            v.vouchers.addAll(StandInServer.GSON.fromJson(in, Seed.class).vouchers);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String host = StandInServer.SALON_BACKEND;

        s.route(host, "GET", "/api/v1/Voucher/GetActiveVoucher", call -> {
            Account user = s.user(call);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Voucher voucher : v.vouchers) {
                if (!voucher.providerId.equals(user.id) || !isActive(voucher)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", voucher.id);
                item.put("code", voucher.code);
                item.put("value", voucher.value);
                item.put("status", 1);
                item.put("expirationDate", voucher.expirationDate);
                out.add(item);
            }
            return Map.of("list", out);
        });

        s.route(host, "POST", "/api/v1/Voucher/SendVoucher", call -> {
            Account user = s.user(call);
            Voucher voucher = v.active(user, call.field("voucherId"));
            JsonArray ids = call.json().getAsJsonObject().getAsJsonArray("customerIds");
            if (ids == null || ids.size() == 0) throw new Failure(400, "No client to send the voucher to");
            for (int i = 0; i < ids.size(); i++) {
                ClientRoutes.Customer customer = s.clients.find(user, ids.get(i).getAsString());
                if (voucher.customerIds.contains(customer.id)) {
                    throw new Failure(409, customer.name + " already has voucher " + voucher.code);
                }
                voucher.customerIds.add(customer.id);
            }
            return null;
        });
        return v;
    }

    private static boolean isActive(Voucher voucher) {
        LocalDateTime now = LocalDateTime.now();
        return !LocalDateTime.parse(voucher.startDate, ReviewRoutes.DATE_TIME).isAfter(now)
                && LocalDateTime.parse(voucher.expirationDate, ReviewRoutes.DATE_TIME).isAfter(now);
    }

    /** The signed-in provider's active voucher with this id, else 404 (none) or 409 (not active). */
    Voucher active(Account user, String id) {
        for (Voucher voucher : vouchers) {
            if (!voucher.providerId.equals(user.id) || !String.valueOf(voucher.id).equals(id)) continue;
            if (!isActive(voucher)) throw new Failure(409, "Voucher " + voucher.code + " is not active");
            return voucher;
        }
        throw new Failure(404, "No voucher " + id);
    }
}
