package co.garrarex.serviceprovider.authentication.authentication.entities

/**
 * Nothing in the answer is read; only whether the reset succeeded counts.
 */
class ResetPasswordResponse
