package co.garrarex.baseserviceprovider.features.account.accountSettings

/**
 * Camera and gallery codes must differ so results can be told apart.
 */
private const val GALLERY_REQUEST_CODE = 102

private const val CAMERA_REQUEST_CODE = 103
