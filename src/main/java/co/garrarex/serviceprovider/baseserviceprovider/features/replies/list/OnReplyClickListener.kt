/*
 * Callback a reply list uses to report that a reply should be deleted.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies.list

import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply

interface OnReplyClickListener {
    fun onReplyDelete(reply: Reply)
}
