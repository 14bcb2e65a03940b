/*
 * Wraps one flat, nullable list of poems with their author data.
 */
package com.example.poetrymodule.bean

// 所有的诗词和作者信息
class PoetryBean {
    var listData: List<PoetryInfo>? = null
}
