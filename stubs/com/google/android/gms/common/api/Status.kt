// Stand-in for Play services' Status (not served): the outcome a Places call reports on failure.
package com.google.android.gms.common.api

class Status(val statusCode: Int, val statusMessage: String?)
