package co.garrarex.baseserviceprovider.features.account

/**
 * Changing this key string breaks any code reading values stored under the old key.
 */
const val KEY_HASE_INSTAGRAM_LINK = "hasInstagramLink"

/**
 * Camera and gallery codes must differ so results can be told apart.
 */
private const val CAMERA_REQUEST_CODE = 103

private const val GALLERY_REQUEST_CODE = 102
