/*
 * Builds a new ReviewsPageKeyedDataSource each time paging asks for one and publishes it, so
 * observers can reach the current source's network state and retry.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewsUseCase

class ReviewsDataSourceFactory(private val reviewsUseCase: GetReviewsUseCase) : DataSource.Factory<Int, Review>() {
    val sourceLiveData = MutableLiveData<ReviewsPageKeyedDataSource>()
    override fun create(): DataSource<Int, Review> {
        val source = ReviewsPageKeyedDataSource(
            reviewsUseCase
        )
        // postValue is used because create may run off the main thread.
        sourceLiveData.postValue(source)
        return source
    }

}
