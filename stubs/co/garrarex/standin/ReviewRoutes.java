/*
 * Stand-in backend for tests: reviews of a provider's business (host api.salon-backend.example) — one review's
 * details with its replies, for the signed-in provider only. Seed: the classpath file /standin-review.json.
 * Start the backend with StandInServer.start().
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

final class ReviewRoutes {

    /** Keys as in the app's ApiReviewDetails, plus the reviewed provider's account id. */
    static final class Review {
        Integer id;
        String providerId;
        String customerName;
        Float rate;
        String feedback;
        Integer bookingId;
        List<Reply> replies = new ArrayList<>();
    }

    /** Keys as in the app's ReplyReview. */
    static final class Reply {
        String replyId;
        String replyType;
        String reply;
        Boolean isMyReply;
        String customerName;
    }

    private static final class Seed {
        List<Review> reviews;
    }

    private ReviewRoutes() {
    }

    static void register(StandInServer s) {
        List<Review> reviews = new ArrayList<>();
        try (Reader in = new InputStreamReader(ReviewRoutes.class.getResourceAsStream("/standin-review.json"),
                StandardCharsets.UTF_8)) {
            reviews.addAll(StandInServer.GSON.fromJson(in, Seed.class).reviews);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }

        s.route(StandInServer.SALON_BACKEND, "GET", "/api/v1/ServiceProvider/ReviewDetails", call -> {
            Account user = s.user(call);
            Review review = find(reviews, user, call.requireQuery("reviewId"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", String.valueOf(review.id));
            out.put("reviewId", String.valueOf(review.id));
            out.put("customerName", review.customerName);
            out.put("spName", user.name);
            out.put("rate", review.rate);
            out.put("feedback", review.feedback);
            out.put("bookingId", review.bookingId);
            out.put("isMyReview", false);
            out.put("replies", review.replies);
            return out;
        });
    }

    /** The signed-in provider's review with this id, else 404. */
    private static Review find(List<Review> reviews, Account user, String id) {
        for (Review r : reviews) {
            if (r.providerId.equals(user.id) && String.valueOf(r.id).equals(id)) return r;
        }
        throw new Failure(404, "No review " + id);
    }
}
