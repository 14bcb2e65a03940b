/*
 * Tests DataParseModel directly against a fresh database. Collected poems go into the DaoSession,
 * and removal finds them by name_str alone. When assets cannot be opened, both read results report
 * false.
 */
package com.example.poetrymodule

import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Resources
import com.example.poetrymodule.bean.PoetryInfo
import com.example.poetrymodule.common.PoetryModuleManager
import com.example.poetrymodule.model.DataParseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataParseModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val model = DataParseModel()

    @Before
    fun openDatabase() {
        // Both steps run before every test, so each test starts by opening the database anew.
        TestSupport.resetModule()
        PoetryModuleManager.initDaoSession(app)
    }

    private fun stored() = PoetryModuleManager.daoSession.queryBuilder(PoetryInfo::class.java).list().map { it.name_str }

    @Test
    fun removeCollectMatchesByNameAndIgnoresUncollected() {
        model.initJsonData(app)
        model.addCollect(PoetryInfo(null, "唐代", "李白", "静夜思", "床前明月光"))
        model.addCollect(PoetryInfo(null, "唐代", "王维", "相思", "红豆生南国"))
        model.removeCollect(PoetryInfo(null, "唐代", "孟浩然", "春晓", "春眠不觉晓"))
        assertEquals(listOf("静夜思", "相思"), stored())
        // Only name_str is set here, yet the stored poem is removed, so removal matches by name
        // and ignores the other fields.
        model.removeCollect(PoetryInfo(null, null, null, "静夜思", null))
        assertEquals(listOf("相思"), stored())
        assertEquals(listOf("相思"), model.collectList.map { it.name_str })
    }

    @Test
    fun missingAssetsReportFalse() {
        val noAssets = object : ContextWrapper(app) {
            // A bare AssetManager holds no assets, so every file the model tries to open fails.
            override fun getResources() = Resources(AssetManager(), app.resources.displayMetrics, app.resources.configuration)
        }
        model.initJsonData(noAssets)
        // The test waits until both results hold a value before reading them.
        TestSupport.waitUntil { model.readPoetryFileResult.value != null && model.readDynastyFileResult.value != null }
        assertEquals(false, model.readPoetryFileResult.value)
        assertEquals(false, model.readDynastyFileResult.value)
        assertTrue(model.poetryList.isEmpty())
    }
}
