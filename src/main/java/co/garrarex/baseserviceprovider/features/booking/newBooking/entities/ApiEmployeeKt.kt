/*
 * Maps a parsed employee to Employee field by field; free slots converting to null are dropped,
 * while a missing list stays null.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

fun ApiEmployee.toEmployee(): Employee {
	return Employee(
		employeeId = employeeID,
		employeeName = employeeName,
		bookingCount = bookingCount,
		waitingTime = waitingTime,
		freeSlots = freeSlots?.mapNotNull { it.toFreeSlot() },
		isQueue = isQueue,
		employeeImage = employeeImage,
		isAvailableEmployee = isAvailableEmployee,
		realRate = realRate,
		integerRate = integerRate
	)
}
