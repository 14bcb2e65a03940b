// Stand-in for the host's string decoder, which is not available here: it returns its argument
// unchanged and decodes nothing.
package com.common.game

object StringDecoder {
    fun decode(value: String): String {
        return value
    }
}
