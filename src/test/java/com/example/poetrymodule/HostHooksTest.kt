/*
 * Checks three host hooks against the shared singletons they change. The first test reinitialises
 * the database session, the second pushes settings through the channel builder, and the third
 * saves prompt times per scene. Because these objects outlive a single test, each test either
 * resets the module first or uses keys that no other test writes.
 */
package com.example.poetrymodule

import com.base.channel.ChannelConfig
import com.base.channel.ExternalIdHandler
import com.base.channel.PermissionPromptTimer
import com.example.poetrymodule.common.PoetryModuleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HostHooksTest {
    @Test
    fun secondInitDaoSessionKeepsTheFirstSession() {
        // Clears any session left by an earlier test, so the first call below really creates one.
        TestSupport.resetModule()
        PoetryModuleManager.initDaoSession(RuntimeEnvironment.getApplication())
        val first = PoetryModuleManager.daoSession
        PoetryModuleManager.initDaoSession(RuntimeEnvironment.getApplication())
        // The second call must see the existing session and return early; a new session would fail
        // this identity check.
        assertSame(first, PoetryModuleManager.daoSession)
    }

    @Test
    fun builderSetsSettingsAndHandsExternalIdOn() {
        // Each builder call returns the builder, so the chain applies in order, and the external
        // id is expected to reach ExternalIdHandler, not ChannelConfig.
        ChannelConfig.builder.withAppName("诗词").withRetryCount(3).withExternalId("ext-42")
        assertEquals("诗词", ChannelConfig.appName)
        assertEquals(3, ChannelConfig.retryCount)
        assertEquals("ext-42", ExternalIdHandler.externalId)
    }

    @Test
    fun promptShowsOnceADayForEachScene() {
        // The nanoTime suffix makes scene keys that no earlier run has saved, so stored prompt
        // times cannot make the first check false.
        val camera = "camera-" + System.nanoTime()
        val storage = "storage-" + System.nanoTime()
        assertTrue(PermissionPromptTimer.shouldShowPrompt(camera))
        PermissionPromptTimer.saveLastPromptTime(camera)
        // After one save the same scene is refused for the day, while a scene never saved still
        // passes.
        assertFalse(PermissionPromptTimer.shouldShowPrompt(camera))
        assertTrue(PermissionPromptTimer.shouldShowPrompt(storage))
    }
}
