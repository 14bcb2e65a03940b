/*
 * Keeps only the latest id given to handle; other code may read it but not set it.
 */
package com.base.channel

/**
 * Keeps the external id handed over by ChannelConfig.Builder.withExternalId.
 */
object ExternalIdHandler {
    var externalId = ""
        private set

    fun handle(id: String) {
        externalId = id
    }
}
