/*
 * Holds process-wide channel settings as mutable properties of a singleton object, which callers
 * read directly and fill in through the nested Builder. Each Builder method writes one property
 * straight onto ChannelConfig and returns the same Builder, so calls chain and the last call for a
 * property wins. The Builder itself holds no state and has no build step. Any Builder instance,
 * including the shared builder field, writes to the same values. Properties never passed to the
 * Builder keep their initializers.
 */
package com.base.channel

import androidx.annotation.NonNull
import com.base.R
import com.common.game.StringDecoder

/**
 * 平台配置对象
 * 用于存储和管理各种渠道和平台的配置信息
 */
object ChannelConfig {
    @JvmField
    val CHANNEL_TAG: String = StringDecoder.decode("")
    @JvmField
    val CHANNEL_PREFS: String = StringDecoder.decode("")
    @JvmField
    val CHANNEL_EVENT: String = StringDecoder.decode("")
    @JvmField
    val CHANNEL_ACTION: String = StringDecoder.decode("")

    // 类配置相关变量
    var flags = 0                                       // 标志位
    /**
     * The type is nullable and the value starts as null. It stays null until withMainClass sets
     * it, so readers must handle null.
     */
    @NonNull
    var mainClass: Class<*>? = null
    /**
     * Starts as null and stays null until withSplashClass sets it.
     */
    @NonNull
    var splashClass: Class<*>? = null
    var campaignId = ""
    var appName = ""                                   // 应用名称
    /**
     * Decoded once when the object initializes. A matching Builder call overwrites the decoded
     * value.
     */
    var appId = StringDecoder.decode("")    // 应用唯一标识
    var appKey = StringDecoder.decode("")         // 应用密钥
    var apiKey = StringDecoder.decode("")
    /**
     * packageName has no Builder method, so only a direct assignment changes it. The same holds
     * for serverUrl, apiHost, loginUrl, privacyUrl, termsUrl and iconUrl.
     */
    var packageName = ""
    var serverUrl = StringDecoder.decode("")    // 服务器URL
    var apiHost = StringDecoder.decode("")    // API主机地址
    var sdkId = StringDecoder.decode("")
    var serviceId = StringDecoder.decode("")
    var packageId = StringDecoder.decode("")
    var maxId = StringDecoder.decode("")
    var bannerId = StringDecoder.decode("")
    var loginUrl = StringDecoder.decode("")             // 登录页面URL
    var interstitialId = StringDecoder.decode("")
    var rewardedId = StringDecoder.decode("")
    var nativeId = StringDecoder.decode("")
    var splashId = StringDecoder.decode("")
    var privacyUrl = StringDecoder.decode("")
    var termsUrl = StringDecoder.decode("")
    var iconUrl = StringDecoder.decode("")                                   // 应用图标URL
    var loginToken = ""
    /**
     * Nothing checks the range, so withRetryCount or a direct assignment can store zero or a
     * negative count.
     */
    var retryCount = 100                                // 重试次数，默认100次
    var iconResId = R.mipmap.ic_launcher              // 应用图标资源ID，默认使用ic_launcher
    @NonNull
    var launchClassName = ""
    /**
     * One shared Builder. Since every Builder writes only to ChannelConfig, using this field or
     * calling Builder() gives the same result.
     */
    val builder = Builder()

    /**
     * 构造器类，使用Builder模式配置SDK
     * 提供链式调用的配置方法
     */
    class Builder {
        fun withAppName(name: String): Builder {
            ChannelConfig.appName = name
            return this
        }

        fun withAppId(id: String): Builder {
            ChannelConfig.appId = id
            return this
        }

        fun withAppKey(id: String): Builder {
            ChannelConfig.appKey = id
            return this
        }

        fun withIconResId(id: Int): Builder {
            ChannelConfig.iconResId = id
            return this
        }

        fun withApiKey(id: String): Builder {
            ChannelConfig.apiKey = id
            return this
        }

        // 该ID交由ExternalIdHandler处理，不保存在本对象中
        fun withExternalId(id: String): Builder {
            ExternalIdHandler.handle(id)
            return this
        }

        fun withMainClass(clazz: Class<*>): Builder {
            ChannelConfig.mainClass = clazz
            return this
        }

        fun withSplashClass(clazz: Class<*>): Builder {
            ChannelConfig.splashClass = clazz
            return this
        }

        fun withFlags(id: Int): Builder {
            ChannelConfig.flags = id
            return this
        }

        fun withLoginToken(id: String): Builder {
            ChannelConfig.loginToken = id
            return this
        }

        // The value is stored as given, with no bounds check.
        fun withRetryCount(id: Int): Builder {
            ChannelConfig.retryCount = id
            return this
        }

        fun withCampaignId(id: String): Builder {
            ChannelConfig.campaignId = id
            return this
        }

        fun withSdkId(id: String): Builder {
            ChannelConfig.sdkId = id
            return this
        }

        fun withServiceId(id: String): Builder {
            ChannelConfig.serviceId = id
            return this
        }

        fun withPackageId(id: String): Builder {
            ChannelConfig.packageId = id
            return this
        }

        fun withMaxId(id: String): Builder {
            ChannelConfig.maxId = id
            return this
        }

        fun withBannerId(id: String): Builder {
            ChannelConfig.bannerId = id
            return this
        }

        fun withInterstitialId(id: String): Builder {
            ChannelConfig.interstitialId = id
            return this
        }

        fun withRewardedId(id: String): Builder {
            ChannelConfig.rewardedId = id
            return this
        }

        fun withNativeId(id: String): Builder {
            ChannelConfig.nativeId = id
            return this
        }

        fun withSplashId(id: String): Builder {
            ChannelConfig.splashId = id
            return this
        }

        // Stores only the class name as text. Nothing here loads the class or checks that it
        // exists.
        fun withLaunchClassName(className: String): Builder {
            ChannelConfig.launchClassName = className
            return this
        }
    }
}
