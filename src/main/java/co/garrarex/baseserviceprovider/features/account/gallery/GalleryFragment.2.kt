package co.garrarex.baseserviceprovider.features.account.gallery

/**
 * Must stay distinct from CAMERA_REQUEST_CODE so each result reaches its own handler.
 */
private const val GALLERY_REQUEST_CODE = 102
private const val CAMERA_REQUEST_CODE = 103
