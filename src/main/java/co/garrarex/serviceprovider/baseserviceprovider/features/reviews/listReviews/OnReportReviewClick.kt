/*
 * Callbacks through which a review row passes report taps and typed replies upward.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review

interface OnReportReviewClick {
    fun reportReview(review: Review)
    fun sendReply(reply: String, review: Review)
}
