/*
 * Wraps a nullable, mutable list of Reply, so readers must handle a null replies.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities

import java.util.ArrayList

data class ReplyData(
    var replies: ArrayList<Reply>?
)
