package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui

/**
 * Gallery and camera codes must differ so their results can be told apart.
 */
private const val GALLERY_REQUEST_CODE: Int = 102
private const val CAMERA_REQUEST_CODE: Int = 103
