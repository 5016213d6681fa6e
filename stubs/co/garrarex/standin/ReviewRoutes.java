/*
 * Stand-in backend for tests: reviews of a provider's business and the provider's saved replies (host
 * api.salon-backend.example) — the reviews with the provider's rating worked out from them, a review's details
 * with its replies, reporting a review, replying with text, a saved reply or a voucher (to a review, or to a
 * client's rate through ClientRoutes), and the saved replies in two kinds (1 positive, 2 negative): list, add,
 * delete. For the signed-in provider only. Seed: the classpath file /standin-review.json.
 * Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReviewRoutes {

    /** Keys as in the app's ApiReviewDetails, plus the reviewed provider's account id. */
    static final class Review {
        Integer id;
        String providerId;
        String customerName;
        Float rate;
        String feedback;
        Integer bookingId;
        String reviewDateTime;
        boolean reported;
        List<Reply> replies = new ArrayList<>();
    }

    /** Keys as in the app's ApiReply and ReplyReview (1 positive, 2 negative saved reply, 3 text, 4 voucher). */
    static final class Reply {
        Integer replyId;
        Integer replyType;
        String reply;
        Boolean isMyReply;
        String customerName;
        String spName;
        String replyDateTime;
    }

    /** Keys as in the app's ApiReplies, plus its owner and kind (1 positive, 2 negative). */
    static final class SavedReply {
        Integer id;
        String providerId;
        int type;
        String title;
        String reply;
    }

    private static final class Seed {
        List<Review> reviews;
        List<SavedReply> savedReplies;
    }

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    final List<Review> reviews = new ArrayList<>();
    final List<SavedReply> savedReplies = new ArrayList<>();
    private final StandInServer s;
    private int nextReplyId = 100;
    private int nextSavedReplyId = 100;

    private ReviewRoutes(StandInServer s) {
        this.s = s;
    }

    static ReviewRoutes register(StandInServer s) {
        ReviewRoutes r = new ReviewRoutes(s);
        try (Reader in = new InputStreamReader(ReviewRoutes.class.getResourceAsStream("/standin-review.json"),
                StandardCharsets.UTF_8)) {
            Seed seed = StandInServer.GSON.fromJson(in, Seed.class);
            r.reviews.addAll(seed.reviews);
            r.savedReplies.addAll(seed.savedReplies);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String host = StandInServer.SALON_BACKEND;

        s.route(host, "GET", "/api/v1/ServiceProvider/Reviews", call -> {
            Account user = s.user(call);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Review review : r.reviews) {
                if (!review.providerId.equals(user.id)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("reviewId", review.id);
                item.put("bookingId", review.bookingId);
                item.put("customerName", review.customerName);
                item.put("spName", user.name);
                item.put("rate", review.rate);
                item.put("feedback", review.feedback);
                item.put("reviewDateTime", review.reviewDateTime);
                item.put("secondsFromUnixEpoch", LocalDateTime.parse(review.reviewDateTime, DATE_TIME).toEpochSecond(ZoneOffset.UTC));
                item.put("canReply", true);
                item.put("canReport", !review.reported);
                item.put("replies", review.replies);
                out.add(item);
            }
            return Map.of("list", out);
        });

        s.route(host, "GET", "/api/v1/ServiceProvider/GetRateInfo", call -> {
            Account user = s.user(call);
            int count = 0;
            double sum = 0;
            for (Review review : r.reviews) {
                if (!review.providerId.equals(user.id)) continue;
                count++;
                sum += review.rate;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("noOfRatings", count);
            out.put("rate", count == 0 ? 0.0 : Math.round(sum / count * 10) / 10.0);
            out.put("spName", user.name);
            out.put("image", "");
            return out;
        });

        s.route(host, "GET", "/api/v1/ServiceProvider/ReviewDetails", call -> {
            Account user = s.user(call);
            Review review = r.find(user, call.requireQuery("reviewId"));
            return details(String.valueOf(review.id), review.customerName, user.name, review.rate, review.feedback,
                    review.bookingId, false, review.replies);
        });

        s.route(host, "POST", "/api/v1/ServiceProviderReview/ReportReview", call -> {
            Review review = r.find(s.user(call), call.field("reviewId"));
            if (review.reported) throw new Failure(409, "Review " + review.id + " is already reported");
            review.reported = true;
            return null;
        });

        s.route(host, "POST", "/api/v1/BookingReview/Reply", call -> {
            Account user = s.user(call);
            r.find(user, call.field("reviewId")).replies.add(r.reply(user, call));
            return null;
        });

        s.route(host, "GET", "/api/v1/SavedReply/Get", call -> {
            Account user = s.user(call);
            int type = Integer.parseInt(call.requireQuery("replyType"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (SavedReply saved : r.savedReplies) {
                if (!saved.providerId.equals(user.id) || saved.type != type) continue;
                out.add(Map.of("id", saved.id, "title", saved.title, "reply", saved.reply));
            }
            return Map.of("list", out);
        });

        s.route(host, "POST", "/api/v1/SavedReply/add", call -> {
            Account user = s.user(call);
            SavedReply saved = new SavedReply();
            saved.title = call.field("title").trim();
            saved.reply = call.field("reply").trim();
            if (saved.title.isEmpty() || saved.reply.isEmpty()) throw new Failure(400, "A saved reply needs a title and a text");
            String kind = call.field("replyType");
            saved.type = kind.equals("Positive") ? 1 : kind.equals("Negative") ? 2 : 0;
            if (saved.type == 0) throw new Failure(400, "Unknown reply type " + kind);
            saved.providerId = user.id;
            saved.id = r.nextSavedReplyId++;
            r.savedReplies.add(saved);
            return null;
        });

        s.route(host, "DELETE", "/api/v1/SavedReply/Delete", call -> {
            Account user = s.user(call);
            String id = call.requireQuery("id");
            if (!r.savedReplies.removeIf(x -> x.providerId.equals(user.id) && String.valueOf(x.id).equals(id))) {
                throw new Failure(404, "No saved reply " + id);
            }
            return null;
        });
        return r;
    }

    /** A review's or a client rate's details, keys as in the app's ApiReviewDetails. */
    static Map<String, Object> details(String id, String customerName, String spName, Float rate, String feedback,
                                       Integer bookingId, boolean mine, List<Reply> replies) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("reviewId", id);
        out.put("customerName", customerName);
        out.put("spName", spName);
        out.put("rate", rate);
        out.put("feedback", feedback);
        out.put("bookingId", bookingId);
        out.put("isMyReview", mine);
        out.put("replies", replies);
        return out;
    }

    /**
     * The provider's reply that a ReplyRequest asks for: its own text (type 3), one of its saved replies of the
     * kind asked (1, 2), or one of its active vouchers (4); else 400 or 404.
     */
    Reply reply(Account user, Call call) {
        Reply reply = new Reply();
        reply.replyType = Integer.parseInt(call.field("replyType"));
        switch (reply.replyType) {
            case 3:
                reply.reply = call.field("reply").trim();
                if (reply.reply.isEmpty()) throw new Failure(400, "The reply is empty");
                break;
            case 1:
            case 2:
                String id = call.field("savedReplyId");
                for (SavedReply saved : savedReplies) {
                    if (saved.providerId.equals(user.id) && saved.type == reply.replyType && String.valueOf(saved.id).equals(id)) {
                        reply.reply = saved.reply;
                    }
                }
                if (reply.reply == null) throw new Failure(404, "No saved reply " + id + " of type " + reply.replyType);
                break;
            case 4:
                VoucherRoutes.Voucher voucher = s.vouchers.active(user, call.field("voucherId"));
                reply.reply = "A voucher for you: " + voucher.code + " (" + voucher.value + " SAR)";
                break;
            default:
                throw new Failure(400, "Unknown reply type " + reply.replyType);
        }
        reply.replyId = nextReplyId++;
        reply.isMyReply = true;
        reply.spName = user.name;
        reply.replyDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DATE_TIME);
        return reply;
    }

    /** The signed-in provider's review with this id, else 404. */
    private Review find(Account user, String id) {
        for (Review r : reviews) {
            if (r.providerId.equals(user.id) && String.valueOf(r.id).equals(id)) return r;
        }
        throw new Failure(404, "No review " + id);
    }
}
