package co.garrarex.serviceprovider.authentication.authentication.entities

/**
 * The account the server created; no caller reads its fields.
 */
class RegisterResponse
