/*
 * Stand-in backend for tests and local runs: one in-process HTTP server that answers every host the app
 * calls, routed by the request's Host header (the app sends each request here and keeps the original Host).
 * State lives in memory, started from the classpath file /standin-seed.json.
 * Start: StandInServer server = StandInServer.start(); then point the app at server.url(); server.stop() at the end.
 * Alone: java -cp <classes>:gson.jar co.garrarex.standin.StandInServer
 */
package co.garrarex.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {

    /** Hosts the app names. */
    static final String IDENTITY = "api.identity.example";
    static final String IDENTITY_MAIL = "api-identity.example";
    static final String SERVICE_PROVIDER = "api-service-provider.example";
    static final String PROVIDER = "api.provider.example";
    static final String SALON_BACKEND = "api.salon-backend.example";

    /** Answers a request with the envelope's data, or throws {@link Failure}. */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An error answer: non-2xx status with {"data": null, "error": {"code", "message"}}. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Account {
        String id;
        String name;
        String email;
        String phone;
        String password;
        String userType;
        boolean verified;
        boolean active;
        boolean onlineBookings;
        boolean goingToPrivatePlaces;
        boolean bookingWizardEnabled;
        List<Notification> notifications = new ArrayList<>();
        // The rest of the profile record (AccountRoutes)
        String nameAr;
        String nameEn;
        String image;
        String address;
        String addressAr;
        Double lat;
        Double lng;
        Integer cityId;
        int minimumCharge;
        String vatNumber;
        Integer vatValue;
        String freelanceCertificate;
        String instagramToken;
        List<AccountRoutes.Image> images = new ArrayList<>();
        /** The working week, one entry per working day (0 = Sunday). */
        List<AccountRoutes.WorkingTime> week = new ArrayList<>();
    }

    /** A 302 answer that sends the client on to another address. */
    static final class Redirect extends RuntimeException {
        final String location;

        Redirect(String location) {
            super(location);
            this.location = location;
        }
    }

    /** A body sent as it is, without the {"data", "error"} envelope (answers the app reads at the top level). */
    static final class Bare extends LinkedHashMap<String, Object> {
    }

    /** Keys as in the app's ApiNotification. */
    static final class Notification {
        Integer id;
        String title;
        String body;
        String creationDate;
        Boolean isRead;
        Integer notificationTypeId;
        String image;
        Integer notificationType;
        /** The Arabic title and body, sent in their place to a request in Arabic (Accept-Language: ar). */
        Map<String, String> ar;

        Notification in(String language) {
            if (ar == null || language == null || !language.startsWith("ar")) return this;
            Notification copy = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(this), Notification.class);
            copy.title = ar.get("title");
            copy.body = ar.get("body");
            copy.ar = null;
            return copy;
        }
    }

    static final class Device {
        final String userId;
        final String token;
        final boolean android;

        Device(String userId, String token, boolean android) {
            this.userId = userId;
            this.token = token;
            this.android = android;
        }
    }

    public static final class Mail {
        public final String to;
        public final String subject;
        public final String body;

        Mail(String to, String subject, String body) {
            this.to = to;
            this.subject = subject;
            this.body = body;
        }
    }

    private static final class Seed {
        List<Account> accounts;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    // In-memory state; handlers run one at a time (synchronized on this server).
    final List<Account> accounts = new ArrayList<>();
    /** How long the access tokens it issues last; a test may set it below zero to issue expired ones, and a run of
     *  the start command shorten it (JAVA_TOOL_OPTIONS=-Dstandin.accessTokenSeconds=20) to see them expire. */
    public volatile long accessTokenSeconds = Long.getLong("standin.accessTokenSeconds", 3600);
    private volatile String lastLanguage;
    final Map<String, String> refreshTokens = new HashMap<>();   // refresh token -> account id
    final Map<String, String> smsCodes = new HashMap<>();        // phone -> code waiting to be confirmed
    private final Map<String, String> smsSent = new HashMap<>(); // phone -> last code sent
    final Map<String, String> resetTokens = new HashMap<>();     // phone -> reset-password token
    final Map<String, Device> devices = new LinkedHashMap<>();   // device id -> firebase token
    final Map<String, String> deviceLanguages = new HashMap<>(); // device id -> language
    final List<Mail> mails = new ArrayList<>();
    AccountRoutes.Seed accountSeed;                              // cities, the Instagram account's media
    final Map<String, String> instagramCodes = new HashMap<>();  // OAuth code -> client id
    final Map<String, Long> instagramTokens = new HashMap<>();   // Instagram access token -> seconds it lasts
    final Map<String, byte[]> pictures = new HashMap<>();        // host and path -> a picture uploaded there
    /** Every provider's employees, with their pause times (EmployeeRoutes). */
    final List<EmployeeRoutes.Employee> employees = new ArrayList<>();
    int nextAccountId = 1000;
    /** Every provider's services (ServiceRoutes) and offers (OfferRoutes). */
    final List<ServiceRoutes.Service> services = new ArrayList<>();
    final List<OfferRoutes.Offer> offers = new ArrayList<>();
    /** Every provider's bookings (BookingRoutes), clients (ClientRoutes), reviews and saved replies, vouchers. */
    final List<BookingRoutes.Booking> bookings = new ArrayList<>();
    ClientRoutes clients;
    /** Every salon's chairs and the chair bookings made at them (ChairRoutes), a new booking's chair among them. */
    final List<ChairRoutes.Chairs> chairs = new ArrayList<>();
    final List<ChairRoutes.ChairBooking> chairBookings = new ArrayList<>();
    ReviewRoutes reviews;
    VoucherRoutes vouchers;

    /** The chat's user mapping. */
    public final ChatRoutes chat;
    private final Map<String, Handler> routes = new HashMap<>();
    private final byte[] secret = new byte[32];
    private final HttpServer http;

    private StandInServer() throws IOException {
        RANDOM.nextBytes(secret);
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("/standin-seed.json"),
                StandardCharsets.UTF_8)) {
            accounts.addAll(GSON.fromJson(in, Seed.class).accounts);
        }
        IdentityRoutes.register(this);
        NotificationRoutes.register(this);
        AccountRoutes.register(this);
        BookingRoutes.register(this);
        ServiceRoutes.register(this);
        OfferRoutes.register(this);
        reviews = ReviewRoutes.register(this);
        clients = ClientRoutes.register(this);
        vouchers = VoucherRoutes.register(this);
        ChairRoutes.register(this);
        EmployeeRoutes.register(this);
        chat = ChatRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
    }

    public static StandInServer start() {
        try {
            StandInServer server = new StandInServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println("Stand-in backend at " + start().url());
    }

    /** Adds a route: host, HTTP method and path (matched without case, as the real servers do). */
    void route(String host, String method, String path, Handler handler) {
        routes.put(key(host, method, path), handler);
    }

    private static String key(String host, String method, String path) {
        return (host + " " + method + " " + path).toLowerCase();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        lastLanguage = exchange.getRequestHeaders().getFirst("Accept-Language");
        Handler handler = routes.get(key(host, exchange.getRequestMethod(), exchange.getRequestURI().getPath()));
        byte[] picture = handler == null && exchange.getRequestMethod().equals("GET") ? picture(host + exchange.getRequestURI().getPath()) : null;
        if (picture != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, picture.length);
            exchange.getResponseBody().write(picture);
            exchange.close();
            return;
        }
        int status = 200;
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            if (handler == null) throw new Failure(404, "No route for " + exchange.getRequestMethod() + " " + host
                    + exchange.getRequestURI().getPath());
            Object data;
            synchronized (this) {
                data = handler.handle(new Call(exchange));
            }
            envelope.put("data", data);
            envelope.put("error", null);
            if (data instanceof Bare) {
                envelope.clear();
                envelope.putAll((Bare) data);
            }
        } catch (Redirect r) {
            exchange.getResponseHeaders().set("Location", r.location);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        } catch (Failure f) {
            status = f.status;
            envelope.put("data", null);
            envelope.put("error", error(f.status, f.getMessage()));
        } catch (Exception e) {
            status = 500;
            envelope.put("data", null);
            envelope.put("error", error(500, String.valueOf(e)));
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** The picture at this address: one uploaded there, or one of the seed's (stubs/pictures/<host>/<path>). */
    private byte[] picture(String address) throws IOException {
        synchronized (this) {
            if (pictures.containsKey(address)) return pictures.get(address);
        }
        try (java.io.InputStream in = StandInServer.class.getResourceAsStream("/pictures/" + address)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        return error;
    }

    // ---- tokens ----

    /** A signed JWT (HS256) carrying the given claims. */
    String jwt(Map<String, Object> claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(sign(head + "." + body));
    }

    /** The claims of a JWT this server signed and that has not expired, else null. */
    JsonObject verify(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        if (!Base64.getUrlEncoder().withoutPadding().encodeToString(sign(parts[0] + "." + parts[1])).equals(parts[2])) {
            return null;
        }
        JsonObject claims = GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8),
                JsonObject.class);
        return claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000 ? claims : null;
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** "Sends" a new 4-digit code to a phone by SMS and remembers it for confirmation. */
    void sendSmsCode(String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        smsCodes.put(phone, code);
        smsSent.put(phone, code);
        System.out.println("[stand-in] SMS to " + phone + ": " + code);
    }

    /** "Sends" an e-mail: keeps it, and prints it as a mail gateway would deliver it. */
    void sendMail(Mail mail) {
        mails.add(mail);
        System.out.println("[stand-in] e-mail to " + mail.to + ": " + mail.subject + ": " + mail.body);
    }

    /** Checks that an Authorization header carries an application token (from clientAuth), else 401. */
    void app(Call call) {
        for (String header : call.headers("Authorization")) {
            JsonObject claims = header.startsWith("Bearer ") ? verify(header.substring(7)) : null;
            if (claims != null && claims.has("scope")) return;
        }
        throw new Failure(401, "Unauthorized application");
    }

    /** The account whose access token is in an Authorization header, else 401. */
    Account user(Call call) {
        for (String header : call.headers("Authorization")) {
            JsonObject claims = header.startsWith("Bearer ") ? verify(header.substring(7)) : null;
            Account account = claims == null ? null : accountById(claims.get("sub").getAsString());
            if (account != null) return account;
        }
        throw new Failure(401, "Unauthorized");
    }

    Account accountById(String id) {
        for (Account a : accounts) if (a.id.equals(id)) return a;
        return null;
    }

    Account accountByPhone(String phone) {
        for (Account a : accounts) if (a.phone.equals(phone)) return a;
        return null;
    }

    Account accountByEmail(String email) {
        for (Account a : accounts) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    // ---- accessors for tests ----

    /** The last SMS code sent to a phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsSent.get(phone);
    }

    public synchronized List<Mail> sentMails() {
        return new ArrayList<>(mails);
    }

    /** Whether the account with this phone or e-mail has this password now. */
    public synchronized boolean checkPassword(String phoneOrEmail, String password) {
        Account a = accountByPhone(phoneOrEmail);
        if (a == null) a = accountByEmail(phoneOrEmail);
        return a != null && a.password.equals(password);
    }

    /** Whether an account with this phone exists and is verified. */
    public synchronized boolean isVerified(String phone) {
        Account a = accountByPhone(phone);
        return a != null && a.verified;
    }

    /** Device id -> firebase token, for every registered device. */
    public synchronized Map<String, String> deviceTokens() {
        Map<String, String> out = new LinkedHashMap<>();
        devices.forEach((id, d) -> out.put(id, d.token));
        return out;
    }

    /** The Accept-Language of the last request. */
    public String lastLanguage() {
        return lastLanguage;
    }

    public synchronized String deviceLanguage(String deviceId) {
        return deviceLanguages.get(deviceId);
    }

    /** The provider's profile record as the profile route answers it (keys as in the app's UserData). */
    public synchronized Map<String, Object> profile(String phone) {
        return AccountRoutes.profile(accountByPhone(phone), accountSeed.cities);
    }

    /** The addresses of the provider's own gallery pictures (not Instagram's). */
    public synchronized List<String> galleryImages(String phone) {
        List<String> out = new ArrayList<>();
        for (AccountRoutes.Image image : accountByPhone(phone).images) out.add(image.image);
        return out;
    }

    /** The provider's working week as day (0 = Sunday) -> "start-end". */
    public synchronized Map<Integer, String> workingWeek(String phone) {
        Map<Integer, String> out = new java.util.TreeMap<>();
        for (AccountRoutes.WorkingTime day : accountByPhone(phone).week) out.put(day.day, day.startTime + "-" + day.endTime);
        return out;
    }

    /** The name of the client with this phone, or null when no provider has one. */
    public synchronized String clientName(String phone) {
        for (ClientRoutes.Customer c : clients.customers) if (c.phone.equals(phone)) return c.name;
        return null;
    }

    /** The rates given to the client with this phone, oldest first. */
    public synchronized List<Float> clientRates(String phone) {
        List<Float> out = new ArrayList<>();
        for (ClientRoutes.Customer c : clients.customers) {
            if (c.phone.equals(phone)) for (ClientRoutes.Rate r : c.rates) out.add(r.rate);
        }
        return out;
    }

    /** Each voucher as "code value start expiration", in the order they were added. */
    public synchronized List<String> vouchers() {
        List<String> out = new ArrayList<>();
        for (VoucherRoutes.Voucher v : vouchers.vouchers) {
            out.add(v.code + " " + v.value + " " + v.startDate + " " + v.expirationDate);
        }
        return out;
    }

    /** Moves a voucher's start to this time (yyyy-MM-ddTHH:mm:ss), as the clock passing it would. */
    public synchronized void setVoucherStart(int voucherId, String start) {
        for (VoucherRoutes.Voucher v : vouchers.vouchers) if (v.id == voucherId) v.startDate = start;
    }

    /** The ids of the clients a voucher was sent to. */
    public synchronized List<Integer> voucherHolders(int voucherId) {
        for (VoucherRoutes.Voucher v : vouchers.vouchers) if (v.id == voucherId) return new ArrayList<>(v.customerIds);
        return null;
    }

    /** The texts of a review's replies, and whether it was reported. */
    public synchronized List<String> reviewReplies(int reviewId) {
        List<String> out = new ArrayList<>();
        for (ReviewRoutes.Review r : reviews.reviews) if (r.id == reviewId) for (ReviewRoutes.Reply x : r.replies) out.add(x.reply);
        return out;
    }

    public synchronized boolean isReviewReported(int reviewId) {
        for (ReviewRoutes.Review r : reviews.reviews) if (r.id == reviewId) return r.reported;
        return false;
    }

    /** The titles of the saved replies of a kind (1 positive, 2 negative). */
    public synchronized List<String> savedReplyTitles(int type) {
        List<String> out = new ArrayList<>();
        for (ReviewRoutes.SavedReply r : reviews.savedReplies) if (r.type == type) out.add(r.title);
        return out;
    }

    /** The read flag of a notification, or null when there is none with this id. */
    public synchronized Boolean isNotificationRead(int notificationId) {
        for (Account a : accounts) {
            for (Notification n : a.notifications) if (n.id == notificationId) return n.isRead;
        }
        return null;
    }

    /** The last booking placed: customer, phone, day, first service and its employee. */
    public synchronized List<String> latestBooking() {
        BookingRoutes.Booking b = bookings.get(bookings.size() - 1);
        BookingRoutes.Service first = b.appointmentsServices.get(0);
        return List.of(b.customerName, b.customerMobile, b.bookingDate.substring(0, 10), first.serviceName, first.employeeName);
    }

    /** Every provider's services as id, price, isActive (for tests). */
    public synchronized List<Map<String, Object>> services() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (ServiceRoutes.Service service : services) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", service.id);
            row.put("name", service.enName);
            row.put("price", service.price);
            row.put("isActive", service.isActive);
            row.put("categoryId", service.categoryId);
            row.put("duration", service.duration);
            row.put("employeeIds", new ArrayList<>(service.employeeIds));
            out.add(row);
        }
        return out;
    }

    /** The ids of the services an offer covers, or null when there is no such offer. */
    public synchronized List<Integer> offerServices(int offerId) {
        for (OfferRoutes.Offer offer : offers) if (offer.id == offerId) return new ArrayList<>(offer.serviceIds);
        return null;
    }

    /** A booking's status name, or null when there is none with this id. */
    public synchronized String bookingStatus(int bookingId) {
        for (BookingRoutes.Booking b : bookings) {
            if (b.bookingId == bookingId) return b.bookingStatus.name;
        }
        return null;
    }
}
