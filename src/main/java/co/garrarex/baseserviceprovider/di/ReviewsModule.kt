/*
 * Declares the Koin graph for the reviews feature: one repository bound to its interface, use
 * cases created with get() arguments, and view models built from further lookups. Each get() is
 * resolved by the parameter type the constructor expects, so a new constructor parameter needs a
 * matching definition that Koin can find.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.ReviewsDetailViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.savedReplies.RepliesActionsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.vouchers.VoucherActionsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews.ListReviewsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.ReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewDetailsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewsVouchersUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetServiceProviderUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.ReportReviewUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendReviewReplyUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendReviewTextUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendReviewVoucherUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The repository and the use cases are all factories, so every lookup builds a fresh instance and
 * nothing is shared between callers.
 */
internal val reviewsModule = module {

    /**Repository*/
    factory<IReviewsRepository> { ReviewsRepository(get(), get()) }

    /**UseCases*/
    factory { GetReviewsUseCase(get()) }
    // Each use case takes one argument, which Koin fills by type from this module or from another
    // loaded module.
    factory { GetReviewDetailsUseCase(get()) }
    factory { SendReviewTextUseCase(get())}
    factory { SendReviewReplyUseCase(get())}
    factory { SendReviewVoucherUseCase(get())}
    factory { GetReviewsVouchersUseCase(get())}
    factory { ReportReviewUseCase(get())}
    factory { GetServiceProviderUseCase(get()) }

    /**ViewModels*/
    viewModel { ListReviewsViewModel(get(), get(),  get(), get()) }
    // The viewModel DSL ties each instance to the Android ViewModel lifecycle of its owner, so it
    // survives configuration changes instead of being rebuilt on every lookup.
    viewModel { ReviewsDetailViewModel(get(), get(), get(), get(), get()) }
    viewModel { RepliesActionsViewModel(get()) }
    viewModel { VoucherActionsViewModel(get()) }
}
