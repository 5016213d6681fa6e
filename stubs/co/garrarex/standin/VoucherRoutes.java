/*
 * Stand-in backend for tests: a provider's vouchers and the customers who hold them (host
 * api.salon-backend.example), its referral code and referral earnings and its invoices with their images
 * (api.provider.example), and its wallet: balance and transactions (api-service-provider.example).
 * A voucher's status follows today's date; it can be deleted only before it starts. The balance is the sum
 * of the signed transactions; an invoice's image is drawn from the invoice. Seed: the classpath file
 * /standin-voucher.json. Adding, deleting and sending answer with no data, as the app's Unit responses expect.
 * Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;
import com.google.gson.JsonElement;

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

public final class VoucherRoutes {

    /** A provider's voucher: its code, value in SAR, the days it can be used, and the customers who hold it. */
    public static final class Voucher {
        public Integer id;
        public String providerId;
        public String code;
        public Double value;
        public String startDate;
        public String endDate;
        public List<Integer> holders = new ArrayList<>();

        /** 1 not started, 2 active, 3 expired, on this day. */
        public int status(LocalDate today) {
            if (today.isBefore(LocalDate.parse(startDate))) return 1;
            return today.isAfter(LocalDate.parse(endDate)) ? 3 : 2;
        }
    }

    /** A provider's customer. */
    public static final class Customer {
        public Integer id;
        public String providerId;
        public String name;
        public String phone;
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
        List<Customer> customers;
        Map<String, String> referralCodes;
        List<Earning> referralEarnings;
        List<Transaction> walletTransactions;
        List<Invoice> invoices;
    }

    private static final int PAGE = 10;
    private static final Pattern FILTER =
            Pattern.compile("(createdDate|StatusId)\\s+(ge|le|eq)\\s+(\\S+)", Pattern.CASE_INSENSITIVE);

    /** Every provider's vouchers and customers, for the other areas' routes (checkout, clients). */
    public final List<Voucher> vouchers = new ArrayList<>();
    public final List<Customer> customers = new ArrayList<>();
    private final Seed seed;
    private int nextVoucherId = 1000;

    private VoucherRoutes(Seed seed) {
        this.seed = seed;
        vouchers.addAll(seed.vouchers);
        customers.addAll(seed.customers);
    }

    static VoucherRoutes register(StandInServer s) {
        try (Reader in = new InputStreamReader(VoucherRoutes.class.getResourceAsStream("/standin-voucher.json"),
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
            for (Voucher v : vouchers) if (v.providerId.equals(me) && v.status(LocalDate.now()) == 2) out.add(json(v));
            return list(out);
        });

        s.route(salon, "POST", "/api/v1/Voucher/add", call -> {
            Account me = s.user(call);
            Voucher v = new Voucher();
            v.id = nextVoucherId++;
            v.providerId = me.id;
            v.code = call.field("code").trim();
            v.value = number(call.field("value"));
            v.startDate = day(call.field("startDate"));
            v.endDate = day(call.field("endDate"));
            if (v.code.isEmpty()) throw new Failure(400, "The code is required");
            if (v.value <= 0) throw new Failure(400, "The value must be more than zero");
            if (LocalDate.parse(v.endDate).isBefore(LocalDate.parse(v.startDate))) {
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
            for (Customer c : customers) if (v.holders.contains(c.id)) out.add(json(c, true));
            return list(out);
        });

        s.route(salon, "DELETE", "/api/v1/Voucher/Delete", call -> {
            Voucher v = find(s.user(call), call.requireQuery("voucherId"));
            if (v.status(LocalDate.now()) != 1) throw new Failure(400, "A voucher can be deleted only before it starts");
            vouchers.remove(v);
            return null;
        });

        s.route(salon, "GET", "/api/v1/ServiceProvider/GetServiceProviderCustomers", call -> {
            Account me = s.user(call);
            Voucher v = find(me, call.requireQuery("voucherId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Customer c : customers) if (c.providerId.equals(me.id)) out.add(json(c, v.holders.contains(c.id)));
            return list(out);
        });

        s.route(salon, "POST", "/api/v1/Voucher/SendVoucher", call -> {
            Account me = s.user(call);
            Voucher v = find(me, call.field("voucherId"));
            if (v.status(LocalDate.now()) == 3) throw new Failure(400, "The voucher has expired");
            List<Integer> ids = new ArrayList<>();
            for (JsonElement id : call.array("customerIds")) ids.add(id.getAsInt());
            if (ids.isEmpty()) throw new Failure(400, "Choose at least one customer");
            for (Integer id : ids) {
                if (customers.stream().noneMatch(c -> c.id.equals(id) && c.providerId.equals(me.id))) {
                    throw new Failure(404, "No customer " + id);
                }
            }
            for (Integer id : ids) if (!v.holders.contains(id)) v.holders.add(id);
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
        out.put("status", v.status(LocalDate.now()));
        out.put("expirationDate", v.endDate + "T23:59:59");
        return out;
    }

    /** Keys as in the app's ApiCustomerList. */
    private static Map<String, Object> json(Customer c, boolean hasVoucher) {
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
