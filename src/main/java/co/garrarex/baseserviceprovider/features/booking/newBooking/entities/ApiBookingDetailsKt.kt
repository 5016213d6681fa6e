package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

/**
 * Returns null unless every required field is present and the status converts, so one missing
 * field drops the whole booking. Anonymous-user name and phone take precedence over the customer
 * fields. spMobile gets a leading zero, e.g. "123" becomes "0123".
 */
fun ApiBookingDetails.toBookingDetails(): BookingDetails? {
	// The status is checked through toBookingStatus() here, so the !! below cannot throw.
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
		bookingPriceEGP = bookingPrice,
		isCancellable = isCancellable,
		serviceId = serviceId,
		serviceName = serviceName,
		serviceDuration = serviceDuration,
		servicePriceEGP = servicePrice,
		paidAmountEGP = paidAmount,
		remainingAmountEGP = remainingAmount,
		spId = spId,
		spName = spName,
		spMobile = "0$spMobile",
		bookingAddress = address,
		bookingLatitude = lat,
		bookingLongitude = long,
		bookingDate = bookingDate,
		startTime = startTime,
		endTime = endTime,
		employeeId = employeeId,
		employeeName = employeeName,
		isEmployeeQueue = isEmployeeQueue,
		numberOfPassengers = numberOfCustomers,
		time = waitingTime,
		employeeFreeSlot = employeeSlot?.toEmployeeSlot(),
		paymentMethodId = paymentMethodId
	) else null
}
