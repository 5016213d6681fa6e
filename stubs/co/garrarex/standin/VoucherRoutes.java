/*
 * Stand-in backend for tests: a provider's vouchers and the clients who hold them (host
 * api.salon-backend.example; the clients are ClientRoutes'), the active ones (started and not expired) that
 * reviews and clients send, its referral code and referral earnings and its invoices with their images
 * (api.provider.example), and its wallet: balance and transactions (api-service-provider.example).
 * A voucher's status follows today's date; it can be deleted only before it starts. The balance is the sum
 * of the signed transactions; an invoice's image is drawn from the invoice. Seed: the classpath file
 * /standin-vouchers.json. Adding, deleting and sending answer with no data, as the app's Unit responses expect.
 * Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;
import com.google.gson.JsonArray;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

        /** 1 not started, 2 active, 3 expired, at this time. */
        int status(LocalDateTime now) {
            if (now.isBefore(LocalDateTime.parse(startDate, ReviewRoutes.DATE_TIME))) return 1;
            return now.isBefore(LocalDateTime.parse(expirationDate, ReviewRoutes.DATE_TIME)) ? 2 : 3;
        }
    }

    /** Keys as in the app's refer History, plus the owner. */
    static final class Earning {
        Integer id;
        String providerId;
        String name;
        Integer value;
        String createdDate;
    }

    /** Keys as in the app's ApiTransaction, plus the owner. */
    static final class Transaction {
        Integer id;
        String providerId;
        String operationDate;
        Double amount;
        Integer walletAmountSign;
        Map<String, Object> operationType;
        String operationDetails;
        String operationSource;
    }

    /** Keys as in the app's Invoice, plus the owner. */
    static final class Invoice {
        Integer id;
        String providerId;
        String serviceProviderInvoiceId;
        Integer statusId;
        String statusName;
        String createdDate;
        Double priceWithVat;
        Double vat;
        String invoiceUniqueKey;
    }

    private static final class Seed {
        List<Voucher> vouchers;
        Map<String, String> referralCodes;
        List<Earning> referralEarnings;
        List<Transaction> walletTransactions;
        List<Invoice> invoices;
    }

    private static final int PAGE = 10;
    private static final Pattern FILTER =
            Pattern.compile("(createdDate|StatusId)\\s+(ge|le|eq)\\s+(\\S+)", Pattern.CASE_INSENSITIVE);

    /** Every provider's vouchers, for the other areas' routes (reviews, clients, checkout). */
    final List<Voucher> vouchers = new ArrayList<>();
    private final Seed seed;
    private int nextVoucherId = 1000;

    private VoucherRoutes(Seed seed) {
        this.seed = seed;
        vouchers.addAll(seed.vouchers);
    }

    static VoucherRoutes register(StandInServer s) {
        try (Reader in = new InputStreamReader(VoucherRoutes.class.getResourceAsStream("/standin-vouchers.json"),
                StandardCharsets.UTF_8)) {
            VoucherRoutes routes = new VoucherRoutes(StandInServer.GSON.fromJson(in, Seed.class));
            routes.register(s, StandInServer.SALON_BACKEND, StandInServer.PROVIDER, StandInServer.SERVICE_PROVIDER);
            return routes;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void register(StandInServer s, String salon, String provider, String serviceProvider) {
        s.route(salon, "GET", "/api/v1/Voucher/getAll", call -> {
            String me = s.user(call).id;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Voucher v : vouchers) if (v.providerId.equals(me)) out.add(json(v));
            out.sort(Comparator.comparing((Map<String, Object> v) -> (Integer) v.get("id")).reversed());
            return list(page(out, call.query("$skip")));
        });

        s.route(salon, "GET", "/api/v1/Voucher/GetActiveVoucher", call -> {
            String me = s.user(call).id;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Voucher v : vouchers) if (v.providerId.equals(me) && v.status(LocalDateTime.now()) == 2) out.add(json(v));
            return list(out);
        });

        s.route(salon, "POST", "/api/v1/Voucher/add", call -> {
            Account me = s.user(call);
            Voucher v = new Voucher();
            v.id = nextVoucherId++;
            v.providerId = me.id;
            v.code = call.field("code").trim();
            v.value = number(call.field("value"));
            v.startDate = day(call.field("startDate")) + "T00:00:00";
            v.expirationDate = day(call.field("endDate")) + "T23:59:59";
            if (v.code.isEmpty()) throw new Failure(400, "The code is required");
            if (v.value <= 0) throw new Failure(400, "The value must be more than zero");
            if (v.expirationDate.compareTo(v.startDate) < 0) {
                throw new Failure(400, "The voucher must end on or after its start");
            }
            for (Voucher other : vouchers) {
                if (other.providerId.equals(me.id) && other.code.equalsIgnoreCase(v.code)) {
                    throw new Failure(400, "A voucher with the code " + v.code + " exists");
                }
            }
            vouchers.add(v);
            return null;
        });

        s.route(salon, "GET", "/api/v1/Voucher/CustomerList", call -> {
            Voucher v = find(s.user(call), call.requireQuery("gidtCardId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (ClientRoutes.Customer c : s.clients.customers) if (v.customerIds.contains(c.id)) out.add(json(c, true));
            return list(out);
        });

        s.route(salon, "DELETE", "/api/v1/Voucher/Delete", call -> {
            Voucher v = find(s.user(call), call.requireQuery("voucherId"));
            if (v.status(LocalDateTime.now()) != 1) throw new Failure(400, "A voucher can be deleted only before it starts");
            vouchers.remove(v);
            return null;
        });

        s.route(salon, "GET", "/api/v1/ServiceProvider/GetServiceProviderCustomers", call -> {
            Account me = s.user(call);
            Voucher v = find(me, call.requireQuery("voucherId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (ClientRoutes.Customer c : s.clients.customers) {
                if (c.providerId.equals(me.id) && c.isCustomer) out.add(json(c, v.customerIds.contains(c.id)));
            }
            return list(out);
        });

        s.route(salon, "POST", "/api/v1/Voucher/SendVoucher", call -> {
            Account user = s.user(call);
            Voucher voucher = active(user, call.field("voucherId"));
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

        s.route(provider, "GET", "/api/v1/ReferralCode/Get", call -> {
            String code = seed.referralCodes.get(s.user(call).id);
            if (code == null) throw new Failure(404, "No referral code");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("data", code);
            return out;
        });

        s.route(provider, "GET", "/odata/WalletOdata", call -> {
            String me = s.user(call).id;
            List<Earning> mine = new ArrayList<>();
            for (Earning e : seed.referralEarnings) if (e.providerId.equals(me)) mine.add(e);
            mine.sort(Comparator.comparing((Earning e) -> e.id).reversed());
            return list(page(mine, call.query("$skip")));
        });

        s.route(serviceProvider, "GET", "/api/v1/Wallet/balance", call -> {
            double balance = 0;
            for (Transaction t : transactions(s.user(call))) balance += t.walletAmountSign * t.amount;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("data", balance);
            return out;
        });

        s.route(serviceProvider, "GET", "/Odata/WalletTransactionOdata", call -> {
            List<Transaction> mine = transactions(s.user(call));
            mine.sort(Comparator.comparing((Transaction t) -> t.id).reversed());
            return list(page(mine, call.query("$skip")));
        });

        s.route(provider, "GET", "/odata/SPInvoiceOData", call -> {
            String me = s.user(call).id;
            Predicate<Invoice> filter = filter(call.query("$filter"));
            List<Invoice> mine = new ArrayList<>();
            for (Invoice i : seed.invoices) if (i.providerId.equals(me) && filter.test(i)) mine.add(i);
            mine.sort(Comparator.comparing((Invoice i) -> i.id).reversed());
            return list(page(mine, call.query("$skip")));
        });

        s.route(provider, "GET", "/api/v1/Checkout/GetInvoiceImageByUniqueKey", call -> {
            String me = s.user(call).id;
            String key = call.requireQuery("invoiceUniqueKey");
            for (Invoice i : seed.invoices) {
                if (i.providerId.equals(me) && i.invoiceUniqueKey.equals(key)) return image(i);
            }
            throw new Failure(404, "No invoice " + key);
        });
    }

    private List<Transaction> transactions(Account me) {
        List<Transaction> mine = new ArrayList<>();
        for (Transaction t : seed.walletTransactions) if (t.providerId.equals(me.id)) mine.add(t);
        return mine;
    }

    /** The signed-in provider's active voucher with this id, else 404 (none) or 409 (not active). */
    Voucher active(Account user, String id) {
        Voucher voucher = find(user, id);
        if (voucher.status(LocalDateTime.now()) != 2) throw new Failure(409, "Voucher " + voucher.code + " is not active");
        return voucher;
    }

    /** The signed-in provider's voucher with this id, else 404. */
    private Voucher find(Account me, String id) {
        for (Voucher v : vouchers) {
            if (v.providerId.equals(me.id) && String.valueOf(v.id).equals(id)) return v;
        }
        throw new Failure(404, "No voucher " + id);
    }

    /** Keys as in the app's ApiVoucher. */
    private static Map<String, Object> json(Voucher v) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", v.id);
        out.put("code", v.code);
        out.put("value", v.value);
        out.put("status", v.status(LocalDateTime.now()));
        out.put("expirationDate", v.expirationDate);
        return out;
    }

    /** Keys as in the app's ApiCustomerList. */
    private static Map<String, Object> json(ClientRoutes.Customer c, boolean hasVoucher) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("customerName", c.name);
        out.put("customerId", c.id);
        out.put("customerMobileNumber", c.phone);
        out.put("hasSelectedVoucher", hasVoucher);
        return out;
    }

    /** The OData filter the app builds: createdDate ge/le a day, StatusId eq a status, joined by "and". */
    private static Predicate<Invoice> filter(String text) {
        Predicate<Invoice> all = i -> true;
        if (text == null || text.isBlank()) return all;
        Matcher m = FILTER.matcher(text);
        while (m.find()) {
            String value = m.group(3);
            if (m.group(1).equalsIgnoreCase("StatusId")) {
                int status = Integer.parseInt(value);
                all = all.and(i -> i.statusId == status);
            } else {
                LocalDate day = LocalDate.parse(day(value));
                boolean from = m.group(2).equalsIgnoreCase("ge");
                all = all.and(i -> {
                    LocalDate created = LocalDate.parse(i.createdDate.substring(0, 10));
                    return from ? !created.isBefore(day) : !created.isAfter(day);
                });
            }
        }
        return all;
    }

    /** The invoice drawn as a PNG, Base64-encoded. */
    private static String image(Invoice i) throws IOException {
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 320, 160);
        g.setColor(Color.BLACK);
        g.drawString("Invoice " + i.serviceProviderInvoiceId, 16, 30);
        g.drawString("Status: " + i.statusName, 16, 60);
        g.drawString("Price with VAT: " + i.priceWithVat + " SAR", 16, 90);
        g.drawString("VAT: " + i.vat + " SAR", 16, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static <T> List<T> page(List<T> all, String skip) {
        int from = Math.min(skip == null || skip.isEmpty() ? 0 : Integer.parseInt(skip), all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + PAGE, all.size())));
    }

    private static Map<String, Object> list(List<?> items) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", items);
        return out;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Failure(400, "The value must be a number");
        }
    }

    /** A day as yyyy-MM-dd, else 400. */
    private static String day(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text).toString();
        } catch (DateTimeParseException e) {
            throw new Failure(400, "Not a date: " + text);
        }
    }
}
