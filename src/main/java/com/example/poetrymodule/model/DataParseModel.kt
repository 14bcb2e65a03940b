/*
 * Loads poetry data from two bundled JSON assets into memory on a background coroutine, and keeps
 * a list of collected poems in step with a database. initJsonData reads the collected poems on the
 * calling thread and starts each asset load only when its target is still empty. It also restores
 * a stored counter. Each load reports through its own LiveData flag, so observers should wait for
 * that flag before reading poetryList or dynastyPoetryList. addCollect and removeCollect change
 * the in-memory list and the database together.
 */
package com.example.poetrymodule.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.example.poetrymodule.bean.DynastyBean
import com.example.poetrymodule.bean.PoetryBean
import com.example.poetrymodule.bean.PoetryInfo
import com.example.poetrymodule.common.PoetryModuleManager
import com.example.poetrymodule.db.PoetryInfoDao
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DataParseModel : ViewModel() {

    var showDynastyPoetryPoint = 0
    var showGuessPoetryPoint = 0
    var showPoetryPoint = 0

    /**
     * These labels are the same keys getDynastyPoetryList writes into dynastyPoetryList, and their
     * count sizes that map.
     */
    val dynastyTabList = arrayOf(
        "先秦", "两汉", "魏晋", "南北朝", "隋代", "唐代", "五代", "宋代", "金朝", "元代", "明代", "清代"
    )
    /**
     * Posted from the IO coroutine: true once poetryList holds parsed data, false when the asset
     * text was empty or held no list.
     */
    val readPoetryFileResult by lazy { MutableLiveData<Boolean>() }
    val readDynastyFileResult by lazy { MutableLiveData<Boolean>() }
    val getCollectListResult by lazy { MutableLiveData<Boolean>() }
    var poetryList = mutableListOf<PoetryInfo>()
    val dynastyPoetryList: MutableMap<String, List<PoetryInfo>> = HashMap(dynastyTabList.size)
    var collectList: MutableList<PoetryInfo> = mutableListOf()
    /**
     * Starts at 1 until initJsonData replaces it with the stored value, which also defaults to 1.
     */
    var guessPoetryNum = 1
    private val gson = Gson()

    companion object {
        const val KEY_GUESS_POETRY_NUM = "key_guess_poetry_num"
    }

    fun initJsonData(mContext: Context) {
        // This replaces collectList with the database contents, so the database is the source of
        // the in-memory collection on each call.
        collectList = PoetryModuleManager.daoSession.queryBuilder(PoetryInfo::class.java).list()
        getCollectListResult.postValue(true)
        // On a repeat call the list is already filled, so no new readPoetryFileResult value is
        // posted and observers keep the earlier one.
        if (poetryList.isEmpty()) {
            getPoetryList(mContext)
        }
        if (dynastyPoetryList.isEmpty()) {
            getDynastyPoetryList(mContext)
        }
        guessPoetryNum = SPUtils.getInstance().getInt(KEY_GUESS_POETRY_NUM, 1)
    }

    /**
     * Persisted right away, so the next initJsonData restores it. For example, 1 becomes 2 and 2
     * is stored.
     */
    fun addGuessPoetryNum() {
        guessPoetryNum++
        SPUtils.getInstance().put(KEY_GUESS_POETRY_NUM, guessPoetryNum)
    }

    /**
     * Poems are matched by name, not by object identity. If several share a name, the last match
     * is the one removed.
     */
    fun removeCollect(bean: PoetryInfo) {
        var item: PoetryInfo? = null
        collectList.forEach {
            if (it.getName_str() == bean.getName_str()) {
                item = it
            }
        }
        if (item != null) {
            collectList.remove(item)
            item?.let {
                // The row is found by the matched item's entity id, not by bean's.
                val query = PoetryModuleManager.daoSession.queryBuilder(PoetryInfo::class.java)
                    .where(PoetryInfoDao.Properties.EntityId.eq(it.getEntityId())).build().unique()
                PoetryModuleManager.daoSession.delete(query)
            }
        }
    }

    /**
     * Nothing checks for duplicates here. Adding the same poem twice appends it twice and inserts
     * it twice.
     */
    fun addCollect(bean: PoetryInfo) {
        collectList.add(bean)
        PoetryModuleManager.daoSession.insert(bean)
    }

    /**
     * Reads a whole asset as text, joining its lines without separators, which still leaves JSON
     * parseable. On IOException it returns msg unchanged from its initial value, which callers
     * treat as failure.
     */
    private fun readJsonFile(mContext: Context, fileName: String): String {
        var msg = ""
        var ips: InputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var reader: BufferedReader? = null

        try {
            ips = mContext.resources.assets.open(fileName)
            inputStreamReader = InputStreamReader(ips)
            reader = BufferedReader(inputStreamReader)
            val temp = StringBuilder()
            var line: String? = null
            while (reader.readLine().also { line = it } != null) {
                temp.append(line)
            }

            reader.close()
            inputStreamReader.close()
            ips.close()

            msg = temp.toString()
        } catch (e: IOException) {
        }
        return msg
    }

    private fun getDynastyPoetryList(context: Context): Job {
        // Runs on Dispatchers.IO, which is why results use postValue rather than setValue.
        return viewModelScope.launch(Dispatchers.IO) {
            if (dynastyPoetryList.isNotEmpty()) {
                readDynastyFileResult.postValue(true)
            } else {
                val jsonStr = readJsonFile(context, "dynasty.json")
                if (jsonStr.isEmpty()) {
                    readDynastyFileResult.postValue(false)
                    return@launch
                }
                // Gson may return null here, so the safe call sends that case to the false branch.
                val dynastyPoetryBean = gson.fromJson(jsonStr, DynastyBean::class.java)
                val listData = dynastyPoetryBean?.listData
                if (listData != null) {
                    // Keys written here match the entries of dynastyTabList.
                    dynastyPoetryList["宋代"] = listData.宋代!!
                    dynastyPoetryList["五代"] = listData.五代!!
                    dynastyPoetryList["两汉"] = listData.两汉!!
                    dynastyPoetryList["元代"] = listData.元代!!
                    dynastyPoetryList["先秦"] = listData.先秦!!
                    dynastyPoetryList["南北朝"] = listData.南北朝!!
                    dynastyPoetryList["清代"] = listData.清代!!
                    dynastyPoetryList["金朝"] = listData.金朝!!
                    dynastyPoetryList["隋代"] = listData.隋代!!
                    dynastyPoetryList["魏晋"] = listData.魏晋!!
                    dynastyPoetryList["唐代"] = listData.唐代!!
                    dynastyPoetryList["明代"] = listData.明代!!
                    readDynastyFileResult.postValue(true)
                } else {
                    readDynastyFileResult.postValue(false)
                }
            }
        }
    }

    private fun getPoetryList(context: Context): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (poetryList.isNotEmpty()) {
                readPoetryFileResult.postValue(true)
            } else {
                val jsonStr = readJsonFile(context, "poetry.json")
                if (jsonStr.isEmpty()) {
                    readPoetryFileResult.postValue(false)
                    return@launch
                }
                val poetryBean = gson.fromJson(jsonStr, PoetryBean::class.java)
                val listData = poetryBean?.listData

                if (listData != null) {
                    // The parsed entries are appended to the existing list object rather than
                    // replacing it, so references already held to poetryList see them.
                    poetryList.addAll(listData)
                    readPoetryFileResult.postValue(true)
                } else {
                    readPoetryFileResult.postValue(false)
                }
            }
        }
    }
}
