package com.gardebex.click2chat.data

/**
 * Converts one input into one output. A nullable O lets a conversion signal failure.
 */
internal interface Mapper<I, O> {
    fun map(input: I): O
}
