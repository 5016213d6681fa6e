package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.view

/**
 * The create-voucher form: code and value as typed (value stays null until typed), the dates as
 * the server takes them.
 */
data class VoucherAddView(
    var code: String = "",
    var value: String? = null,
    var startDate: String = "",
    var endDate: String = ""
)
