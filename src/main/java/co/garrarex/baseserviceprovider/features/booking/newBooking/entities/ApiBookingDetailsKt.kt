/*
 * Converts a parsed booking response into the domain BookingDetails. It returns null unless every
 * required field is present and the nested status itself converts, so callers get either a
 * complete booking or nothing.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

fun ApiBookingDetails.toBookingDetails(): BookingDetails? {
	// Customer name and mobile prefer the anonymous user's values when one is attached. Address,
	// coordinates, customer count, waiting time and employee slot may stay null. The status is
	// converted twice; the non-null assertion on the second conversion rests on the check in this
	// condition. The provider mobile gets a leading zero, so 5551234 becomes "05551234".
	return if (
		bookingId != null &&
		bookingStatus != null && bookingStatus.toBookingStatus() != null &&
		bookingPrice != null &&
		isCancellable != null &&
		serviceId != null &&
		serviceName != null &&
		serviceDuration != null &&
		servicePrice != null &&
		spId != null &&
		spName != null &&
		spMobile != null &&
		bookingDate != null &&
		startTime != null &&
		endTime != null &&
		employeeId != null &&
		employeeName != null &&
		isEmployeeQueue != null &&
		paymentMethodId != null &&
		remainingAmount != null &&
		paidAmount != null
	) BookingDetails(
		bookingId = bookingId,
		customerName = anonymousUser?.name ?: customerName,
		customerMobile = anonymousUser?.phone ?: customerMobile,
		bookingStatus = bookingStatus.toBookingStatus()!!,
		bookingPrice = bookingPrice,
		isCancellable = isCancellable,
		serviceId = serviceId,
		serviceName = serviceName,
		serviceDuration = serviceDuration,
		servicePrice = servicePrice,
		paidAmount = paidAmount,
		remainingAmount = remainingAmount,
		serviceProviderId = spId,
		serviceProviderName = spName,
		serviceProviderMobile = "0$spMobile",
		address = address,
		latitude = lat,
		longitude = long,
		bookingDate = bookingDate,
		startTime = startTime,
		endTime = endTime,
		employeeId = employeeId,
		employeeName = employeeName,
		isEmployeeQueue = isEmployeeQueue,
		numberOfCustomers = numberOfCustomers,
		waitingTime = waitingTime,
		employeeSlot = employeeSlot?.toEmployeeSlot(),
		paymentMethodId = paymentMethodId
	) else null
}
