package com.example.poetrymodule.bean

/**
 * Wraps listData, which groups poems by dynasty with one nullable list per dynasty-named property.
 */
class DynastyBean {
    var listData: DataBean? = null
    /**
     * Twelve properties, each a nullable list that starts null, so readers must handle a dynasty
     * with no list.
     */
    class DataBean {
        //所有朝代名
        var 唐代: List<PoetryInfo>? = null
        var 两汉: List<PoetryInfo>? = null
        var 元代: List<PoetryInfo>? = null
        var 南北朝: List<PoetryInfo>? = null
        var 宋代: List<PoetryInfo>? = null
        var 明代: List<PoetryInfo>? = null
        var 清代: List<PoetryInfo>? = null
        var 金朝: List<PoetryInfo>? = null
        var 五代: List<PoetryInfo>? = null
        var 先秦: List<PoetryInfo>? = null
        var 隋代: List<PoetryInfo>? = null
        var 魏晋: List<PoetryInfo>? = null

    }
}
